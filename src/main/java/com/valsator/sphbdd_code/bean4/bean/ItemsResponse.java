/*
 * Carries a success flag and a list of ResponseItem records, written by setResult and read by
 * getItems. Each ResponseItem exposes title, url and imageUrl as public fields with no accessors.
 */
package com.valsator.sphbdd_code.bean4.bean;

import java.io.Serializable;
import java.util.List;

public class ItemsResponse {
    public List<ResponseItem> getItems() {
        return items;
    }

    private boolean success; // 成功标志
    private List<ResponseItem> items; // 数据对象

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setResult(List<ResponseItem> items) {
        this.items = items;
    }

    /**
     * Serializable, although the outer ItemsResponse is not.
     */
    public static class ResponseItem implements Serializable {
        public String title; // 标题
        public String url; // 资源地址
        public String imageUrl; // 图标地址
    }
}
