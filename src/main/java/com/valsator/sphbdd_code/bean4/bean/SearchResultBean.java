/*
 * Holds a success flag and a list of Item entries, with the same shape as ListResultBean but as a
 * separate type, so the two cannot be assigned to each other. setResult stores the list that
 * getItems returns, and the reference stays shared. Serialization works only when the list
 * implementation given to setResult is itself serializable, because Item alone being Serializable
 * is not enough.
 */
package com.valsator.sphbdd_code.bean4.bean;

import java.io.Serializable;
import java.util.List;

public class SearchResultBean implements Serializable {

    /**
     * False until setSuccess(true) is called, so a freshly built bean reports failure.
     */
    private boolean success;
    /**
     * Null by default; iterating before setResult runs throws NullPointerException.
     */
    private List<Item> items;

    public List<Item> getItems() {
        return items;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Keeps the caller's list object, so edits made to it afterwards are visible to anyone holding
     * this bean.
     */
    public void setResult(List<Item> result) {
        this.items = result;
    }

    /**
     * Flat record whose every field has a matching getter and setter, none of which check or
     * transform the value. setHeight is placed after the getters.
     */
    public static class Item implements Serializable {

        /**
         * createdAt, updatedAt and duration are longs, which lets them hold values past 2147483647
         * without wrapping. No unit is fixed by this class.
         */
        private long createdAt;
        private long updatedAt;
        /**
         * The int fields index, level, height, position, count and rank all start at 0, so an
         * unset field and an explicit 0 look the same.
         */
        private int index;
        private int level;
        private int height;
        private int position;
        private String link;
        private long duration;
        /**
         * deleted, hot, enabled and recommended start false and are set one at a time, and no
         * combination is rejected.
         */
        private boolean deleted;
        private boolean hot;
        private boolean enabled;
        private boolean recommended;
        private String url;
        private int count;
        private String description;
        private String keyword;
        private String tag;
        private String source;
        /**
         * Stored as given, with no URL validation. url and link are separate fields and setting
         * one leaves the other untouched.
         */
        private String imageUrl;
        private int rank;
        private String category;
        private String author;
        private String title;
        private String subtitle;

        public void setDeleted(boolean deleted) {
            this.deleted = deleted;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public void setHot(boolean hot) {
            this.hot = hot;
        }

        public void setUpdatedAt(long updatedAt) {
            this.updatedAt = updatedAt;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setCreatedAt(long createdAt) {
            this.createdAt = createdAt;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public void setRecommended(boolean recommended) {
            this.recommended = recommended;
        }

        public String getCategory() {
            return category;
        }

        public String getAuthor() {
            return author;
        }

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public long getUpdatedAt() {
            return updatedAt;
        }

        public int getIndex() {
            return index;
        }

        public int getLevel() {
            return level;
        }

        public int getHeight() {
            return height;
        }

        public int getPosition() {
            return position;
        }

        public String getLink() {
            return link;
        }

        public long getCreatedAt() {
            return createdAt;
        }

        public long getDuration() {
            return duration;
        }

        public String getUrl() {
            return url;
        }

        public int getCount() {
            return count;
        }

        public String getDescription() {
            return description;
        }

        public String getKeyword() {
            return keyword;
        }

        public String getTag() {
            return tag;
        }

        public String getSource() {
            return source;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public int getRank() {
            return rank;
        }

        /**
         * With the is prefix, JavaBeans introspection reads these as the boolean properties
         * deleted, hot, enabled and recommended.
         */
        public boolean isDeleted() {
            return deleted;
        }

        public boolean isHot() {
            return hot;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public boolean isRecommended() {
            return recommended;
        }

        /**
         * Like every setter here, overwrites one field only.
         */
        public void setHeight(int height) {
            this.height = height;
        }
    }
}
