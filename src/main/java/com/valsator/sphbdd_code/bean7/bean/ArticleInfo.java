/*
 * Serializable model of one article and its display metadata. It has a flat set of String fields
 * for titles, several distinct URLs, images, dates and people, plus three nested types: an
 * ArticleExtra object, a list of ArticleTag and a list of ArticleSection. Every accessor reads or
 * writes exactly one field with no fallback, trimming or parsing, so a null field stays null even
 * when a similar sibling is set. None of the four classes declares serialVersionUID, so Java
 * serialization derives one from the class shape. Adding or removing a field therefore makes
 * earlier serialized forms unreadable.
 */
package com.valsator.sphbdd_code.bean7.bean;

import java.io.Serializable;
import java.util.List;

public class ArticleInfo implements Serializable {

    /**
     * All scalar fields are Strings, including dates, times and colors; nothing here checks their
     * format, so each reader decides how to parse them.
     */
    private String id;
    /**
     * outerTitle and outerSubtitle are independent of title and extraTitle; setting one never
     * changes another, so a caller must pick the getter it needs.
     */
    private String outerTitle;
    private String outerSubtitle;
    private String title;
    /**
     * wapUrl, h5Url, url, adUrl and link are five unrelated address fields, and coverUrl, shareUrl
     * and videoUrl are more. None falls back to another, so reading one that was never set yields
     * null.
     */
    private String wapUrl;
    private String h5Url;
    private String url;
    private String adUrl;
    private String coverUrl;
    private String shareUrl;
    private String link;
    private String description;
    private String summary;
    private String videoUrl;
    /**
     * extraTitle and extraDescription sit on the article itself and are not read from the extra
     * object, which has no title or description field of its own.
     */
    private String extraTitle;
    private String extraDescription;

    /**
     * The setters store the passed object or list by reference without copying, so later edits to
     * that list through the caller's handle show through getTags and getSections.
     */
    private ArticleExtra extra;
    /**
     * Serializing this object succeeds only if the runtime List instances are serializable, as
     * ArrayList is, and so is every element. The three nested classes implement Serializable,
     * which covers the elements.
     */
    private List<ArticleTag> tags;
    private List<ArticleSection> sections;

    private String label;
    private String location;
    private String category;
    /**
     * publishTime and pubDate are two separate Strings with no conversion between them; a source
     * that fills only one leaves the other null.
     */
    private String publishTime;

    /**
     * 记者名称
     */
    private String reporter;

    /**
     * 编辑名称
     */
    private String editor;

    /**
     * 作者名称
     */
    private String author;

    /**
     * Free-form String with no constant set in this class; any comparison with equals must match
     * exactly, case included.
     */
    private String type;

    /**
     * image, contentImage and thumbnail add three more image addresses, independent of coverUrl
     * and of ArticleExtra's coverImage.
     */
    private String image;

    private String pubDate;

    private String source;

    private String contentImage;

    private String thumbnail;

    public String getExtraTitle() {
        return extraTitle;
    }

    public String getExtraDescription() {
        return extraDescription;
    }

    public String getType() {
        return type;
    }

    public String getOuterTitle() {
        return outerTitle;
    }

