/*
 * Carries a success flag and one ResultDetail describing a single item by id, type, title, author,
 * duration and three URL fields.
 */
package com.valsator.sphbdd_code.bean3.bean;

public class ResultInfo {

    /**
     * Null until setResult runs.
     */
    private ResultDetail result;
    private boolean status;

    /**
     * url, playUrl and cover have getters but no setters, so outside this class only
     * reflection-based filling can give them values; otherwise they read null.
     */
    public static class ResultDetail {

        private String title;
        /**
         * duration is a long and type is an int, and neither is checked or interpreted here.
         */
        private long duration;
        private int type;
        private int id;
        private String cover;
        private String url;
        private String author;
        private String playUrl;

        public long getDuration() {

            return duration;
        }

        public int getId() {

            return id;
        }

        public String getAuthor() {

            return author;
        }

        public String getTitle() {

            return title;
        }

        public String getUrl() {

            return url;
        }

        public String getPlayUrl() {

            return playUrl;
        }

        public String getCover() {

            return cover;
        }

        public int getType() {

            return type;
        }

        public void setDuration(long duration) {

            this.duration = duration;
        }

        public void setId(int id) {

            this.id = id;
        }

        public void setAuthor(String author) {

            this.author = author;
        }

        public void setTitle(String title) {

            this.title = title;
        }

        public void setType(int type) {

            this.type = type;
        }

    }

    /**
     * Reads status, which defaults to false.
     */
    public boolean getSuccess() {

        return status;
    }

    /**
     * Returns the stored ResultDetail itself, so changes made through it affect this object.
     */
    public ResultDetail getResult() {

        return result;
    }

    public void setSuccess(boolean status) {

        this.status = status;
    }

    public void setResult(ResultDetail result) {

        this.result = result;
    }
}
