/*
 * Holds two string lists and a success flag; items is written through setResult and read through
 * getItems, extras through its own pair.
 */
package com.valsator.sphbdd_code.bean6.bean;

import java.util.List;

public class DualListResult {
    /**
     * Both lists are stored and returned as given, so null stays null.
     */
    private List<String> items;
    private List<String> extras;
    private boolean success;

    public List<String> getExtras() {
        return extras;
    }

    public List<String> getItems() {
        return items;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setExtras(List<String> extras) {
        this.extras = extras;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setResult(List<String> items) {
        this.items = items;
    }
}
