/*
 * Wraps one SearchItem with a found flag. The item is stored by setResult and read by getItem,
 * while found is set on its own, so found may be true while the item is still null.
 */
package com.valsator.sphbdd_code.bean5.bean;

public class SearchResult {
    private SearchItem item;
    private boolean found;

    public SearchItem getItem() {
        return this.item;
    }

    public boolean isFound() {
        return this.found;
    }

    public void setFound(boolean found) {
        this.found = found;
    }

    public void setResult(SearchItem item) {
        this.item = item;
    }

    /**
     * SearchItem describes a single hit by serial, rank, title, author, duration and three URLs.
     */
    public static class SearchItem {
        private int serial;
        private int rank;
        private String title;
        private String author;
        /**
         * duration is a long, and no unit is fixed here.
         */
        private long duration;
        /**
         * coverUrl, videoUrl and playUrl have getters but no setters in this class, so code that
         * fills an item through setters leaves them null.
         */
        private String coverUrl;
        private String videoUrl;
        private String playUrl;

        public long getDuration() {
            return this.duration;
        }

        public int getSerial() {
            return this.serial;
        }

        public String getAuthor() {
            return this.author;
        }

        public String getTitle() {
            return this.title;
        }

        public String getVideoUrl() {
            return this.videoUrl;
        }

        public String getPlayUrl() {
            return this.playUrl;
        }

        public String getCoverUrl() {
            return this.coverUrl;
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

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }
    }
}
