/*
 * Response wrapper of a success flag and a list of WrapperEntry records, each with name, image,
 * url, label, an int code, a message and two string lists. All members only store or return
 * values, the list setter is named setResult, and every field stays null or 0 until set.
 */
package com.valsator.sphbdd_code.bean7.bean;

import java.util.List;

/**
 * 包裹类
 */
public class ListWrapper {

    private boolean success;
    private List<WrapperEntry> entries;

    public List<WrapperEntry> getEntries() {
        return entries;
    }

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Stores the entries list by reference; getEntries returns that same list.
     */
    public void setResult(List<WrapperEntry> entries) {
        this.entries = entries;
    }

    public static class WrapperEntry {

        private String name;
        private String image;
        private String url;
        private String label;

        /**
         * Each entry carries its own code and message, separate from the outer success flag, so
         * one response can hold entries with different codes.
         */
        private int code;
        private String message;

        /**
         * keywords and tags are independent lists, and either may be null.
         */
        private List<String> keywords;
        private List<String> tags;

        /**
         * 标签
         */
        public String getLabel() {
            return label;
        }

        /**
         * 地址
         */
        public String getUrl() {
            return url;
        }

        /**
         * 图片地址
         */
        public String getImage() {
            return image;
        }

        /**
         * The int code defaults to 0 when unset.
         */
        public int getCode() {
            return code;
        }

        /**
         * tag标签
         */
        public List<String> getTags() {
            return tags;
        }

        /**
         * 名字
         */
        public String getName() {
            return name;
        }

        /**
         * key关键字
         */
        public List<String> getKeywords() {
            return keywords;
        }

        /**
         * 提示信息
         */
        public String getMessage() {
            return message;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setKeywords(List<String> keywords) {
            this.keywords = keywords;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
