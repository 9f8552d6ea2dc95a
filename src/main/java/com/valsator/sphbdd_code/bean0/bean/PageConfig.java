/*
 * Large Serializable set of display settings for a page: dozens of string fields, several string
 * lists and many boolean flags. Most getters and setters read or write a field of the same name. A
 * few are paired under other names: setTitle writes title2, and setCheckable writes checked, which
 * isCheckedFlag reads back. Likewise setPinned, setLocked and setOpaque are read back through
 * isPinnedFlag, isLockedFlag and isOpaqueFlag. Several fields have only a getter and are never
 * assigned by this class, and a few fields are public, so callers can also reach them directly.
 */
package com.valsator.sphbdd_code.bean0.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializing an instance includes every list field, so each list stored here must itself be
 * Serializable. Without a declared serialVersionUID, adding or renaming any field changes the
 * derived id and breaks reading of data written before.
 */
public class PageConfig implements Serializable {

    private String trail;
    private String notice;
    private String anchor;
    private String detail;
    private String altText;
    private String labelText;
    private String preview;
    private String rank;
    private String suffix;
    /**
     * Public, so callers may assign it directly or use setCode; both routes act on the same field.
     */
    public String code;
    public String brand;
    /**
     * Public and stored by reference: the list passed to setThumbs stays shared with the caller.
     */
    public ArrayList<String> thumbs;
    private String header;
    private String stamp;
    private String format;
    private String timeText;
    private String alias;
    private String caption;
    private String remark;
    private String color;
    private String subHint;
    private String subtitle;
    private String secondary;
    private String first;
    private String displayText;
    /**
     * Only a getter exists, so count stays 0 on any instance built through this class's methods.
     */
    private int count;
    private String icon;
    private String banner;
    private String meta;
    public String name;
    private String route;
    private String second;
    private String iconUrl;
    private String badge;
    private String link;
    private String cover;
    public ArrayList<String> images;
    private String description;
    private String tip;
    private String title2;
    private String label;
    private String summary;
    private String statusText;
    private String tag;
    private String footerNote;
    private String source;
    private String footer;
    private String hint;

    /**
     * Compile-time constant: code that references it gets the text inlined, so changing the text
     * needs those callers to be recompiled.
     */
    public static final String TEXT_ONE = "自渲染";
    public static final String TEXT_TWO = "模版";
    public ArrayList<String> getImages() {
        return images;
    }

