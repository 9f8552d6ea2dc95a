/*
 * Describes one book as a serializable record: its source, descriptive text, several image and
 * download URLs, a chapter list, reader comments, and a nested DetailInfo with file and media
 * attributes. All three nested classes also implement Serializable, because Java serialization of
 * a BookInfo walks into chapters, comments and detailInfo and throws NotSerializableException on
 * any reachable value that is not serializable. For the same reason, the lists passed to
 * setChapters and setComments must themselves be serializable, as ArrayList is. Every value is a
 * String or a list, including counts, ratings and times, so any arithmetic or sorting has to parse
 * them first.
 */
package com.valsator.sphbdd_code.bean4.bean;

import java.io.Serializable;
import java.util.List;

/**
 * With no explicit serialVersionUID, the JVM computes one from the class shape, so adding or
 * removing a field makes previously serialized instances fail to deserialize with
 * InvalidClassException.
 */
public class BookInfo implements Serializable {
    /**
     * sourceId and sourceName are set separately, and nothing checks that they refer to the same
     * source.
     */
    private String sourceId; // 书源ID
    private String sourceName; // 书源名称
    /**
     * Null until setChapters is called; the list is stored by reference, so later edits to the
     * list that was passed in show up here.
     */
    private List<Chapter> chapters; // 章节列表
    /**
     * title and bookName are separate fields with separate accessors, and neither falls back to
     * the other. A caller that reads only getTitle() sees null if only setBookName was used.
     */
    private String title; // 标题
    private String author; // 作者
    private String status; // 状态
    private String categoryName; // 分类名称
    /**
     * coverUrl and coverImage are likewise independent; whichever one the filling code set is the
     * only one with a value.
     */
    private String coverUrl; // 封面URL
    /**
     * summary and introduction are two independent text fields with no fallback between them.
     */
    private String summary; // 简介
    /**
     * Plain text rather than a parsed time, so comparing two values orders them only as strings.
     */
    private String updateTime; // 更新时间
    /**
     * lastChapter and lastChapterId are set separately from chapters, so they are not recomputed
     * when the chapter list changes.
     */
    private String lastChapter; // 最新章节
    /**
     * Kept as text, so sorting by it is lexical, which puts "9" after "10"; parse it to a number
     * before comparing.
     */
    private String wordCount; // 字数
    private String lastChapterId; // 最新章节ID
    /**
     * Text as supplied. Float.parseFloat on it throws NumberFormatException for a non-numeric
     * value and NullPointerException when it was never set.
     */
    private String rating; // 评分
    /**
     * Null until setComments is called; stored by reference like chapters.
     */
    private List<Comment> comments; // 评论列表
    /**
     * tags and keywords are single strings rather than lists, so splitting them on whatever
     * separator the source used is up to the caller.
     */
    private String tags; // 标签
    private String keywords; // 关键词
    private String introduction; // 简介
    /**
     * Text, not a byte count, so a size has to be parsed before it can be compared or summed.
     */
    private String fileSize; // 文件大小
    /**
     * Null until setDetailInfo is called, so getDetailInfo().getWidth() needs a null check first.
     */
    private DetailInfo detailInfo; // 详细信息
    /**
     * Book-level version, separate from DetailInfo's own version field.
     */
    private String version; // 版本
    /**
     * downloadUrl, iconUrl, thumbnailUrl and bannerUrl are four independent URLs; none of the
     * getters substitutes another when its own value is null.
     */
    private String downloadUrl; // 下载URL
    private String iconUrl; // 图标URL
    private String thumbnailUrl; // 缩略图URL
    private String bannerUrl; // 横幅URL
    private String language; // 语言
    private String coverImage; // 封面图片
    private String publisher; // 出版商
    private String bookName; // 书名
    private String createTime; // 创建时间
    private String modifyTime; // 修改时间
    /**
     * Kept as a String, which keeps leading zeros and an ISBN-10 trailing X check character that a
     * numeric type would lose.
     */
    private String isbn; // ISBN号

