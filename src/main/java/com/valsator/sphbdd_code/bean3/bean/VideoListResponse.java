package com.valsator.sphbdd_code.bean3.bean;

import java.util.List;

/**
 * getItems and setResult act on the result list, which is null until set. getSuccess reads status,
 * which is false by default.
 */
public class VideoListResponse {

    private List<VideoListItem> result;
    private boolean status;

    /**
     * One entry. cover and coverUrl are separate fields, and setting one leaves the other
     * unchanged.
     */
    public static class VideoListItem {


        private String title;
        /**
         * An int here, while ItemListResponse.ItemInfo stores duration as a long, so copying from
         * that type needs a narrowing cast.
         */
        private int duration;
        private int id;
        private String cover;
        private int width;
        private int height;
        private String author;
        private String videoUrl;
        private String source;
        private String shareUrl;
        private int likeCount;
        private int playCount;
        private String summary;
        private String coverUrl;
        /**
         * rank, likeCount, playCount, width and height read 0 when unset.
         */
        private int rank;
        private String category;
        private String subtitle;
        /**
         * Kept as an unparsed string; no date format is enforced here.
         */
        private String publishTime;

        public void setShareUrl(String shareUrl1) {

            shareUrl = shareUrl1;
        }

        public void setWidth(int width1) {

            width = width1;
        }

        public void setRank(int rank1) {

            rank = rank1;
        }

        public void setSource(String source1) {

            source = source1;
        }

        public void setVideoUrl(String videoUrl1) {

            videoUrl = videoUrl1;
        }

        public void setLikeCount(int likeCount1) {

            likeCount = likeCount1;
        }

        public void setPublishTime(String publishTime1) {

            publishTime = publishTime1;
        }

        public void setCoverUrl(String coverUrl1) {

            coverUrl = coverUrl1;
        }

        public void setSummary(String summary1) {

            summary = summary1;
        }

        public void setPlayCount(int playCount1) {

            playCount = playCount1;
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

        public void setSubtitle(String subtitle1) {

            subtitle = subtitle1;
        }

        public void setCategory(String category1) {

            category = category1;
        }

        public void setTitle(String title1) {

            title = title1;
        }

        public void setCover(String cover1) {

            cover = cover1;
        }

        public void setAuthor(String author1) {

            author = author1;
        }

        public void setHeight(int height1) {

            height = height1;
        }

        public void setDuration(int duration1) {

            duration = duration1;
        }

        public void setId(int id1) {

            id = id1;
        }
    }


    public boolean getSuccess() {

        return status;
    }

    public List<VideoListItem> getItems() {

        return result;
    }

    public void setSuccess(boolean status1) {

        status = status1;
    }

    public void setResult(List<VideoListItem> result1) {

        result = result1;
    }
}
