/*
 * Holds a more-pages flag and a list of NewsItem; getItems returns the stored list itself, or null
 * when it was never assigned.
 */
package com.valsator.sphbdd_code.bean1.bean;

import java.util.List;

/**
 * 文件名：NewsList
 *
 */
public class NewsList {

    private boolean hasMore;
    private List<NewsItem> items;

    public List<NewsItem> getItems() {
        return items;
    }
}
