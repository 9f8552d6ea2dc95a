/*
 * Holds a success flag and a NewsItem list; only the list has an accessor.
 */
package com.valsator.sphbdd_code.bean6.bean;

import java.util.List;

public class NewsResponse {
    private boolean success;
    private List<NewsItem> items;

    public List<NewsItem> getItems() {
        return items;
    }
}
