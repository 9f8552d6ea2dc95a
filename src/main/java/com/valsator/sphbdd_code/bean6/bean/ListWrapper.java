/*
 * Holds WrapperItem rows and a success flag; the list goes in through setResult and out through
 * getItems as the same reference. Each WrapperItem has five strings, an int rank and two string
 * lists, all behind plain accessors with no checks.
 */
package com.valsator.sphbdd_code.bean6.bean;

import java.util.List;

public class ListWrapper {
    private List<WrapperItem> items;
    private boolean success;

    public List<WrapperItem> getItems() {
        return items;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setResult(List<WrapperItem> items) {
        this.items = items;
    }

    public static class WrapperItem {
        private String name;
        private String subtitle;
        private String summary;
        /**
         * cover and link are kept as raw strings with no URL check.
         */
        private String cover;
        private String link;
        /**
         * rank is 0 until set; nothing here sorts items by it or keeps it unique.
         */
        private int rank;
        /**
         * keywords and labels are separate lists, each null until its setter runs.
         */
        private List<String> keywords;
        private List<String> labels;

        public String getSummary() {
            return summary;
        }

        public String getCover() {
            return cover;
        }

        public String getLink() {
            return link;
        }

        public int getRank() {
            return rank;
        }

        public List<String> getKeywords() {
            return keywords;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public List<String> getLabels() {
            return labels;
        }

        public String getName() {
            return name;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public void setKeywords(List<String> keywords) {
            this.keywords = keywords;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public void setLabels(List<String> labels) {
            this.labels = labels;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
