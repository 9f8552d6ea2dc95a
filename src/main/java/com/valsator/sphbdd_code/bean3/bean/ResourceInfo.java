/*
 * Serializable holder for a resource's name, description, tag, icon and URL, each a String stored
 * and returned as given.
 */
package com.valsator.sphbdd_code.bean3.bean;

import java.io.Serializable;

public class ResourceInfo implements Serializable {

    private String url;
    /**
     * icon and url are plain Strings, and nothing here checks that they are well-formed.
     */
    private String icon;
    private String tag;
    /**
     * desc is free text with no length limit applied.
     */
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

    public void setIcon(String icon) {

        this.icon = icon;
    }

    public void setUrl(String url) {

        this.url = url;
    }

    public void setTag(String tag) {

        this.tag = tag;
    }

    public void setDesc(String desc) {

        this.desc = desc;
    }

    public void setName(String name) {

        this.name = name;
    }
}
