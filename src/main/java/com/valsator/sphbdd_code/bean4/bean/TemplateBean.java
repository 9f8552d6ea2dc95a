/*
 * Holds one large, flat record of display text, image URLs, string lists and boolean states, and
 * is Serializable so whole instances can be written and restored. Most fields are private with a
 * getter, and many also have a setter, but a group of fields has only a getter, and eight fields
 * are public and can be assigned directly, bypassing any setter. Getters return stored references
 * and setters store them without copying, so a list passed in or read out stays shared with the
 * bean. Each accessor touches exactly one field, and no method checks, derives or links values.
 */
package com.valsator.sphbdd_code.bean4.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * No serialVersionUID is declared, so the version id is computed from the class shape. Adding,
 * removing or retyping any field breaks reading copies written before the change.
 */
public class TemplateBean implements Serializable {
    private String title;
    private String subtitle;
    private String description;
    private String url;
    /**
     * Public, so callers can replace this list directly as well as through setImageList; both
     * paths write the same field.
     */
    public ArrayList<String> imageList;
    /**
     * imageUrl, coverUrl, logoUrl, bannerUrl and iconUrl are separate fields with paired
     * accessors, and none falls back to another when null.
     */
    private String imageUrl;
    private String coverUrl;
    private String logoUrl;
    private String bannerUrl;
    private String iconUrl;
    private String category;
    private String tag;
    /**
     * tagList is separate from tag, and labelList from label, so setting one never updates the
     * other.
     */
    public ArrayList<String> tagList;
    private String label;
    public ArrayList<String> labelList;
    private String author;
    private String publisher;
    private String date;
    /**
     * Many string fields have a getter but no setter in this class, so they read null unless
     * assigned reflectively: note, labelText, placeholder, hint, caption, footer, header, summary,
     * body, detail, secondary, alias, code, version, channel, region, notice, sourceName, tagline,
     * badge and extraInfo.
     */
    private String note;
    /**
     * Boolean fields default to false and none is derived from another, so pairs such as selected
     * and checked, or visible and hidden, can hold any combination.
     */
    private boolean clickable;
    private String labelText;
    private boolean selected;
    private String placeholder;
    private boolean checked;
    private String hint;
    private boolean expanded;
    /**
     * locked, hidden, pinned, editing, drafted, pending, ready and archived have only is-getters,
     * so they stay false unless assigned reflectively. level likewise has no setter and stays 0.
     */
    private boolean locked;
    private boolean hidden;
    private int level;
    private boolean pinned;
    private String caption;
    private boolean favorite;
    private String footer;
    private String header;
    private String summary;
    private String body;
    private String detail;
    private String secondary;
    private String alias;
    private String code;
    private String version;
    private String channel;
    private String region;
    private String notice;
    private String sourceName;
    private String tagline;
    private String badge;
    private String extraInfo;
    /**
     * groupList has only a getter, so it reads null unless set reflectively. Every other list
     * field here has a setter.
     */
    private ArrayList<String> groupList;
    private boolean sticky;
    private boolean editing;
    private ArrayList<String> itemList;
    private boolean drafted;
    private String sortKey;
    private boolean pending;
    private String footnote;
    private ArrayList<String> childList;
    private boolean ready;
    private ArrayList<String> parentList;
    private boolean archived;
    /**
     * type, name, templateId, active and featured are public like the three lists above, so any
     * caller can change them without going through a setter.
     */
    public String type;
    public String name;
    private ArrayList<String> subList;
    private String suffix;
    private String prefix;
    private ArrayList<String> optionList;
    private ArrayList<String> extraList;
    public String templateId;
    private String group;
    private ArrayList<String> ruleList;
    public boolean active;
    private boolean deletable;
    private boolean movable;
    private boolean visible;
    private boolean editable;
    private String template;
    public boolean featured;
    private ArrayList<String> dataList;

    /**
     * Returns the live list, not a copy. Adding to it changes the bean, and it is null until a
     * list is set.
     */
    public ArrayList<String> getImageList() {
        return imageList;
    }

    public boolean isDeletable() {
        return
                deletable;
    }

    /**
     * Stores the flag as given; no setter in this class changes any other flag.
     */
    public void setSticky(boolean
                                  sticky) {
        this.sticky = sticky;
    }

    public ArrayList<String> getDataList() {
        return
                dataList;
    }

    public boolean isMovable() {
        return
                movable;
    }

    public ArrayList<String> getTagList() {
        return
                tagList;
    }

    public boolean isEditing() {
        return
                editing;
    }

    public String getTemplateId() {
        return
                templateId;
    }

    public boolean isExpanded() {
        return
                expanded;
    }

    public String getSuffix() {
        return
                suffix;
    }

    public boolean isLocked() {
        return
                locked;
    }

    public String getFootnote() {
        return
                footnote;
    }

    public boolean isArchived() {
        return
                archived;
    }

    public ArrayList<String> getLabelList() {
        return
                labelList;
    }

    public boolean isSticky() {
        return
                sticky;
    }

    public String getTemplate() {
        return
                template;
    }

    /**
     * Stores the caller's list reference, so later edits to that list show through getItemList.
     */
    public void setItemList(ArrayList<String> itemList) {
        this.itemList = itemList;
    }

