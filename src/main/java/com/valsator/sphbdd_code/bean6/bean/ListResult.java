/*
 * Holds Entry rows and a success flag; Entry is Serializable with three public string fields, but
 * ListResult itself is not.
 */
package com.valsator.sphbdd_code.bean6.bean;

import java.io.Serializable;
import java.util.List;

public class ListResult {
    private boolean success;
    private List<Entry> items;

    public List<Entry> getItems() {
        return items;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setResult(List<Entry> items) {
        this.items = items;
    }

    /**
     * Fields are public and have no accessors, so code reads and writes them directly.
     */
    public static class Entry implements Serializable {
        public String name;
        public String url;
        public String kind;
    }
}
