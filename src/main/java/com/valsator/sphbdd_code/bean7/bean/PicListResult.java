/*
 * Carries a list of NewsItem entries, readable through getItems.
 */
package com.valsator.sphbdd_code.bean7.bean;

import java.util.List;

public class PicListResult {

    private boolean success;
    private List<NewsItem> items;

    public List<NewsItem> getItems() {
        return items;
    }
}
