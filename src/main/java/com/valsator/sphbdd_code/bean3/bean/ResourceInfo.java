package com.valsator.sphbdd_code.bean3.bean;

import java.io.Serializable;

/**
 * Serializable holder of five strings. Setters store values as given, so null or empty names and
 * urls pass through unchanged, and unset fields stay null.
 */
public class ResourceInfo implements Serializable {

    private String url;
    private String icon;
    private String tag;
    private String desc;
    private String name;

    public String getIcon() {

        return icon;
    }

    public String getUrl() {

        return url;
    }

    public String getTag() {

        return tag;
    }

    public String getDesc() {

        return desc;
    }

    public String getName() {

        return name;
    }

    public void setIcon(String icon1) {

        icon = icon1;
    }

    public void setUrl(String url1) {

        url = url1;
    }

    public void setTag(String tag1) {

        tag = tag1;
    }

    public void setDesc(String desc1) {

        desc = desc1;
    }

    public void setName(String name1) {

        name = name1;
    }
}
