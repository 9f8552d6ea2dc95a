/*
 * Success flag plus a list of strings; the list is written through setResult and read through
 * getItems.
 */
package com.valsator.sphbdd_code.bean7.bean;

import java.util.List;

public class StringListResult {
    private boolean success;
    private List<String> items;

    public List<String> getItems() {
        return items;
    }

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setResult(List<String> items) {
        this.items = items;
    }
}
