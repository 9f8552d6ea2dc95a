/*
 * Models one feed response. It has an envelope of status, success flag and message, display text
 * (title, subtitle and cover URL), and three nested payloads: a Badge, a Product and a VideoData.
 * Each nested type is a plain mutable bean that implements Serializable, and their fields are
 * strings and primitives, so the whole graph can be written with Java serialization. The single
 * @SerializedName annotation ties one VideoData field to a differently named JSON key when Gson
 * reads or writes it. No method reads or combines another field; every value is stored and
 * returned exactly as set.
 */
package com.valsator.sphbdd_code.bean5.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FeedEntry implements Serializable {

    private String title;

    /**
     * extra holds a Badge of text, link and icon; it stays null until setExtra is called or a
     * reader fills it.
     */
    private Badge extra;

    /**
     * status and success are independent: an int and a boolean that default to 0 and false.
     * Neither is derived from the other or from message.
     */
    private int status;
    private Product detail;
    private String message;
    private String subtitle;
    private String coverUrl;

    private VideoData data;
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

    /**
     * The "is" prefix follows the JavaBeans boolean convention, so bean-based tools expose this as
     * the property success.
     */
    public boolean isSuccess() {
        return this.success;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setExtra(Badge extra) {
        this.extra = extra;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setDetail(Product detail) {
        this.detail = detail;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    /**
     * Stores the video payload that getData reads back; the setter name differs from the field
     * name, but both reach the same data field.
     */
    public void setResult(VideoData data) {
        this.data = data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * VideoData is the largest payload, holding text, timing, pricing, counting and audience
     * fields. Each is a private field with a getter and a setter and no logic between them.
     * Primitives start at 0 or 0.0 and strings at null, so a missing value cannot be told apart
     * from a real zero.
     */
    public static class VideoData implements Serializable {

        private String title;

        /**
         * createdAt, publishTime and updatedAt are longs. Nothing here fixes their unit or checks
         * their order, so createdAt may be later than updatedAt if set that way.
         */
        private long createdAt;
        private int sortOrder;
        private int sequence;
        /**
         * videoUrl and coverImage are plain strings; no method checks that they are URLs or
         * non-empty.
         */
        private String videoUrl;
        private String coverImage;
        /**
         * durationText holds a duration as text, separate from every numeric field, and nothing
         * parses it.
         */
        private String durationText;
        private String summary;
        private long publishTime;
        private int rating;

        private long updatedAt;
        /**
         * price and discount are doubles stored as given. No method applies discount to price, and
         * no range such as 0 to 1 or 0 to 100 is enforced.
         */
        private double price;
        private double discount;
        private String genre;
        /**
         * episodeCount, totalCount and episodeNo are separate ints. For example, episodeNo 12 with
         * episodeCount 10 is stored without complaint.
         */
        private int episodeCount;
        private int totalCount;
        private String tagline;
        private String director;
        /**
         * minAge and maxAge are independent. Setting minAge to 18 and maxAge to 12 is accepted, so
         * any caller that needs a valid range must check it itself.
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
         * With Gson, this field maps to the JSON key "code" rather than "errorCode" for both
         * reading and writing. Under Gson's default naming, removing the annotation would make the
         * key follow the field name instead.
         */
        @SerializedName("code")
        private String errorCode;
        private int pageSize;
        private String description;

        /**
         * extra is stored as a String, while getExtra hands it back typed as Object, so callers
         * must cast it to String to use it as text.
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

        public void setKeywords(String keywords) {
            this.keywords = keywords;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setAuthorName(String authorName) {
            this.authorName = authorName;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public void setErrorCode(String errorCode) {
            this.errorCode = errorCode;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setCast(String cast) {
            this.cast = cast;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public void setTagline(String tagline) {
            this.tagline = tagline;
        }

        public void setDirector(String director) {
            this.director = director;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setEpisodeCount(int episodeCount) {
            this.episodeCount = episodeCount;
        }

        public void setGenre(String genre) {
            this.genre = genre;
        }

        public void setPublishTime(long publishTime) {
            this.publishTime = publishTime;
        }

        public void setRating(int rating) {
            this.rating = rating;
        }

        public String getKeywords() {
            return this.keywords;
        }

        public void setDurationText(String durationText) {
            this.durationText = durationText;
        }

        public String getTitle() {
            return this.title;
        }

        public void setSequence(int sequence) {
            this.sequence = sequence;
        }

        public String getAuthorName() {
            return this.authorName;
        }

        public void setExtra(String extra) {
            this.extra = extra;
        }

        public String getSubtitle() {
            return this.subtitle;
        }

        public String getErrorCode() {
            return this.errorCode;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public int getPageSize() {
            return this.pageSize;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public String getCast() {
            return this.cast;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getSummary() {
            return this.summary;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }

        public String getTagline() {
            return this.tagline;
        }

        public void setEpisodeNo(int episodeNo) {
            this.episodeNo = episodeNo;
        }

        public String getDirector() {
            return this.director;
        }

        public void setMinAge(int minAge) {
            this.minAge = minAge;
        }

        public void setMaxAge(int maxAge) {
            this.maxAge = maxAge;
        }

        public double getPrice() {
            return this.price;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getEpisodeCount() {
            return this.episodeCount;
        }

        public String getGenre() {
            return this.genre;
        }

        public void setDiscount(double discount) {
            this.discount = discount;
        }

        public long getPublishTime() {
            return this.publishTime;
        }

        public void setUpdatedAt(long updatedAt) {
            this.updatedAt = updatedAt;
        }

        public int getRating() {
            return this.rating;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDurationText() {
            return this.durationText;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getSequence() {
            return this.sequence;
        }

        public void setStudio(String studio) {
            this.studio = studio;
        }

        public Object getExtra() {
            return this.extra;
        }

        public void setCreatedAt(long createdAt) {
            this.createdAt = createdAt;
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
     * Badge groups three strings (text, link and icon) and does not check that link or icon hold
     * well-formed URLs.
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

        public void setText(String text) {
            this.text = text;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }
    }

    /**
     * Product is a flat bean of listing and ranking figures. rank, total, viewCount and stock are
     * ints and score is a double, and none is derived from another. For example, a rank of 5 with
     * a total of 3 is stored as is.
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

        public void setHeadline(String headline) {
            this.headline = headline;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public void setScore(double score) {
            this.score = score;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public void setCaption(String caption) {
            this.caption = caption;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public void setViewCount(int viewCount) {
            this.viewCount = viewCount;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
