/*
 * Serializable page of results: a success flag plus a list of PageItem entries. Each PageItem
 * holds text, counters, long sizes and timestamps, and state flags. setResult and getResults share
 * the results field, so a caller reads back exactly the list it stored. Nothing here ties success
 * to whether that list is empty or null. Every PageItem accessor stores or returns its field
 * unchanged.
 */
package com.valsator.sphbdd_code.bean0.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing this object also serializes the list, which works only if the List implementation
 * and every PageItem are Serializable; the nested class implements Serializable, which this
 * requires.
 */
public class PageListResult implements Serializable {

    /**
     * Primitive, false until setSuccess(true) is called, and independent of results.
     */
    private boolean success;
    private List<PageItem> results;

    public List<PageItem> getResults() {
        return results;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * The setter is named setResult while the getter is getResults; both use the results field,
     * and the list is kept by reference.
     */
    public void setResult(List<PageItem> results) {
        this.results = results;
    }



    /**
     * Static nested, so it serializes without an enclosing PageListResult; a non-static inner
     * class would also drag in the outer instance.
     */
    public static class PageItem implements Serializable {
        private String caption;
        private String body;
        private String name;
        private boolean favorite;
        /**
         * duration, size and timestamp are longs, so they hold values beyond the int range; this
         * class does not define their units.
         */
        private long duration;
        private String note;
        private int views;
        private long size;
        private String tag;
        private int count;
        private String author;
        private int rank;
        private String iconUrl;
        private String kind;
        private int level;
        private String summary;
        private String url;
        private boolean hidden;
        private long timestamp;
        private boolean watched;
        /**
         * int starting at 0; its setter is declared at the end of the class.
         */
        private int height;
        private int position;
        private boolean pinned;
        private String subtitle;

        /**
         * Every setter assigns its argument directly, with no range or null checks.
         */
        public void setWatched(boolean watched) {
            this.watched = watched;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public void setCaption(String caption) {
            this.caption = caption;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setKind(String kind) {
            this.kind = kind;
        }

        public void setFavorite(boolean favorite) {
            this.favorite = favorite;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public void setViews(int views) {
            this.views = views;
        }

        public void setHidden(boolean hidden) {
            this.hidden = hidden;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setSize(long size) {
            this.size = size;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setPinned(boolean pinned) {
            this.pinned = pinned;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public String getBody() {
            return body;
        }

        public String getCaption() {
            return caption;
        }

        public String getName() {
            return name;
        }

        public String getKind() {
            return kind;
        }

        /**
         * Returns the stored long as is, with no unit conversion.
         */
        public long getDuration() {
            return duration;
        }

        public int getRank() {
            return rank;
        }

        public int getViews() {
            return views;
        }

        public int getHeight() {
            return height;
        }

        public int getLevel() {
            return level;
        }

        public String getUrl() {
            return url;
        }

        public long getSize() {
            return size;
        }

        /**
         * Returned exactly as set, with no time-zone or unit handling here.
         */
        public long getTimestamp() {
            return timestamp;
        }

        public String getTag() {
            return tag;
        }

        public int getCount() {
            return count;
        }

        public String getNote() {
            return note;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getSummary() {
            return summary;
        }

        public String getAuthor() {
            return author;
        }

        public int getPosition() {
            return position;
        }

        /**
         * Each of the boolean getters starts out false on a new PageItem.
         */
        public boolean isWatched() {
            return watched;
        }

        public boolean isFavorite() {
            return favorite;
        }

        public boolean isHidden() {
            return hidden;
        }

        public boolean isPinned() {
            return pinned;
        }

        /**
         * The only writer of height; until it is called, getHeight returns 0.
         */
        public void setHeight(int height) {
            this.height = height;
        }
    }
}
