/*
 * Holds one content entry as a numeric type, a title and a nested DetailBean with display and
 * source fields. ContentBean only stores and returns these values, with no checks or conversions.
 */
package com.valsator.sphbdd_code.bean8.bean;

public class ContentBean {
    /**
     * Starts at 0 until setType is called; what each number means is decided by the code that
     * reads it.
     */
    private int    type;
    /**
     * Stays null until setDetail runs, so callers of getDetail must handle a missing detail.
     */
    private DetailBean detail;
    private String title;
    public int getType() {
        return type;
    }

    public DetailBean getDetail() {
        return detail;
    }

    public String getTitle() {
        return title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Static, so a DetailBean can be built and kept without any ContentBean instance; setDetail
     * links the two by reference.
     */
    public static class DetailBean {
        /**
         * The int fields width, rank and pages default to 0 when never set, and the String fields
         * default to null.
         */
        private int    width;
        private int    rank;
        private String  url;
        private String  author;
        private String  summary;
        private String  code;
        private String  source;
        private String  date;
        private String  title;
        private String  image;
        private String  subtitle;
        private int     pages;
        public String getDate() {
            return date;
        }
        public String getAuthor() {
            return author;
        }
        public String getSource() {
            return source;
        }
        public String getUrl() {
            return url;
        }
        public String getTitle() {
            return title;
        }
        public String getSummary() {
            return summary;
        }
        public String getSubtitle() {
            return subtitle;
        }
        public String getImage() {
            return image;
        }
        public int getWidth() {
            return width;
        }
        public int getRank() {
            return rank;
        }
        public String getCode() {
            return code;
        }
        /**
         * Returns 0 when setPages was never called, which cannot be told apart from an explicit 0.
         */
        public int getPages() {
            return pages;
        }
        /**
         * Stores the string as given; no URL format check happens here.
         */
        public void setUrl(String url) {
            this.url = url;
        }
        public void setRank(int rank) {
            this.rank = rank;
        }
        public void setTitle(String title) {
            this.title = title;
        }
        public void setWidth(int width) {
            this.width = width;
        }
        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }
        public void setImage(String image) {
            this.image = image;
        }
        public void setSummary(String summary) {
            this.summary = summary;
        }
        public void setAuthor(String author) {
            this.author = author;
        }
        public void setPages(int pages) {
            this.pages = pages;
        }
        public void setSource(String source) {
            this.source = source;
        }
        public void setDate(String date) {
            this.date = date;
        }
        public void setCode(String code) {
            this.code = code;
        }
    }
}
