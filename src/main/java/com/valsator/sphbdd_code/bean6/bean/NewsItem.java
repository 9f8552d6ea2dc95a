/*
 * News row for a multi-item list: text fields, two image strings, counters and two long
 * timestamps, with the view type derived from layoutType. The three TYPE constants are the
 * layoutType values that getItemType recognizes; any other value falls to a default type.
 */
package com.valsator.sphbdd_code.bean6.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class NewsItem implements MultiItemEntity {
    public static final String TYPE_BIG_PIC = "big_pic";
    public static final String TYPE_THREE_PIC = "3pic";
    public static final String TYPE_ONE_PIC = "1pic";
    private String author;
    private String title;
    private String url;
    private String image1;
    private String image2;
    private String source;
    /**
     * time is a display string kept apart from publishTime and updateTime; no method converts
     * between them.
     */
    private String time;
    private String layoutType;
    private String tag;
    /**
     * viewCount, likeCount and commentCount are plain ints starting at 0; no method here adjusts
     * them.
     */
    private int viewCount;
    private int likeCount;
    private int commentCount;
    private long publishTime;
    private long updateTime;

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setLayoutType(String layoutType) {
        this.layoutType = layoutType;
    }

    public String getTime() {
        return time;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public int getCommentCount() {
        return commentCount;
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

    public String getUrl() {
        return url;
    }

    public String getImage1() {
        return image1;
    }

    public String getImage2() {
        return image2;
    }

    public String getSource() {
        return source;
    }

    public String getTag() {
        return tag;
    }

    public int getViewCount() {
        return viewCount;
    }

    public String getAuthor() {
        return author;
    }

    public String getLayoutType() {
        return layoutType;
    }

    @Override
    public int getItemType() {
        // Each equals call starts from the constant, so a null layoutType never throws and reaches
        // the default; big_pic gives 3, 3pic gives 1, 1pic gives 0.
        if (TYPE_BIG_PIC.equals(layoutType)) {
            return 3;
        } else if (TYPE_THREE_PIC.equals(layoutType)) {
            return 1;
        } else if (TYPE_ONE_PIC.equals(layoutType)) {
            return 0;
        }
        // Any other layoutType, for example null or an unrecognized string, yields 2, so a new
        // layoutType value needs its own branch here or it shares type 2.
        return 2;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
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

    public void setUrl(String url) {
        this.url = url;
    }

    public void setImage1(String image1) {
        this.image1 = image1;
    }

    public void setImage2(String image2) {
        this.image2 = image2;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }
}
