/*
 * A news entry for a multi-type list: it stores text, links, counts and times, and derives its
 * adapter item type from the picture-type string.
 */
package com.valsator.sphbdd_code.bean1.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 文件名：NewsItem
 *
 */
public class NewsItem implements MultiItemEntity {

    /**
     * The three picType strings that getItemType recognizes; the match is exact and
     * case-sensitive.
     */
    public static final String TYPE_ONE_PIC = "1pic";
    public static final String TYPE_THREE_PIC = "3pic";
    public static final String TYPE_BIG_PIC = "big_pic";

    private String cover;
    private String summary;
    private String picType;
    private String author;
    private String url;
    private String date;
    private String title;
    private String tagOne;
    private String tagTwo;
    /**
     * Plain int counters starting at 0; no range is enforced, so any int a caller sets is kept.
     */
    private int commentCount;
    private int viewCount;
    private int shareCount;
    /**
     * Two long times stored as given, separate from the text date field; nothing here converts
     * between them.
     */
    private long timestamp;
    private long lastUpdate;

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setPicType(String picType) {
        this.picType = picType;
    }

    public String getSummary() {
        return summary;
    }

    public int getViewCount() {
        return viewCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public long getLastUpdate() {
        return lastUpdate;
    }

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    /**
     * Maps picType to a layout type: "big_pic" gives 3, "3pic" gives 1, "1pic" gives 0, and
     * anything else gives 2. Each equals is called on the constant, so a null picType falls
     * through to 2 without throwing, and "3PIC" also gives 2 because case must match.
     */
    @Override
    public int getItemType() {
        if (TYPE_BIG_PIC.equals(picType)) {
            return 3;
        }
        if (TYPE_THREE_PIC.equals(picType)) {
            return 1;
        }
        if (TYPE_ONE_PIC.equals(picType)) {
            return 0;
        }
        return 2;
    }

    public String getTagOne() {
        return tagOne;
    }

    public String getTagTwo() {
        return tagTwo;
    }

    public String getAuthor() {
        return author;
    }

    public String getUrl() {
        return url;
    }

    public int getShareCount() {
        return shareCount;
    }

    public String getCover() {
        return cover;
    }

    public String getPicType() {
        return picType;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setLastUpdate(long lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTagOne(String tagOne) {
        this.tagOne = tagOne;
    }

    public void setTagTwo(String tagTwo) {
        this.tagTwo = tagTwo;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }
}
