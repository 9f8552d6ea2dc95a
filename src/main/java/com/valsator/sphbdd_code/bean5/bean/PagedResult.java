/*
 * Holds one page of PagedItem entries and a hasMore flag. The list is written through setResult
 * and read through getItems, while hasMore is set separately and is not derived from the list's
 * size. PagedItem is a plain mutable bean of descriptive strings and int counters with no logic.
 */
package com.valsator.sphbdd_code.bean5.bean;

import java.util.List;

public class PagedResult {


    private List<PagedItem> items;
    /**
     * hasMore defaults to false, so a page whose flag was never set reads as having nothing after
     * it.
     */
    private boolean hasMore;

    public List<PagedItem> getItems() {
        return this.items;
    }

    /**
     * The getter prefixes the boolean property hasMore with "is", so bean-based tools see a
     * property named hasMore.
     */
    public boolean isHasMore() {
        return this.hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    /**
     * Stores the given list itself, not a copy; a null argument is stored and later returned by
     * getItems.
     */
    public void setResult(List<PagedItem> items) {
        this.items = items;
    }

    /**
     * The fields of PagedItem are independent. Counts are not compared with each other, so a
     * likeCount of 50 with a playCount of 10 is accepted.
     */
    public static class PagedItem {
        private int rank;
        private String title;
        private String author;
        private String summary;
        private String coverUrl;
        private String tagline;
        /**
         * playCount, likeCount, shareCount and commentCount are ints, so they cannot hold values
         * above 2147483647.
         */
        private int playCount;
        private int likeCount;
        private int shareCount;
        private int commentCount;
        private String genre;
        private String director;
        private String cast;
        /**
         * year is a plain int with no range check. Its default of 0 cannot be told apart from an
         * explicitly stored 0.
         */
        private int year;
        private String language;
        private String country;
        private String subtitle;
        /**
         * duration is an int here, unlike the long duration of ListItem and SearchItem, and its
         * unit is not fixed.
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

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public void setPlayCount(int playCount) {
            this.playCount = playCount;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setYear(int year) {
            this.year = year;
        }

        public void setCast(String cast) {
            this.cast = cast;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public void setTagline(String tagline) {
            this.tagline = tagline;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public void setDirector(String director) {
            this.director = director;
        }

        public void setGenre(String genre) {
            this.genre = genre;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public void setShareCount(int shareCount) {
            this.shareCount = shareCount;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }
    }
}
