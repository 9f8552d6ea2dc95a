/*
 * Wraps a list of GroupItem records with a success flag; the list is written by setResult and read
 * by getItems. Each GroupItem carries a name, label, code, description, icon URL, a sort position
 * and two string lists. No method sorts, filters or checks the items; every getter returns the
 * stored value or its default.
 */
package com.valsator.sphbdd_code.bean4.bean;

import java.util.List;

public class GroupResponse {
    private boolean success;
    private List<GroupItem> items;

    public List<GroupItem> getItems() {
        return items;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Replaces the whole list reference; it does not copy or merge with an earlier list.
     */
    public void setResult(List<GroupItem> items) {
        this.items = items;
    }

    public static class GroupItem {
        private String name;
        private String description;
        private String label;
        /**
         * name, label and code are three independent strings; none is derived from another, and
         * nothing checks that codes are unique.
         */
        private String code;
        /**
         * Only stored; nothing here sorts by it, so callers sort themselves, for example with
         * Comparator.comparingInt(GroupItem::getSortOrder), where an unset item also counts as 0.
         */
        private int sortOrder;
        private String iconUrl;
        /**
         * tags and keywords are null until set, so iterating over either needs a null check.
         */
        private List<String> tags;
        private List<String> keywords;

        public String getLabel() {
            return label;
        }

        public String getDescription() {
            return description;
        }

        public String getCode() {
            return code;
        }

        public int getSortOrder() {
            return sortOrder;
        }

        public List<String> getKeywords() {
            return keywords;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public List<String> getTags() {
            return tags;
        }

        public String getName() {
            return name;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setSortOrder(int sortOrder) {
            this.sortOrder = sortOrder;
        }

        public void setKeywords(List<String> keywords) {
            this.keywords = keywords;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
