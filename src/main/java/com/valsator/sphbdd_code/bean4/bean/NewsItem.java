/*
 * Describes one news story shown as a row in a multi-type list. Most members only store and return
 * a value. The one derived value is getItemType, which turns the type string into a layout index,
 * so the strings given to setType decide which layout a row uses.
 */
package com.valsator.sphbdd_code.bean4.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class NewsItem implements MultiItemEntity {
    /**
     * Exact, case-sensitive values matched by getItemType; a value such as "1PIC" matches none of
     * them.
     */
    public static final String TYPE_ONE_PIC = "1pic";     // 1张图的样式
    public static final String TYPE_THREE_PIC = "3pic";   // 三张图的样式
    public static final String TYPE_BIG_PIC = "big_pic";      // 大图样式

    private String title;           // 新闻标题
    private String publishTime;     // 发布时间
    private String summary;         // 新闻摘要
    private String category;        // 新闻分类
    private String source;          // 新闻来源
    private String coverImage;      // 封面图片URL
    /**
     * Stored independently of type; nothing checks that a "3pic" item actually has three images.
     */
    private int imageCount;         // 图片数量
    private String author;          // 作者
    /**
     * clickCount and viewCount are separate counters, and nothing here increments either.
     */
    private int clickCount;         // 点击数
    private String type;            // 新闻类型
    private String url;             // 详情URL
    private int viewCount;          // 浏览次数
    /**
     * createTime and updateTime are longs with no stated unit, kept separately from the text
     * publishTime.
     */
    private long createTime;        // 创建时间
    private long updateTime;        // 更新时间

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public int getClickCount() {
        return clickCount;
    }

    public int getViewCount() {
        return viewCount;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getTitle() {
        return title;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getSummary() {
        return summary;
    }

    public String getCategory() {
        return category;
    }

    public String getSource() {
        return source;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public int getImageCount() {
        return imageCount;
    }

    public String getAuthor() {
        return author;
    }

    public String getType() {
        return type;
    }

    @Override
    public int getItemType() {
        // equals is called on the constant rather than on type, so a null type does not throw and
        // falls through to 2. For example, "big_pic" returns 3, "3pic" returns 1 and "video"
        // returns 2.
        if (TYPE_BIG_PIC.equals(type)) {
            return 3;
        } else if (TYPE_THREE_PIC.equals(type)) {
            return 1;
        } else if (TYPE_ONE_PIC.equals(type)) {
            return 0;
        } else {
            // Covers unknown, empty and unset types, so a layout is needed for 2 as well as for 0,
            // 1 and 3.
            return 2;
        }
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setClickCount(int clickCount) {
        this.clickCount = clickCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public void setImageCount(int imageCount) {
        this.imageCount = imageCount;
    }
}
