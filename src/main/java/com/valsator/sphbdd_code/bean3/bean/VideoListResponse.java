/*
 * Carries a success flag and a list of VideoListItem records, each with identity, size, text, URL,
 * count and ranking fields behind a getter and a setter per field. The list is null until
 * setResult runs, and getItems returns that same list.
 */
package com.valsator.sphbdd_code.bean3.bean;

import java.util.List;

public class VideoListResponse {

    private List<VideoListItem> result;
    private boolean status;

    /**
     * Every field has a getter and a setter that store and return values unchanged, with no
     * validation, no defaults beyond Java's and no derived values.
     */
    public static class VideoListItem {


        private String title;
        /**
         * duration is an int here, unlike the long duration in ItemListResponse.ItemInfo, so
         * values above 2147483647 do not fit.
         */
        private int duration;
        private int id;
        /**
         * cover and coverUrl are two separate Strings, so setting one leaves the other null unless
         * it is set too.
         */
        private String cover;
        private int width;
        private int height;
        private String author;
        /**
         * videoUrl and shareUrl are kept as given and are not validated as URLs.
         */
        private String videoUrl;
        private String source;
        private String shareUrl;
        /**
         * likeCount and playCount are ints, and negative inputs are stored as given.
         */
        private int likeCount;
        private int playCount;
        /**
         * summary and subtitle are separate text fields, and nothing derives one from the other.
         */
        private String summary;
        private String coverUrl;
        /**
         * rank is an int with no ordering logic in this class, so sorting by it is left to
         * callers.
         */
        private int rank;
        private String category;
        private String subtitle;
        /**
         * publishTime is a String, so it is never parsed or compared as a time here.
         */
        private String publishTime;

        public void setShareUrl(String shareUrl) {

            this.shareUrl = shareUrl;
        }

        public void setWidth(int width) {

            this.width = width;
        }

        public void setRank(int rank) {

            this.rank = rank;
        }

        public void setSource(String source) {

            this.source = source;
        }

        public void setVideoUrl(String videoUrl) {

            this.videoUrl = videoUrl;
        }

        public void setLikeCount(int likeCount) {

            this.likeCount = likeCount;
        }

        public void setPublishTime(String publishTime) {

            this.publishTime = publishTime;
        }

        public void setCoverUrl(String coverUrl) {

            this.coverUrl = coverUrl;
        }

        public void setSummary(String summary) {

            this.summary = summary;
        }

        public void setPlayCount(int playCount) {

            this.playCount = playCount;
        }

        public String getSubtitle() {

            return subtitle;
        }

        public String getCategory() {

            return category;
        }

        public String getTitle() {

            return title;
        }

        public String getCover() {

            return cover;
        }

        public String getAuthor() {

            return author;
        }

        public int getHeight() {

            return height;
        }

        public int getDuration() {

            return duration;
        }

        public int getId() {

            return id;
        }

        public String getShareUrl() {

            return shareUrl;
        }

        public int getWidth() {

            return width;
        }

        public int getRank() {

            return rank;
        }

        public String getSource() {

            return source;
        }

        public String getVideoUrl() {

            return videoUrl;
        }

        public int getLikeCount() {

            return likeCount;
        }

        public String getPublishTime() {

            return publishTime;
        }

        public String getCoverUrl() {

            return coverUrl;
        }

        public String getSummary() {

            return summary;
        }

        public int getPlayCount() {

            return playCount;
        }

        public void setSubtitle(String subtitle) {

            this.subtitle = subtitle;
        }

        public void setCategory(String category) {

            this.category = category;
        }

        public void setTitle(String title) {

            this.title = title;
        }

        public void setCover(String cover) {

            this.cover = cover;
        }

        public void setAuthor(String author) {

            this.author = author;
        }

        public void setHeight(int height) {

            this.height = height;
        }

        public void setDuration(int duration) {

            this.duration = duration;
        }

        public void setId(int id) {

            this.id = id;
        }
    }


    /**
     * Reads status, so a fresh object reports false.
     */
    public boolean getSuccess() {

        return status;
    }

    /**
     * Returns the stored list itself, so edits made through it change this response.
     */
    public List<VideoListItem> getItems() {

        return result;
    }

    public void setSuccess(boolean status) {

        this.status = status;
    }

    public void setResult(List<VideoListItem> result) {

        this.result = result;
    }
}
