/*
 * Serializable response with success, code and message fields and a LinkGroup, whose list holds
 * Link records of title, url and kind. The list is written through LinkGroup.setResult and read
 * back through getData() then getLinks().
 */
package com.valsator.sphbdd_code.bean4.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class LinkResponse implements Serializable {
    /**
     * success and code are set separately, and nothing ties a particular code to either value of
     * success.
     */
    private boolean success; // 成功标志
    private int code;        // 返回码
    private String message;  // 返回消息
    private LinkGroup data;  // 返回的数据

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public LinkGroup getData() {
        return data;
    }

    public boolean isSuccess() {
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

    public void setResult(LinkGroup data) {
        this.data = data;
    }

    public static class LinkGroup implements Serializable {
        /**
         * Typed as ArrayList rather than List, so the declared field type is itself Serializable.
         */
        private ArrayList<Link> links; // 链接列表

        public ArrayList<Link> getLinks() {
            return links;
        }

        public void setResult(ArrayList<Link> links) {
            this.links = links;
        }
    }

    public static class Link implements Serializable {
        private String url;     // 资源地址
        private String title;   // 标题
        private String kind;    // 类型

        /**
         * Parameters come in the order title, url, kind, unlike the field order; swapping the
         * first two strings still compiles but stores the URL as the title.
         */
        public Link(String title, String url, String kind) {
            this.title = title;
            this.url = url;
            this.kind = kind;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getKind() {
            return kind;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setKind(String kind) {
            this.kind = kind;
        }
    }
}
