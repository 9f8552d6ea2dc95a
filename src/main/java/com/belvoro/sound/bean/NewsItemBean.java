/*
 * Holds one news item's id, title, source and cover URL, read-only through getters. It always
 * reports item type TYPE_NEWS (0), so a multi-type list gives it the news layout.
 */
package com.belvoro.sound.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One news item of a news list.
 */
public class NewsItemBean implements MultiItemEntity {
    public static final int TYPE_NEWS = 0;
    private String id;
    private String title;
    private String source;
    private String cover;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSource() {
        return source;
    }

    public String getCover() {
        return cover;
    }

    @Override
    public int getItemType() {
        return TYPE_NEWS;
    }
}
