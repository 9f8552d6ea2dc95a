/*
 * Success flag with two independent string lists: setResult fills items and setLists fills lists,
 * and neither getter falls back to the other when one is null.
 */
package com.valsator.sphbdd_code.bean7.bean;

import java.util.List;

public class StringListsResult {
    private boolean success;
    private List<String> items;
    private List<String> lists;

    public List<String> getLists() {
        return lists;
    }

    public List<String> getItems() {
        return items;
    }

    public boolean getSuccess() {
        return success;
    }

    public void setLists(List<String> lists) {
        this.lists = lists;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setResult(List<String> items) {
        this.items = items;
    }
}
