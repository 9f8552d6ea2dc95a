/*
 * Holds a list of NewsItem rows and a hasMore flag, with the list read through getItems.
 */
package com.valsator.sphbdd_code.bean4.bean;

import java.util.List;

public class NewsResponse {
    private List<NewsItem> items;
    private boolean hasMore;

    public List<NewsItem> getItems() {
        return items;
    }
}
