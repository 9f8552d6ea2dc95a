/*
 * Carries an expanded flag and a list of ChoiceItem entries, each with text fields, a position and
 * two string lists; every member only stores and returns values.
 */
package com.valsator.sphbdd_code.bean1.bean;

import java.util.List;

/**
 * 【文件名】  ChoiceResult.java
 */
public class ChoiceResult {

    private boolean expanded;
    /**
     * Written through setResult, not a setter named after the field, and null until that call.
     */
    private List<ChoiceItem> items;

    public List<ChoiceItem> getItems() {
        return items;
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * 是否展开
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through getItems.
     */
    public void setResult(List<ChoiceItem> items) {
        this.items = items;
    }

    public static class ChoiceItem {
        private String code;
        private String label;
        private String hint;
        private String value;
        private String unit;
        /**
         * An int that defaults to 0, so an item whose position was never set cannot be told apart
         * from one placed at 0.
         */
        private int position;
        /**
         * Options and tags are separate lists with no size link between them; either may be null.
         */
        private List<String> options;
        private List<String> tags;

        public String getUnit() {
            return unit;
        }

        public String getHint() {
            return hint;
        }

        public String getValue() {
            return value;
        }

        public int getPosition() {
            return position;
        }

        public List<String> getOptions() {
            return options;
        }

        public String getLabel() {
            return label;
        }

        public List<String> getTags() {
            return tags;
        }

        public String getCode() {
            return code;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setHint(String hint) {
            this.hint = hint;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void setOptions(List<String> options) {
            this.options = options;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }

}
