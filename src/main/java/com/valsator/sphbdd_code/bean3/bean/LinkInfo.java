/*
 * Serializable holder for a link's title, subtitle and URL, each a String set and read through
 * accessors.
 */
package com.valsator.sphbdd_code.bean3.bean;

import java.io.Serializable;

public class LinkInfo implements Serializable {

    private String title;
    /**
     * The URL is kept as plain text and is not parsed or checked.
     */
    private String url;
    private String subtitle;

    public String getSubtitle() {

        return subtitle;
    }

    public String getUrl() {

        return url;
    }

    public String getTitle() {

        return title;
    }

    public void setSubtitle(String subtitle) {

        this.subtitle = subtitle;
    }

    public void setUrl(String url) {

        this.url = url;
    }

    public void setTitle(String title) {

        this.title = title;
    }
}
