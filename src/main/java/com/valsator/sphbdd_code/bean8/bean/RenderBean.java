/*
 * Holds a large set of display attributes for one rendered element: text fields, style values kept
 * as strings, boolean state flags, an int level and several string lists. It implements
 * Serializable, so a whole instance, including its ArrayList fields, can go through Java
 * serialization. Several fields are public as well as having accessors, so they can be read or
 * written directly without the getters and setters. No method derives one value from another; each
 * accessor reads or writes exactly one field.
 */
package com.valsator.sphbdd_code.bean8.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class RenderBean implements Serializable {
    /**
     * Style values such as border, padding, margin, width, height, radius, opacity and color are
     * plain strings; nothing here parses or checks their format.
     */
    private String border;
    private String padding;
    private String placeholder;
    private String margin;
    private String detail;
    private String note;
    private String icon;
    private String tooltip;
    private String message;
    private String label;
    private String header;
    private String subtitle;
    private String footer;
    private String caption;
    private String hint;
    private String extra;
    /**
     * Boolean flags default to false and the int level defaults to 0 until a setter or direct
     * assignment changes them.
     */
    private boolean locked;
    private String style;
    private boolean enabled;
    private String value;
    private boolean dismissed;
    private String source;
    private boolean hidden;
    private boolean pinned;
    private boolean focused;
    private int level;
    private boolean dirty;
    private String image;
    private boolean active;
    private String background;
    private String name;
    private String width;
    private String mode;
    private String radius;
    private String summary;
    private String height;
    private String tint;
    private String color;
    /**
     * Public field: assignments to badge bypass setBadge and still show up in getBadge.
     */
    public String badge;
    private String author;
    public String kind;
    private String iconUrl;
    public String code;
    private String opacity;
    /**
     * Public list field; code holding this reference can add or remove entries, and getTags will
     * reflect it.
     */
    public ArrayList<String> tags;
    private String format;
    public ArrayList<String> pages;
    private String shadow;
    public ArrayList<String> items;
    private String url;
    /**
     * checked and selected are public, so isChecked and isSelected may return values written
     * directly rather than through their setters.
     */
    public boolean checked;
    private String token;
    public boolean selected;
    /**
     * The private lists start as null; their getters return null until a list is assigned.
     */
    private ArrayList<String> children;
    private boolean loaded;
    private boolean ready;
    private ArrayList<String> rows;
    private boolean clickable;
    private String tag;
    private boolean drawn;
    private ArrayList<String> cols;
    private String info;
    private ArrayList<String> links;
    private boolean loading;
    private ArrayList<String> parents;
    private boolean busy;
    private ArrayList<String> files;
    private ArrayList<String> options;
    private ArrayList<String> tabs;
    private String layout;
    private String font;
    private String prefix;
    private boolean visible;
    private boolean swipeable;
    private ArrayList<String> ids;
    private boolean expanded;
    private boolean collapsed;
    private String suffix;

    /**
     * Compile-time constants are inlined into calling classes, so changing either text requires
     * recompiling every class that uses it.
     */
    public static final String TEMPLATE = "模版";
    public static final String SELF_RENDER = "自渲染";

    /**
     * Returns the live public list, not a copy.
     */
    public ArrayList<String> getTags() {
        return tags;
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Stores the flag as given; isLoaded returns it unchanged.
     */
    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public ArrayList<String> getIds() {
        return ids;
    }

    public boolean isCollapsed() {
        return collapsed;
    }

    public ArrayList<String> getPages() {
        return pages;
    }

    public boolean isReady() {
        return ready;
    }

    public String getBadge() {
        return badge;
    }

    public boolean isHidden() {
        return hidden;
    }

    public String getFont() {
        return font;
    }

    public boolean isPinned() {
        return pinned;
    }

    public String getInfo() {
        return info;
    }

    public boolean isBusy() {
        return busy;
    }

    public ArrayList<String> getItems() {
        return items;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public String getPrefix() {
        return prefix;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list are visible through
     * getRows.
     */
    public void setRows(ArrayList<String> rows) {
        this.rows = rows;
    }

    public ArrayList<String> getChildren() {
        return children;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public String getLabel() {
        return label;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public ArrayList<String> getCols() {
        return cols;
    }

    /**
     * Same reference behaviour as setRows: the list is stored, not copied.
     */
    public void setLinks(ArrayList<String> links) {
        this.links = links;
    }

    public String getCaption() {
        return caption;
    }

    /**
     * Writes the public kind field that getKind also reads.
     */
    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getHint() {
        return hint;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getFooter() {
        return footer;
    }

    /**
     * Writes the public code field; a later direct assignment to code overrides it.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getHeader() {
        return header;
    }

    /**
     * Replaces the tags list reference; passing null makes getTags return null.
     */
    public void setTags(ArrayList<String> tags) {
        this.tags = tags;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setIds(ArrayList<String> ids) {
        this.ids = ids;
    }

    public String getUrl() {
        return url;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    /**
     * Stores the list reference in the public pages field.
     */
    public void setPages(ArrayList<String> pages) {
        this.pages = pages;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setFont(String font) {
        this.font = font;
    }

    /**
     * Returns the files list reference, null until assigned.
     */
    public ArrayList<String> getFiles() {
        return files;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public ArrayList<String> getOptions() {
        return options;
    }

    /**
     * Writes visible, which isVisible reads back; changing it has no effect on hidden, collapsed
     * or expanded, which are separate flags.
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public String getIcon() {
        return icon;
    }

    /**
     * Stores locked as given; no other flag changes with it.
     */
    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public String getTooltip() {
        return tooltip;
    }

    public void setDismissed(boolean dismissed) {
        this.dismissed = dismissed;
    }

    public String getMessage() {
        return message;
    }

    public void setSwipeable(boolean swipeable) {
        this.swipeable = swipeable;
    }

    public ArrayList<String> getRows() {
        return rows;
    }

    public ArrayList<String> getParents() {
        return parents;
    }

    /**
     * expanded and collapsed are stored independently, so both can be true at once; nothing here
     * keeps them exclusive.
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public String getLayout() {
        return layout;
    }

    public String getMargin() {
        return margin;
    }

    public void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
    }

    public String getImage() {
        return image;
    }

    public String getBorder() {
        return border;
    }

    /**
     * Sets hidden without touching visible; callers decide which flag wins when they disagree.
     */
    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public String getColor() {
        return color;
    }

    /**
     * Replaces the public items list; the old list is not cleared, only detached.
     */
    public void setItems(ArrayList<String> items) {
        this.items = items;
    }

    /**
     * Returns width as stored text, so a value like "100" stays a string and is not converted to a
     * number.
     */
    public String getWidth() {
        return width;
    }

    public ArrayList<String> getTabs() {
        return tabs;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getHeight() {
        return height;
    }

    public String getPadding() {
        return padding;
    }

    /**
     * Stores label; getLabel returns the same reference.
     */
    public void setLabel(String label) {
        this.label = label;
    }

    public String getBackground() {
        return background;
    }

    public String getShadow() {
        return shadow;
    }

    public void setCols(ArrayList<String> cols) {
        this.cols = cols;
    }

    public String getRadius() {
        return radius;
    }

    public String getDetail() {
        return detail;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    /**
     * Opacity is kept as a string too, so a value like "0.5" must be parsed by the caller.
     */
    public String getOpacity() {
        return opacity;
    }

    public String getNote() {
        return note;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getTag() {
        return tag;
    }

    public String getAuthor() {
        return author;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    /**
     * The int level reads 0 when never assigned.
     */
    public int getLevel() {
        return level;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public ArrayList<String> getLinks() {
        return links;
    }

    /**
     * Reads the public selected field, which may have been set directly or through setSelected.
     */
    public boolean isSelected() {
        return selected;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    /**
     * Returns the public kind, whether set by setKind or by direct assignment.
     */
    public String getKind() {
        return kind;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public String getCode() {
        return code;
    }

    public boolean isFocused() {
        return focused;
    }

    /**
     * Stores the files list by reference.
     */
    public void setFiles(ArrayList<String> files) {
        this.files = files;
    }

    public String getName() {
        return name;
    }

    public boolean isDirty() {
        return dirty;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }

    public String getValue() {
        return value;
    }

    /**
     * Stores the options list by reference, as the other list setters do.
     */
    public void setOptions(ArrayList<String> options) {
        this.options = options;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public boolean isActive() {
        return active;
    }

    public void setTooltip(String tooltip) {
        this.tooltip = tooltip;
    }

    public String getMode() {
        return mode;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStyle() {
        return style;
    }

    public boolean isClickable() {
        return clickable;
    }

    /**
     * Keeps the given parents list as is; null is accepted.
     */
    public void setParents(ArrayList<String> parents) {
        this.parents = parents;
    }

    public String getSource() {
        return source;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setMargin(String margin) {
        this.margin = margin;
    }

    public String getSummary() {
        return summary;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setBorder(String border) {
        this.border = border;
    }

    public String getExtra() {
        return extra;
    }

    public boolean isDrawn() {
        return drawn;
    }

    /**
     * Stores the tabs list reference unchanged.
     */
    public void setTabs(ArrayList<String> tabs) {
        this.tabs = tabs;
    }

    public String getTint() {
        return tint;
    }

    public boolean isDismissed() {
        return dismissed;
    }

    public void setPadding(String padding) {
        this.padding = padding;
    }

    public String getToken() {
        return token;
    }

    public boolean isSwipeable() {
        return swipeable;
    }

    /**
     * Accepts any string, including null or empty, for detail.
     */
    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getFormat() {
        return format;
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * Last setter in the class; like the others it assigns the note field with no check.
     */
    public void setNote(String note) {
        this.note = note;
    }
}
