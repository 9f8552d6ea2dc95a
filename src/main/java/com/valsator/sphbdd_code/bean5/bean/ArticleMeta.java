/*
 * Carries the descriptive fields of an article (source, title, author, summary and cover) as plain
 * mutable strings with matching getters and setters. It implements Serializable, so instances can
 * be written with Java serialization.
 */
package com.valsator.sphbdd_code.bean5.bean;

import java.io.Serializable;

/**
 * There is no explicit constructor, so every field starts null until its setter is called.
 */
public class ArticleMeta implements Serializable {
    private String source;
    private String title;
    private String author;
    private String summary;
    private String cover;

    public String getAuthor() {
        return this.author;
    }

    public String getTitle() {
        return this.title;
    }

    public String getCover() {
        return this.cover;
    }

    public String getSummary() {
        return this.summary;
    }

    public String getSource() {
        return this.source;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
