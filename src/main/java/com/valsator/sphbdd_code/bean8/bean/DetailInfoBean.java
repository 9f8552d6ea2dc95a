/*
 * Stores descriptive text fields, a count and a loosely typed extras list for one item, and
 * implements Serializable so the whole object can be written with Java serialization.
 */
package com.valsator.sphbdd_code.bean8.bean;

import java.io.Serializable;
import java.util.List;

public class DetailInfoBean implements Serializable {
    private String summary;
    private String publisher;
    private String category;
    private String cover;
    private String author;
    private String title;
    /**
     * Typed as List<?>, so any element type is accepted; serialization succeeds only if the list
     * implementation and every element are themselves serializable.
     */
    private List<?> extras;
    private String source;
    private int count;
    private String language;

    public String getSummary() {
        return summary;
    }

    public String getPublisher() {
        return publisher;
    }

    public String getCategory() {
        return category;
    }

    public String getCover() {
        return cover;
    }

    public String getAuthor() {
        return author;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the stored list itself, so changes made through the result show up in this object.
     */
    public List<?> getExtras() {
        return extras;
    }

    public String getSource() {
        return source;
    }

    public int getCount() {
        return count;
    }

    public String getLanguage() {
        return language;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setExtras(List<?> extras) {
        this.extras = extras;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Accepts any int, including negative values; when unset it reads as 0.
     */
    public void setCount(int count) {
        this.count = count;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
