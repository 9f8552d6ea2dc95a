/*
 * Serializable record of six values (url, count, note, name, type and icon), each with a plain
 * getter and setter. No serialVersionUID is declared, so adding or removing fields changes the
 * computed id, and copies serialized before such a change no longer deserialize.
 */
package com.valsator.sphbdd_code.bean4.bean;

import java.io.Serializable;

public class ItemInfoBean implements Serializable {
    private String url;
    /**
     * Defaults to 0; setCount accepts any int, including negatives.
     */
    private int count;
    private String note;
    private String name;
    private String type;
    private String icon;

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public String getIcon() {
        return icon;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getNote() {
        return note;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
