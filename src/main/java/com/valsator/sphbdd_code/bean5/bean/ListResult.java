/*
 * Wraps a list of ListItem entries with a found flag. Items are written through setResult and read
 * through getItems, while found is set separately, so a null or empty list can still report found
 * as true. ListItem is a plain mutable bean of int counters, a long duration and two strings.
 */
package com.valsator.sphbdd_code.bean5.bean;

import java.util.List;

public class ListResult {
    private List<ListItem> items;
    private boolean found;

    public List<ListItem> getItems() {
        return this.items;
    }

    public boolean isFound() {
        return this.found;
    }

    public void setFound(boolean found) {
        this.found = found;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show up
     * through getItems.
     */
    public void setResult(List<ListItem> items) {
        this.items = items;
    }

    public static class ListItem {
        private int serial;
        private int rank;
        private int likes;
        private int views;
        /**
         * duration is a long while the other counters are ints, and no unit is fixed here.
         */
        private long duration;
        private String title;
        private String coverUrl;

        public long getDuration() {
            return this.duration;
        }

        public int getSerial() {
            return this.serial;
        }

        public int getViews() {
            return this.views;
        }

        public int getLikes() {
            return this.likes;
        }

        public String getCoverUrl() {
            return this.coverUrl;
        }

        public String getTitle() {
            return this.title;
        }

        public int getRank() {
            return this.rank;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public void setSerial(int serial) {
            this.serial = serial;
        }

        public void setViews(int views) {
            this.views = views;
        }

        public void setLikes(int likes) {
            this.likes = likes;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }
    }
}