    public String getCreateTime() {
        return createTime;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getBookName() {
        return bookName;
    }

    public String getIsbn() {
        return isbn;
    }

    public String getPublisher() {
        return publisher;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setComments(List<Comment> comments) {
        this.comments = comments;
    }

    public void setDetailInfo(DetailInfo detailInfo) {
        this.detailInfo = detailInfo;
    }

    public void setLastChapter(String lastChapter) {
        this.lastChapter = lastChapter;
    }

    public void setLastChapterId(String lastChapterId) {
        this.lastChapterId = lastChapterId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setWordCount(String wordCount) {
        this.wordCount = wordCount;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public void setChapters(List<Chapter> chapters) {
        this.chapters = chapters;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public List<Comment> getComments() {
        return comments;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public DetailInfo getDetailInfo() {
        return detailInfo;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getLastChapter() {
        return lastChapter;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getLastChapterId() {
        return lastChapterId;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getStatus() {
        return status;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getWordCount() {
        return wordCount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSourceName() {
        return sourceName;
    }

    public List<Chapter> getChapters() {
        return chapters;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getLanguage() {
        return language;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getVersion() {
        return version;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setIsbn(String isbn) {
        this.isbn = isbn;
    }

    public String getSummary() {
        return summary;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getTags() {
        return tags;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getKeywords() {
        return keywords;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getFileSize() {
        return fileSize;
    }

    public String getRating() {
        return rating;
    }

    /**
     * One reader comment; nothing prevents two entries in the comments list from sharing the same
     * commentId.
     */
    public static class Comment implements Serializable {
        private String createTime; // 创建时间
        private String userName; // 用户名
        private String content; // 内容
        private String commentId; // 评论ID

        public String getCreateTime() {
            return createTime;
        }

        public String getUserName() {
            return userName;
        }

        public String getContent() {
            return content;
        }

        public String getCommentId() {
            return commentId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCommentId(String commentId) {
            this.commentId = commentId;
        }
    }

    /**
     * File and media attributes. Every value, including width, height, pageCount and bitrate, is a
     * String, so a width of "720" must be parsed before it can be used in arithmetic.
     */
    public static class DetailInfo implements Serializable {
        /**
         * pageSize, pageCount and pageIndex are all text and are not tied to each other, so
         * nothing checks that pageIndex is below pageCount.
         */
        private String pageSize; // 页面大小
        private String pageCount; // 页面数
        private String height; // 高度
        private String updatedAt; // 更新时间
        private String version; // 版本
        /**
         * hash and checksum are only stored; no method here computes or verifies either against
         * any content.
         */
        private String hash; // 哈希值
        private String checksum; // 校验和
        private String pageIndex; // 页面索引
        private String encoding; // 编码
        private String sampleRate; // 采样率
        private String channels; // 通道数
        private String bitrate; // 比特率
        private String duration; // 持续时间
        private String quality; // 质量
        private String resolution; // 分辨率
        /**
         * Stored independently of width and height; nothing derives it from them, so the values
         * may disagree.
         */
        private String ratio; // 比率
        private String mime; // MIME类型
        private String genre; // 类型
        private String createdAt; // 创建时间
        private String format; // 格式
        private String width; // 宽度

        public void setHash(String hash) {
            this.hash = hash;
        }

        public void setChecksum(String checksum) {
            this.checksum = checksum;
        }

        public void setEncoding(String encoding) {
            this.encoding = encoding;
        }

        public void setSampleRate(String sampleRate) {
            this.sampleRate = sampleRate;
        }

        public void setChannels(String channels) {
            this.channels = channels;
        }

        public void setBitrate(String bitrate) {
            this.bitrate = bitrate;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setQuality(String quality) {
            this.quality = quality;
        }

        public void setResolution(String resolution) {
            this.resolution = resolution;
        }

        public void setGenre(String genre) {
            this.genre = genre;
        }

        public void setFormat(String format) {
            this.format = format;
        }

        public void setWidth(String width) {
            this.width = width;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public String getPageSize() {
            return pageSize;
        }

        public String getPageCount() {
            return pageCount;
        }

        public String getPageIndex() {
            return pageIndex;
        }

        public String getRatio() {
            return ratio;
        }

        public String getMime() {
            return mime;
        }

        public String getHash() {
            return hash;
        }

        public String getChecksum() {
            return checksum;
        }

        public String getEncoding() {
            return encoding;
        }

        public String getSampleRate() {
            return sampleRate;
        }

        public String getChannels() {
            return channels;
        }

        public String getBitrate() {
            return bitrate;
        }

        public String getDuration() {
            return duration;
        }

        public String getQuality() {
            return quality;
        }

        public String getResolution() {
            return resolution;
        }

        public String getGenre() {
            return genre;
        }

        public String getFormat() {
            return format;
        }

        public String getWidth() {
            return width;
        }

        public String getHeight() {
            return height;
        }

        public String getVersion() {
            return version;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setPageSize(String pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageCount(String pageCount) {
            this.pageCount = pageCount;
        }

        public void setPageIndex(String pageIndex) {
            this.pageIndex = pageIndex;
        }

        public void setRatio(String ratio) {
            this.ratio = ratio;
        }

        public void setMime(String mime) {
            this.mime = mime;
        }
    }

    /**
     * One chapter entry. chapterIndex is text, so sorting chapters by it lexically puts "10"
     * before "2"; parse it to an int to get reading order.
     */
    public static class Chapter implements Serializable {
        private String updateTime; // 更新时间
        /**
         * volumeName and volumeId let chapters be grouped by volume; they are set independently,
         * like every other field.
         */
        private String volumeName; // 卷名
        private String volumeId; // 卷ID
        /**
         * lastModified and updateTime are separate values with no rule linking them.
         */
        private String lastModified; // 最后修改时间
        private String chapterTitle; // 章节标题
        private String chapterId; // 章节ID
        private String chapterIndex; // 章节索引
        private String chapterUrl; // 章节URL

        public String getVolumeName() {
            return volumeName;
        }

        public String getVolumeId() {
            return volumeId;
        }

        public String getChapterId() {
            return chapterId;
        }

        public String getChapterIndex() {
            return chapterIndex;
        }

        public String getChapterTitle() {
            return chapterTitle;
        }

        public String getChapterUrl() {
            return chapterUrl;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getLastModified() {
            return lastModified;
        }

        public void setVolumeName(String volumeName) {
            this.volumeName = volumeName;
        }

        public void setVolumeId(String volumeId) {
            this.volumeId = volumeId;
        }

        public void setChapterId(String chapterId) {
            this.chapterId = chapterId;
        }

        public void setChapterIndex(String chapterIndex) {
            this.chapterIndex = chapterIndex;
        }

        public void setChapterTitle(String chapterTitle) {
            this.chapterTitle = chapterTitle;
        }

        public void setChapterUrl(String chapterUrl) {
            this.chapterUrl = chapterUrl;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setLastModified(String lastModified) {
            this.lastModified = lastModified;
        }
    }
}
