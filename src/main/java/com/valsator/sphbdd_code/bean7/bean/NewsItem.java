/*
 * List entry for a news feed item that tells a multi-type adapter which layout to use. Its fields
 * are plain display data set and read one at a time, while getItemType maps the displayType string
 * onto an int view type. The int style field plays no part in that choice, so only displayType
 * decides the layout.
 */
package com.valsator.sphbdd_code.bean7.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class NewsItem implements MultiItemEntity {

    /**
     * Exact, case-sensitive strings compared by getItemType; a displayType that matches none of
     * them, null included, falls through to view type 2.
     */
    public static final String TYPE_1PIC = "1pic";
    public static final String TYPE_3PIC = "3pic";
    public static final String TYPE_BIG_PIC = "big_pic";

    private String title;
    private String time;
    private int style;

    private String summary;
    private String image;
    private String source;
    private int commentCount;

    private String url;
    private String tag;
    private String label;

    private int readCount;
    private String displayType;

    /**
     * updateTime and publishTime are longs while time is a String; none is derived from another.
     */
    private long updateTime;
    private long publishTime;

    public String getImage() {
        return image;
    }

    public int getStyle() {
        return style;
    }

    public int getReadCount() {
        return readCount;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getTime() {
        return time;
    }

    public String getTag() {
        return tag;
    }

    public String getSource() {
        return source;
    }

    public String getLabel() {
        return label;
    }

    public int getCommentCount() {
        return commentCount;
    }

    /**
     * Reads the url field; the accessors are named getUrlValue and setUrlValue rather than after
     * the field.
     */
    public String getUrlValue() {
        return url;
    }

    public String getDisplayType() {
        return displayType;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setUrlValue(String url) {
        this.url = url;
    }

    public void setDisplayType(String displayType) {
        this.displayType = displayType;
    }

    @Override
    public int getItemType() {
        // The three constants differ, so the order of checks does not change the result. For
        // example, "3pic" returns 1, "big_pic" returns 3, "1pic" returns 0, and "video" or null
        // returns 2. Calling equals on the constant keeps a null displayType from throwing.
        if (TYPE_BIG_PIC.equals(displayType)) {
            return 3;
        } else if (TYPE_3PIC.equals(displayType)) {
            return 1;
        } else if (TYPE_1PIC.equals(displayType)) {
            return 0;
        } else {
            return 2;
        }
    }
}
