/*
 * Wraps one detail response: a numeric code, a message, and an Info record of descriptive fields
 * about an item such as cover, url, title, format, md5, author, page, sort and size. Callers read
 * code and message alongside info. The bean does not check that info is present for any particular
 * code.
 */
package com.valsator.sphbdd_code.bean4.bean;

public class DetailBean {

    /**
     * Null until setInfo runs, so callers must check it before reading its fields.
     */
    private Info info;
    /**
     * Defaults to 0 when never set; this class gives 0 or any other value no special meaning.
     */
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public Info getInfo() {
        return info;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setInfo(Info info) {
        this.info = info;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Plain record with a paired getter and setter for each of its twelve fields. None of the
     * setters validate, trim or convert the value.
     */
    public static class Info {

        private String cover;
        private String keyword;
        /**
         * page, sort and size are ints that default to 0, so an unset value reads the same as a
         * real 0.
         */
        private int page;
        private String category;
        private String url;
        private String title;
        private String format;
        /**
         * Stored exactly as given; nothing here computes it or checks it against any content.
         */
        private String md5;
        private String name;
        private int sort;
        private String author;
        private int size;

        public String getKeyword() {
            return keyword;
        }

        public String getAuthor() {
            return author;
        }

        public String getCategory() {
            return category;
        }

        public String getFormat() {
            return format;
        }

        public String getCover() {
            return cover;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public int getPage() {
            return page;
        }

        public String getTitle() {
            return title;
        }

        public int getSort() {
            return sort;
        }

        public int getSize() {
            return size;
        }

        public String getMd5() {
            return md5;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setFormat(String format) {
            this.format = format;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setMd5(String md5) {
            this.md5 = md5;
        }
    }
}
