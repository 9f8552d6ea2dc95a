/*
 * Serializable response envelope of a code, a message and a success flag wrapping one ResponseData
 * record of six strings: url, date, id, name, author and cover. Every accessor reads or writes a
 * single field, so data is null until setResult runs and callers must check it before reading any
 * detail.
 */
package com.valsator.sphbdd_code.bean7.bean;

import java.io.Serializable;

public class ResponseBean implements Serializable {

    private int code;
    private String message;
    private boolean success;
    /**
     * Stays null until setResult runs.
     */
    private ResponseData data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ResponseData getData() {
        return data;
    }

    public boolean getSuccess() {
        return success;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Setter for data under another name; stores the reference as given.
     */
    public void setResult(ResponseData data) {
        this.data = data;
    }

    /**
     * Static and Serializable, so it serializes with the envelope without pulling in an outer
     * instance.
     */
    public static class ResponseData implements Serializable {
        private String url;
        /**
         * date is text, not parsed or validated here.
         */
        private String date;
        private String id;
        private String name;
        private String author;
        private String cover;


        public String getUrl() {
            return url;
        }

        public String getDate() {
            return date;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAuthor() {
            return author;
        }

        public String getCover() {
            return cover;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }
    }
}
