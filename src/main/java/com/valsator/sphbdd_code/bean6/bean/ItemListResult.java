/*
 * Holds a list of ListItem rows and a success flag; the list is written by setResult and read by
 * getItems.
 */
package com.valsator.sphbdd_code.bean6.bean;

import java.util.List;

public class ItemListResult {
    private List<ListItem> items;
    private boolean success;

    public List<ListItem> getItems() {
        return items;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setResult(List<ListItem> items) {
        this.items = items;
    }

    /**
     * One row: title, subtitle, description text, an int count that starts at 0, and a tag list
     * that stays null until setTags is called.
     */
    public static class ListItem {
        private String title;
        private int count;
        private String subtitle;
        private String desc;
        private List<String> tags;

        public String getTitle() {
            return title;
        }

        public int getCount() {
            return count;
        }

        public String getDesc() {
            return desc;
        }

        public List<String> getTags() {
            return tags;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        /**
         * Stores the caller's list itself, so later changes to that list show here too.
         */
        public void setTags(List<String> tags) {
            this.tags = tags;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }
    }
}
