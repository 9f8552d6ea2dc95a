/*
 * Serializable summary record with title, subtitle, author, source, cover text and an int count,
 * each stored and returned unchanged.
 */
package com.valsator.sphbdd_code.bean8.bean;

import java.io.Serializable;

public class SummaryBean implements Serializable {
    private String title;
    /**
     * Reads 0 until setCount is called, the same as an explicit 0.
     */
    private int count;
    private String source;
    private String author;
    private String subtitle;
    private String cover;

    public String getTitle() {
        return title;
    }

    public int getCount() {
        return count;
    }

    public String getSource() {
        return source;
    }

    public String getAuthor() {
        return author;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getCover() {
        return cover;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * source accepts any string, null included.
     */
    public void setSource(String source) {
        this.source = source;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    /**
     * Stores cover as given, with no check on its format or on null.
     */
    public void setCover(String cover) {
        this.cover = cover;
    }
}
