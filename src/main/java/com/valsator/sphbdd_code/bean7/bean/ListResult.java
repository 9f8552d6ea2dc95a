/*
 * Success flag plus a list of ResultItem entries, each made of three public String fields with no
 * accessors. ResultItem implements Serializable but ListResult does not, so only the items can
 * pass through Java serialization.
 */
package com.valsator.sphbdd_code.bean7.bean;

import java.io.Serializable;
import java.util.List;

public class ListResult {

    private boolean success;
    private List<ResultItem> items;

    public List<ResultItem> getItems() {
        return items;
    }

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setResult(List<ResultItem> items) {
        this.items = items;
    }

    public static class ResultItem implements Serializable{
        public String id;
        public String name;
        public String value;
    }
}
