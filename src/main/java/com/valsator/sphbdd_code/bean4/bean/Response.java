/*
 * Serializable response with success, count and message fields and a single Detail record holding
 * title, description, url, source, imageUrl and time. Detail is set through setResult and read
 * through getData. Because Detail is Serializable too, serializing a Response also serializes its
 * Detail. No method derives or validates any value.
 */
package com.valsator.sphbdd_code.bean4.bean;

import java.io.Serializable;

public class Response implements Serializable {
    private boolean success; // 成功标志
    /**
     * Set separately from data, which holds one Detail, so count is not derived from it.
     */
    private int count;       // 统计数量
    private String message;  // 返回消息
    private Detail data; // 返回的数据

    public int getCount() {
        return count;
    }

    public String getMessage() {
        return message;
    }

    public Detail getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Replaces the Detail reference, or clears it when given null.
     */
    public void setResult(Detail data) {
        this.data = data;
    }

    public static class Detail implements Serializable {
        private String description; // 描述信息
        private String title; // 标题
        private String url; // 资源地址
        private String source; // 来源
        private String imageUrl; // 图标地址
        /**
         * Text, not a parsed time; its format is whatever the filling code supplied.
         */
        private String time;  // 时间

        public String getDescription() {
            return description;
        }

        public String getSource() {
            return source;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getTime() {
            return time;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

}