    /**
     * Reads the flag written by setShadowed; it is false on a fresh instance.
     */
    public boolean isShadowed() {
        return shadowed;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    /**
     * Returns the same list last passed to setTags, or null if none was set.
     */
    public ArrayList<String> getTags() {
        return tags;
    }

    public boolean isSticky() {
        return sticky;
    }

    public ArrayList<String> getThumbs() {
        return thumbs;
    }

    /**
     * This class has no setter for refresh, so a fresh instance returns false.
     */
    public boolean isRefresh() {
        return refresh;
    }

    public String getName() {
        return name;
    }

    public boolean isLoop() {
        return loop;
    }

    public String getSubtitle() {
        return subtitle;
    }

    /**
     * No setter for saved exists here; it reads false unless the field is assigned some other way.
     */
    public boolean isSaved() {
        return saved;
    }

    public String getFooter() {
        return footer;
    }

    public boolean isDark() {
        return dark;
    }

    /**
     * badges is public, so this value may also have been written directly rather than through
     * setBadges.
     */
    public ArrayList<String> getBadges() {
        return badges;
    }

    public boolean isHidden() {
        return hidden;
    }

    public String getCaption() {
        return caption;
    }

    public void setHeaders(ArrayList<String> headers) {
        this.headers = headers;
    }

    /**
     * No setter for extras exists here; a fresh instance returns null.
     */
    public ArrayList<String> getExtras() {
        return extras;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public String getTip() {
        return tip;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public ArrayList<String> getGroups() {
        return groups;
    }

    /**
     * Stores the caller's list itself, not a copy; later changes to that list show up through
     * getOptions.
     */
    public void setOptions(ArrayList<String> options) {
        this.options = options;
    }

    public String getColor() {
        return color;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getIcon() {
        return icon;
    }

    /**
     * flag is public, so this setter and direct assignment to the field have the same effect.
     */
    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public String getBadge() {
        return badge;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLabel() {
        return label;
    }

    public void setImages(ArrayList<String> images) {
        this.images = images;
    }

    public String getHint() {
        return hint;
    }

    public void setTags(ArrayList<String> tags) {
        this.tags = tags;
    }

    public String getDescription() {
        return description;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getStamp() {
        return stamp;
    }

    public void setThumbs(ArrayList<String> thumbs) {
        this.thumbs = thumbs;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the value stored by setTitle, since that setter writes title2.
     */
    public String getTitle2() {
        return title2;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public ArrayList<String> getFooterItems() {
        return footerItems;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getHeader() {
        return header;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public ArrayList<String> getFooterButtons() {
        return footerButtons;
    }

    /**
     * Writes the checked field, which isCheckedFlag reads; there is no isCheckable getter.
     */
    public void setCheckable(boolean checkable) {
        this.checked = checkable;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    /**
     * The matching getter is isPinnedFlag.
     */
    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public String getCover() {
        return cover;
    }

    /**
     * The matching getter is isLockedFlag.
     */
    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public String getBanner() {
        return banner;
    }

    /**
     * The matching getter is isOpaqueFlag.
     */
    public void setOpaque(boolean opaque) {
        this.opaque = opaque;
    }

    public ArrayList<String> getHeaders() {
        return headers;
    }

    public ArrayList<String> getItems() {
        return items;
    }

    public void setShadowed(boolean shadowed) {
        this.shadowed = shadowed;
    }

    public String getRoute() {
        return route;
    }

    public String getTrail() {
        return trail;
    }

    public void setSticky(boolean sticky) {
        this.sticky = sticky;
    }

    public String getRemark() {
        return remark;
    }

    public String getMeta() {
        return meta;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setBadges(ArrayList<String> badges) {
        this.badges = badges;
    }

    public ArrayList<String> getSections() {
        return sections;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getAltText() {
        return altText;
    }

    public String getSecond() {
        return second;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getSubHint() {
        return subHint;
    }

    public String getFormat() {
        return format;
    }

    public void setGroups(ArrayList<String> groups) {
        this.groups = groups;
    }

    public String getTimeText() {
        return timeText;
    }

    public String getFirst() {
        return first;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getTag() {
        return tag;
    }

    public String getStatusText() {
        return statusText;
    }

    public String getSecondary() {
        return secondary;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getSummary() {
        return summary;
    }

    public String getRank() {
        return rank;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    /**
     * No setCount exists, so this returns 0 for objects built through this class's methods.
     */
    public int getCount() {
        return count;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public ArrayList<String> getOptions() {
        return options;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getBrand() {
        return brand;
    }

    /**
     * Stores into title2, so getTitle2 is the matching getter; the class has no separate title
     * field.
     */
    public void setTitle(String title2) {
        this.title2 = title2;
    }

    public String getCode() {
        return code;
    }

    public boolean isCollapsed() {
        return collapsed;
    }

    public void setFooterItems(ArrayList<String> footerItems) {
        this.footerItems = footerItems;
    }

    public String getAlias() {
        return alias;
    }

    /**
     * clickable has no setter in this class; a fresh instance returns false.
     */
    public boolean isClickable() {
        return clickable;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getDisplayText() {
        return displayText;
    }

    public void setFooterButtons(ArrayList<String> footerButtons) {
        this.footerButtons = footerButtons;
    }

    /**
     * enabled is public, so its value can come from setEnabled or from direct assignment.
     */
    public boolean isEnabled() {
        return enabled;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getLink() {
        return link;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getNotice() {
        return notice;
    }

    /**
     * loading has no setter here; it reads false on a fresh instance.
     */
    public boolean isLoading() {
        return loading;
    }

    public void setItems(ArrayList<String> items) {
        this.items = items;
    }

    public String getDetail() {
        return detail;
    }

    /**
     * Returns the value last passed to setCheckable, or false if it was never called.
     */
    public boolean isCheckedFlag() {
        return checked;
    }

    public void setTrail(String trail) {
        this.trail = trail;
    }

    public String getPreview() {
        return preview;
    }

    /**
     * Returns the value last passed to setPinned.
     */
    public boolean isPinnedFlag() {
        return pinned;
    }

    public void setMeta(String meta) {
        this.meta = meta;
    }

    public String getLabelText() {
        return labelText;
    }

    /**
     * marked has no setter in this class; it returns false on a fresh instance.
     */
    public boolean isMarked() {
        return marked;
    }

    public void setSections(ArrayList<String> sections) {
        this.sections = sections;
    }

    public String getSource() {
        return source;
    }

    /**
     * Returns the value last passed to setLocked.
     */
    public boolean isLockedFlag() {
        return locked;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    public String getFooterNote() {
        return footerNote;
    }

    /**
     * Returns the value last passed to setOpaque.
     */
    public boolean isOpaqueFlag() {
        return opaque;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public String getAnchor() {
        return anchor;
    }

    /**
     * highlighted has no setter here; it returns false on a fresh instance.
     */
    public boolean isHighlighted() {
        return highlighted;
    }

    public void setSecondary(String secondary) {
        this.secondary = secondary;
    }


    /**
     * These fields are declared after the methods; Java allows members in any order, so they are
     * ordinary instance fields starting at false or null.
     */
    private boolean refresh;
    private ArrayList<String> items;
    private ArrayList<String> extras;
    private boolean selected;
    /**
     * Written only by setCheckable and read only by isCheckedFlag.
     */
    private boolean checked;

    private ArrayList<String> sections;
    /**
     * Public, so it can be changed without going through setBadges.
     */
    public ArrayList<String> badges;
    private boolean marked;


    private ArrayList<String> footerButtons;
    private boolean clickable;
    /**
     * Public, so it can be changed without going through setEnabled.
     */
    public boolean enabled;
    private boolean shadowed;
    private boolean locked;

    private boolean expanded;
    private boolean opaque;
    private boolean hidden;
    private boolean saved;


    private boolean highlighted;
    private boolean collapsed;
    /**
     * Public, so it can be changed without going through setFlag.
     */
    public boolean flag;
    private boolean dark;
    private boolean loading;
    private boolean sticky;
    private ArrayList<String> headers;
    private ArrayList<String> options;
    private boolean loop;
    private boolean pinned;
    private ArrayList<String> tags;
    private ArrayList<String> footerItems;
    private ArrayList<String> groups;
}
