package com.valsator.sphbdd_code.bean5.bean;

import java.util.List;

/**
 * One page of PagedItem entries. hasMore defaults to false, so an unset flag reads as the last
 * page. items stays null until setResult is called.
 */
public class PagedResult {


    private List<PagedItem> items;
    private boolean hasMore;

    public List<PagedItem> getItems() {
        return this.items;
    }

    public boolean isHasMore() {
        return this.hasMore;
    }

    public void setHasMore(boolean z) {
        this.hasMore = z;
    }

    /**
     * Replaces the list reference without copying, and no setItems exists.
     */
    public void setResult(List<PagedItem> list) {
        this.items = list;
    }

    /**
     * A flat record of independent fields. Counts are ints that default to 0, so an unset count
     * cannot be told apart from a real zero. Strings stay null until set.
     */
    public static class PagedItem {
        private int rank;
        private String title;
        private String author;
        private String summary;
        private String coverUrl;
        private String tagline;
        private int playCount;
        private int likeCount;
        private int shareCount;
        private int commentCount;
        private String genre;
        private String director;
        private String cast;
        /**
         * year is a plain int and reads 0 when unset.
         */
        private int year;
        private String language;
        private String country;
        private String subtitle;
        /**
         * duration is an int here, while SearchItem and ListItem use long. Copying a long in needs
         * a cast that can truncate, for example 3000000000L becomes -1294967296.
         */
        private int duration;

        public String getDirector() {
            return this.director;
        }

        public String getGenre() {
            return this.genre;
        }

        public String getTitle() {
            return this.title;
        }

        public String getAuthor() {
            return this.author;
        }

        public String getSummary() {
            return this.summary;
        }

        public int getLikeCount() {
            return this.likeCount;
        }

        public int getShareCount() {
            return this.shareCount;
        }

        public int getRank() {
            return this.rank;
        }

        public String getSubtitle() {
            return this.subtitle;
        }

        public int getPlayCount() {
            return this.playCount;
        }

        public int getDuration() {
            return this.duration;
        }

        public String getCoverUrl() {
            return this.coverUrl;
        }

        public String getCountry() {
            return this.country;
        }

        public int getYear() {
            return this.year;
        }

        public String getCast() {
            return this.cast;
        }

        public String getLanguage() {
            return this.language;
        }

        public String getTagline() {
            return this.tagline;
        }

        public int getCommentCount() {
            return this.commentCount;
        }

        public void setSubtitle(String str) {
            this.subtitle = str;
        }

        public void setPlayCount(int i) {
            this.playCount = i;
        }

        public void setDuration(int i) {
            this.duration = i;
        }

        public void setCoverUrl(String str) {
            this.coverUrl = str;
        }

        public void setCountry(String str) {
            this.country = str;
        }

        public void setYear(int i) {
            this.year = i;
        }

        public void setCast(String str) {
            this.cast = str;
        }

        public void setLanguage(String str) {
            this.language = str;
        }

        public void setTagline(String str) {
            this.tagline = str;
        }

        public void setCommentCount(int i) {
            this.commentCount = i;
        }

        public void setDirector(String str) {
            this.director = str;
        }

        public void setGenre(String str) {
            this.genre = str;
        }

        public void setTitle(String str) {
            this.title = str;
        }

        public void setAuthor(String str) {
            this.author = str;
        }

        public void setSummary(String str) {
            this.summary = str;
        }

        public void setLikeCount(int i) {
            this.likeCount = i;
        }

        public void setShareCount(int i) {
            this.shareCount = i;
        }

        public void setRank(int i) {
            this.rank = i;
        }
    }
}
