/*
 * Plain mutable record for one entry: an int position, five strings and three boolean flags. Every
 * accessor reads or writes a single field. Nothing links the flags to each other, so visible,
 * enabled and checked can take any combination, and all three start as false.
 */
package com.valsator.sphbdd_code.bean0.bean;

public class FlagBean {
    /**
     * Starts at 0 until setPosition is called; nothing here checks it against a range.
     */
    private int position;
    private String header;
    private String footer;
    private String url;
    private String title;
    private String subtitle;
    private boolean visible;
    private boolean enabled;
    private boolean checked;

    public String getHeader() {
        return header;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getPosition() {
        return position;
    }

    public String getFooter() {
        return footer;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
