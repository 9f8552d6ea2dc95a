/*
 * Pairs a version number and a tag with a TextDetail that wraps one string. getDetail returns null
 * until setDetail is called, so reading the text needs a null check.
 */
package com.valsator.sphbdd_code.bean5.bean;

public class TaggedDetail {
    /**
     * version is a plain int, and no ordering or range is enforced.
     */
    private int version;
    private TextDetail detail;
    private String tag;

    public int getVersion() {
        return this.version;
    }

    public TextDetail getDetail() {
        return this.detail;
    }

    public String getTag() {
        return this.tag;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setDetail(TextDetail detail) {
        this.detail = detail;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public static class TextDetail {
        private String text;

        public String getText() {
            return this.text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
