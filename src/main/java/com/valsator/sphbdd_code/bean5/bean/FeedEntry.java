package com.valsator.sphbdd_code.bean5.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Carries a status, a success flag, a message and three nested payloads. Default Java
 * serialization needs every non-null field value to be Serializable, so Badge, Product and
 * VideoData must stay Serializable.
 */
public class FeedEntry implements Serializable {

    private String title;

    /**
     * The field is named extra but holds a Badge, and its accessors follow the field name.
     */
    private Badge extra;

    private int status;
    private Product detail;
    private String message;
    private String subtitle;
    private String coverUrl;

    /**
     * Written through setResult, since no setData exists. Gson fills this field by its name data,
     * whatever the setter is called.
     */
    private VideoData data;
    /**
     * success and status are independent and default to false and 0. Neither is derived from the
     * other.
     */
    private boolean success;

    public String getTitle() {
        return this.title;
    }

    public Badge getExtra() {
        return this.extra;
    }

    public int getStatus() {
        return this.status;
    }

    public Product getDetail() {
        return this.detail;
    }

    public String getMessage() {
        return this.message;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public String getCoverUrl() {
        return this.coverUrl;
    }

    public VideoData getData() {
        return this.data;
    }

    public boolean isSuccess() {
        return this.success;
    }

    public void setTitle(String str) {
        this.title = str;
    }

    public void setExtra(Badge badge) {
        this.extra = badge;
    }

    public void setStatus(int i) {
        this.status = i;
    }

    public void setDetail(Product product) {
        this.detail = product;
    }

    public void setMessage(String str) {
        this.message = str;
    }

    public void setSubtitle(String str) {
        this.subtitle = str;
    }

    public void setCoverUrl(String str) {
        this.coverUrl = str;
    }

    public void setResult(VideoData videoData) {
        this.data = videoData;
    }

    public void setSuccess(boolean z) {
        this.success = z;
    }

    public static class VideoData implements Serializable {

        private String title;

        /**
         * The time values are longs, so they can exceed the int limit of 2147483647.
         */
        private long createdAt;
        private int sortOrder;
        private int sequence;
        private String videoUrl;
        private String coverImage;
        private String durationText;
        private String summary;
        private long publishTime;
        private int rating;

        private long updatedAt;
        /**
         * price and discount are doubles and read 0.0 when unset.
         */
        private double price;
        private double discount;
        private String genre;
        private int episodeCount;
        private int totalCount;
        private String tagline;
        private String director;
        /**
         * minAge and maxAge are separate ints that default to 0. Nothing checks that minAge is at
         * most maxAge.
         */
        private int minAge;
        private int maxAge;

        private String language;
        private String region;
        private String country;
        private String name;
        private String cast;
        private String studio;
        private String keywords;
        private int episodeNo;
        private String authorName;
        private String subtitle;
        /**
         * Gson maps the JSON key code to this field. The Java name can change freely, but changing
         * the annotation value changes which key is read.
         */
        @SerializedName("code")
        private String errorCode;
        private int pageSize;
        private String description;

        /**
         * Declared as String, but getExtra returns it typed as Object, so callers must cast to
         * String.
         */
        private String extra;

        public int getMinAge() {
            return this.minAge;
        }

        public int getMaxAge() {
            return this.maxAge;
        }

        public int getTotalCount() {
            return this.totalCount;
        }

        public double getDiscount() {
            return this.discount;
        }

        public long getUpdatedAt() {
            return this.updatedAt;
        }

        public String getVideoUrl() {
            return this.videoUrl;
        }

        public int getSortOrder() {
            return this.sortOrder;
        }

        public String getDescription() {
            return this.description;
        }

        public String getStudio() {
            return this.studio;
        }

        public long getCreatedAt() {
            return this.createdAt;
        }

        public void setKeywords(String str) {
            this.keywords = str;
        }

        public void setTitle(String str) {
            this.title = str;
        }

        public void setAuthorName(String str) {
            this.authorName = str;
        }

        public void setSubtitle(String str) {
            this.subtitle = str;
        }

        public void setErrorCode(String str) {
            this.errorCode = str;
        }

        public void setPageSize(int i) {
            this.pageSize = i;
        }

        public void setCast(String str) {
            this.cast = str;
        }

        public void setSummary(String str) {
            this.summary = str;
        }

        public void setTagline(String str) {
            this.tagline = str;
        }

        public void setDirector(String str) {
            this.director = str;
        }

        public void setPrice(double d) {
            this.price = d;
        }

        public void setEpisodeCount(int i) {
            this.episodeCount = i;
        }

        public void setGenre(String str) {
            this.genre = str;
        }

        public void setPublishTime(long j) {
            this.publishTime = j;
        }

        public void setRating(int i) {
            this.rating = i;
        }

        public String getKeywords() {
            return this.keywords;
        }

        public void setDurationText(String str) {
            this.durationText = str;
        }

        public String getTitle() {
            return this.title;
        }

        public void setSequence(int i) {
            this.sequence = i;
        }

        public String getAuthorName() {
            return this.authorName;
        }

        public void setExtra(String str) {
            this.extra = str;
        }

        public String getSubtitle() {
            return this.subtitle;
        }

        public String getErrorCode() {
            return this.errorCode;
        }

        public void setLanguage(String str) {
            this.language = str;
        }

        public int getPageSize() {
            return this.pageSize;
        }

        public void setRegion(String str) {
            this.region = str;
        }

        public String getCast() {
            return this.cast;
        }

        public void setCountry(String str) {
            this.country = str;
        }

        public String getSummary() {
            return this.summary;
        }

        public void setCoverImage(String str) {
            this.coverImage = str;
        }

        public String getTagline() {
            return this.tagline;
        }

        public void setEpisodeNo(int i) {
            this.episodeNo = i;
        }

        public String getDirector() {
            return this.director;
        }

        public void setMinAge(int i) {
            this.minAge = i;
        }

        public void setMaxAge(int i) {
            this.maxAge = i;
        }

        public double getPrice() {
            return this.price;
        }

        public void setTotalCount(int i) {
            this.totalCount = i;
        }

        public int getEpisodeCount() {
            return this.episodeCount;
        }

        public String getGenre() {
            return this.genre;
        }

        public void setDiscount(double d) {
            this.discount = d;
        }

        public long getPublishTime() {
            return this.publishTime;
        }

        public void setUpdatedAt(long j) {
            this.updatedAt = j;
        }

        public int getRating() {
            return this.rating;
        }

        public void setVideoUrl(String str) {
            this.videoUrl = str;
        }

        public void setName(String str) {
            this.name = str;
        }

        public String getDurationText() {
            return this.durationText;
        }

        public void setDescription(String str) {
            this.description = str;
        }

        public int getSequence() {
            return this.sequence;
        }

        public void setStudio(String str) {
            this.studio = str;
        }

        public Object getExtra() {
            return this.extra;
        }

        public void setCreatedAt(long j) {
            this.createdAt = j;
        }

        public String getLanguage() {
            return this.language;
        }

        public String getName() {
            return this.name;
        }

        public String getRegion() {
            return this.region;
        }

        public String getCountry() {
            return this.country;
        }

        public String getCoverImage() {
            return this.coverImage;
        }

        public int getEpisodeNo() {
            return this.episodeNo;
        }
    }

    /**
     * Three badge strings, all null until set.
     */
    public static class Badge implements Serializable {

        private String text;
        private String link;
        private String icon;

        public String getText() {
            return this.text;
        }

        public String getLink() {
            return this.link;
        }

        public String getIcon() {
            return this.icon;
        }

        public void setText(String str) {
            this.text = str;
        }

        public void setLink(String str) {
            this.link = str;
        }

        public void setIcon(String str) {
            this.icon = str;
        }
    }

    /**
     * rank, total, viewCount and stock are ints that default to 0, and score is a double. Nothing
     * here bounds any of them.
     */
    public static class Product implements Serializable {

        private int rank;

        private int total;
        private String headline;
        private String caption;
        private String brand;
        private String category;

        private String thumbnail;
        private double score;
        private int viewCount;
        private String name;
        private int stock;

        public String getHeadline() {
            return this.headline;
        }

        public String getBrand() {
            return this.brand;
        }

        public double getScore() {
            return this.score;
        }

        public int getStock() {
            return this.stock;
        }

        public String getCaption() {
            return this.caption;
        }

        public int getRank() {
            return this.rank;
        }

        public String getCategory() {
            return this.category;
        }

        public String getName() {
            return this.name;
        }

        public String getThumbnail() {
            return this.thumbnail;
        }

        public int getViewCount() {
            return this.viewCount;
        }

        public int getTotal() {
            return this.total;
        }

        public void setHeadline(String str) {
            this.headline = str;
        }

        public void setBrand(String str) {
            this.brand = str;
        }

        public void setScore(double d) {
            this.score = d;
        }

        public void setStock(int i) {
            this.stock = i;
        }

        public void setCaption(String str) {
            this.caption = str;
        }

        public void setRank(int i) {
            this.rank = i;
        }

        public void setCategory(String str) {
            this.category = str;
        }

        public void setName(String str) {
            this.name = str;
        }

        public void setThumbnail(String str) {
            this.thumbnail = str;
        }

        public void setViewCount(int i) {
            this.viewCount = i;
        }

        public void setTotal(int i) {
            this.total = i;
        }
    }
}
