package com.valsator.sphbdd_code.bean5.bean;

import java.io.Serializable;

/**
 * Five independent strings, all null until set. The class is Serializable with no fixed version
 * id, so renaming or retyping a field changes its serialized form.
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

    public void setAuthor(String str) {
        this.author = str;
    }

    public void setTitle(String str) {
        this.title = str;
    }

    public void setCover(String str) {
        this.cover = str;
    }

    public void setSummary(String str) {
        this.summary = str;
    }

    public void setSource(String str) {
        this.source = str;
    }
}
