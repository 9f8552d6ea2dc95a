/*
 * Pairs a list of CoinItem values with a found flag; setResult stores the list reference, and
 * found is set on its own.
 */
package com.valsator.sphbdd_code.bean5.bean;

import com.valsator.sphbdd_code.bean1.bean.CoinItem;

import java.util.List;

public class MediaListResult {


    private List<CoinItem> items;
    private boolean found;

    public List<CoinItem> getItems() {
        return this.items;
    }

    public boolean isFound() {
        return this.found;
    }

    public void setFound(boolean found) {
        this.found = found;
    }

    public void setResult(List<CoinItem> items) {
        this.items = items;
    }
}