    public ArrayList<String> getGroupList() {
        return
                groupList;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getCategory() {
        return
                category;
    }

    /**
     * sortKey is a String, so text comparison applies: under String.compareTo, "10" comes before
     * "9".
     */
    public void setSortKey(String sortKey) {
        this.sortKey = sortKey;
    }

    public ArrayList<String> getChildList() {
        return
                childList;
    }

    public void setParentList(ArrayList<String> parentList) {
        this.parentList = parentList;
    }

    public String getPublisher() {
        return
                publisher;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDate() {
        return
                date;
    }

    public void setFeatured(boolean featured) {
        this.featured = featured;
    }

    public String getAuthor() {
        return
                author;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTag() {
        return
                tag;
    }

    /**
     * Replaces the reference outright; passing null makes getImageList return null.
     */
    public void setImageList(ArrayList<String> imageList) {
        this.imageList = imageList;
    }

    public String getLabel() {
        return
                label;
    }

    public void setDataList(ArrayList<String> dataList) {
        this.dataList = dataList;
    }

    /**
     * These constants are static final, so they belong to the class rather than to instances and
     * are not part of an instance's serialized state. No code here ties them to the type field.
     */
    public static final String TYPE_SECOND = "模版";
    public static final String TYPE_FIRST = "自渲染";

    public String getBadge() {
        return
                badge;
    }

    /**
     * Writes the same public field that callers can also assign directly.
     */
    public void setActive(boolean active) {
        this.active = active;
    }

    public String getRegion() {
        return
                region;
    }

    public void setTagList(ArrayList<String> tagList) {
        this.tagList = tagList;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getGroup() {
        return
                group;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public ArrayList<String> getOptionList() {
        return
                optionList;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public String getDescription() {
        return
                description;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public ArrayList<String> getExtraList() {
        return
                extraList;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public String getLogoUrl() {
        return
                logoUrl;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public String getBannerUrl() {
        return
                bannerUrl;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getIconUrl() {
        return
                iconUrl;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public ArrayList<String> getItemList() {
        return
                itemList;
    }

    public ArrayList<String> getSubList() {
        return
                subList;
    }

    public void setDeletable(boolean deletable) {
        this.deletable = deletable;
    }

    public String getPrefix() {
        return
                prefix;
    }

    public String getUrl() {
        return
                url;
    }

    public void setMovable(boolean movable) {
        this.movable = movable;
    }

    public String getCaption() {
        return
                caption;
    }

    public String getTitle() {
        return
                title;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public String getVersion() {
        return
                version;
    }

    public void setLabelList(ArrayList<String> labelList) {
        this.labelList = labelList;
    }

    public String getSummary() {
        return
                summary;
    }

    public ArrayList<String> getRuleList() {
        return
                ruleList;
    }

    /**
     * template and templateId are independent fields, so setting one leaves the other unchanged.
     */
    public void setTemplate(String template) {
        this.template = template;
    }

    public String getAlias() {
        return
                alias;
    }

    public String getSubtitle() {
        return
                subtitle;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getFooter() {
        return
                footer;
    }

    public String getTagline() {
        return
                tagline;
    }

    public void setChildList(ArrayList<String> childList) {
        this.childList = childList;
    }

    public String getDetail() {
        return
                detail;
    }

    public String getImageUrl() {
        return
                imageUrl;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public String getNotice() {
        return
                notice;
    }

    public String getCoverUrl() {
        return
                coverUrl;
    }

    /**
     * date is kept as a String; no parsing or format check is done here.
     */
    public void setDate(String date) {
        this.date = date;
    }

    public String getSortKey() {
        return
                sortKey;
    }

    public String getChannel() {
        return
                channel;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public int getLevel() {
        return
                level;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public ArrayList<String> getParentList() {
        return
                parentList;
    }

    public boolean isFeatured() {
        return
                featured;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Returns the public type field, which may have been set directly rather than through setType.
     */
    public String getType() {
        return
                type;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getName() {
        return
                name;
    }

    public boolean isHidden() {
        return
                hidden;
    }

    public void setOptionList(ArrayList<String> optionList) {
        this.optionList = optionList;
    }

    public String getHeader() {
        return
                header;
    }

    public boolean isPinned() {
        return
                pinned;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPlaceholder() {
        return
                placeholder;
    }

    public void setExtraList(ArrayList<String> extraList) {
        this.extraList = extraList;
    }

    /**
     * Reads the public active field, which is false by default.
     */
    public boolean isActive() {
        return
                active;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public boolean isFavorite() {
        return
                favorite;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public String getBody() {
        return
                body;
    }

    public boolean isSelected() {
        return
                selected;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getLabelText() {
        return
                labelText;
    }

    public boolean isDrafted() {
        return
                drafted;
    }

    public void setSubList(ArrayList<String> subList) {
        this.subList = subList;
    }

    public String getHint() {
        return
                hint;
    }

    public boolean isVisible() {
        return
                visible;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSecondary() {
        return
                secondary;
    }

    public boolean isClickable() {
        return
                clickable;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNote() {
        return
                note;
    }

    public boolean isPending() {
        return
                pending;
    }

    public void setRuleList(ArrayList<String> ruleList) {
        this.ruleList = ruleList;
    }

    public String getCode() {
        return
                code;
    }

    public boolean isChecked() {
        return
                checked;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getExtraInfo() {
        return
                extraInfo;
    }

    public boolean isEditable() {
        return
                editable;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getSourceName() {
        return
                sourceName;
    }

    public boolean isReady() {
        return
                ready;
    }

    /**
     * Like the other URL setters, stores the string without checking that it is a URL.
     */
    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }
}