    public String getOuterSubtitle() {
        return outerSubtitle;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getSource() {
        return source;
    }

    public String getContentImage() {
        return contentImage;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    /**
     * Setters and getters are interleaved with no grouping. Each one touches a single field and
     * has no side effects, so call order among them does not matter.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public void setWapUrl(String wapUrl) {
        this.wapUrl = wapUrl;
    }

    public void setAdUrl(String adUrl) {
        this.adUrl = adUrl;
    }

    public void setTags(List<ArticleTag> tags) {
        this.tags = tags;
    }

    public void setExtra(ArticleExtra extra) {
        this.extra = extra;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setSections(List<ArticleSection> sections) {
        this.sections = sections;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setPubDate(String pubDate) {
        this.pubDate = pubDate;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getUrl() {
        return url;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getWapUrl() {
        return wapUrl;
    }

    public void setEditor(String editor) {
        this.editor = editor;
    }

    public String getAdUrl() {
        return adUrl;
    }

    /**
     * Returns the stored list itself, not a copy, and it may be null; callers should null-check
     * before iterating.
     */
    public List<ArticleTag> getTags() {
        return tags;
    }

    public void setReporter(String reporter) {
        this.reporter = reporter;
    }

    public ArticleExtra getExtra() {
        return extra;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public void setExtraTitle(String extraTitle) {
        this.extraTitle = extraTitle;
    }

    public String getCategory() {
        return category;
    }

    public void setExtraDescription(String extraDescription) {
        this.extraDescription = extraDescription;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLocation() {
        return location;
    }

    public void setOuterTitle(String outerTitle) {
        this.outerTitle = outerTitle;
    }

    public String getAuthor() {
        return author;
    }

    /**
     * Same as getTags: it returns the live list or null, never an empty default, because the field
     * is not initialised.
     */
    public List<ArticleSection> getSections() {
        return sections;
    }

    public void setOuterSubtitle(String outerSubtitle) {
        this.outerSubtitle = outerSubtitle;
    }

    public String getImage() {
        return image;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getPubDate() {
        return pubDate;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setContentImage(String contentImage) {
        this.contentImage = contentImage;
    }

    public String getLabel() {
        return label;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getLink() {
        return link;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getEditor() {
        return editor;
    }

    public String getReporter() {
        return reporter;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Static nested holder, so it keeps no reference to an enclosing ArticleInfo and can be built
     * or serialized on its own; all of its fields are Strings.
     */
    public static class ArticleExtra implements Serializable {

        /**
         * name has no counterpart on the article. The tag letters, badge, action, share, icon,
         * time and color fields below are likewise plain Strings stored exactly as set.
         */
        private String name;

        /**
         * 封面图片地址
         */
        private String coverImage;

        /**
         * 封面链接地址
         */
        private String coverUrl;

        /**
         * 跳转链接地址
         */
        private String linkUrl;

        /**
         * TAG-A
         */
        private String tagA;

        /**
         * TAG-B
         */
        private String tagB;

        /**
         * TAG-C
         */
        private String tagC;

        /**
         * TAG-D
         */
        private String tagD;

        /**
         * TAG-E
         */
        private String tagE;

        /**
         * TAG-F
         */
        private String tagF;

        /**
         * 操作界面的链接
         */
        private String actionUrl;

        /**
         * 操作界面的内容
         */
        private String actionText;

        /**
         * 徽章名称
         */
        private String badge;

        /**
         * 徽章颜色
         */
        private String badgeColor;

        /**
         * 分享链接
         */
        private String shareUrl;

        /**
         * 分享文案
         */
        private String shareText;

        /**
         * 图标链接地址
         */
        private String iconUrl;

        /**
         * 开始时间
         */
        private String startTime;

        /**
         * 结束时间
         */
        private String endTime;

        /**
         * 文字颜色
         */
        private String textColor;

        /**
         * 背景颜色
         */
        private String bgColor;

        /**
         * coverUrl and shareUrl here are separate from the same-named fields on ArticleInfo;
         * reading one never consults the other.
         */
        public String getCoverImage() {
            return coverImage;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public String getShareText() {
            return shareText;
        }

        public String getBgColor() {
            return bgColor;
        }

        public String getTextColor() {
            return textColor;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getActionUrl() {
            return actionUrl;
        }

        public String getActionText() {
            return actionText;
        }

        public String getTagE() {
            return tagE;
        }

        public String getTagF() {
            return tagF;
        }

        public String getTagC() {
            return tagC;
        }

        public String getTagD() {
            return tagD;
        }

        public String getTagA() {
            return tagA;
        }

        public String getTagB() {
            return tagB;
        }

        public String getBadge() {
            return badge;
        }

        public String getBadgeColor() {
            return badgeColor;
        }

        public String getName() {
            return name;
        }

        /**
         * startTime and endTime are text, so comparing them as times needs parsing by the caller.
         * String order matches time order only when both share one fixed-width format.
         */
        public String getEndTime() {
            return endTime;
        }

        public String getStartTime() {
            return startTime;
        }

        /**
         * Setters mirror the getters above one-to-one and store the value as given, null included.
         */
        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public void setShareText(String shareText) {
            this.shareText = shareText;
        }

        public void setBgColor(String bgColor) {
            this.bgColor = bgColor;
        }

        public void setTextColor(String textColor) {
            this.textColor = textColor;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setActionUrl(String actionUrl) {
            this.actionUrl = actionUrl;
        }

        public void setActionText(String actionText) {
            this.actionText = actionText;
        }

        public void setTagE(String tagE) {
            this.tagE = tagE;
        }

        public void setTagF(String tagF) {
            this.tagF = tagF;
        }

        public void setTagC(String tagC) {
            this.tagC = tagC;
        }

        public void setTagD(String tagD) {
            this.tagD = tagD;
        }

        public void setTagA(String tagA) {
            this.tagA = tagA;
        }

        public void setTagB(String tagB) {
            this.tagB = tagB;
        }

        public void setBadge(String badge) {
            this.badge = badge;
        }

        public void setBadgeColor(String badgeColor) {
            this.badgeColor = badgeColor;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }
    }

    /**
     * Serializable tag record of four Strings; color is kept as text and not parsed here, so an
     * invalid value surfaces only where it is used.
     */
    public static class ArticleTag implements Serializable {
        private String name;
        private String color;
        private String value;
        private String type;

        public String getType() {
            return type;
        }

        public String getValue() {
            return value;
        }

        public String getColor() {
            return color;
        }

        public String getName() {
            return name;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * One entry of the article's section list; its id, url, image and video belong to the section
     * alone and do not inherit the parent article's values.
     */
    public static class ArticleSection implements Serializable {
        private String id;
        private String title;
        private String summary;
        private String content;
        private String name;
        private String video;
        private String image;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getSummary() {
            return summary;
        }

        public String getId() {
            return id;
        }

        /**
         * content is held as a single String in whatever form the producer gave it; nothing here
         * alters the text.
         */
        public String getContent() {
            return content;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public String getImage() {
            return image;
        }

        public String getVideo() {
            return video;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setVideo(String video) {
            this.video = video;
        }
    }
}
