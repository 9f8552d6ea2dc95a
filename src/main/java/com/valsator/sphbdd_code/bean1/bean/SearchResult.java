/*
 * Holds a success flag and a list of SearchItem entries.
 */
package com.valsator.sphbdd_code.bean1.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 文件名：SearchResult
 *
 */
public class SearchResult {

    private boolean success;
    private List<SearchItem> items;

    public List<SearchItem> getItems() {
        return items;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setResult(List<SearchItem> items) {
        this.items = items;
    }

    /**
     * SearchItem is Serializable but SearchResult is not, so items can be serialized alone while
     * the result cannot; its fields are public and read or written directly.
     */
    public static class SearchItem implements Serializable {
        public String name;
        public String value;
        public String desc;
    }

}
