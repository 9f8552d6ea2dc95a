/*
 * Gives list rows a title, a name and an integer item type, which a multi-type adapter from the
 * BaseRecyclerViewAdapterHelper library reads through getItemType to pick each row's layout.
 */
package com.valsator.sphbdd_code.bean8.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MultiItemBean implements MultiItemEntity {
    private String title;
    private String name;
    private int    itemType;

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Returns the same itemType value as getItemType.
     */
    public int getType() {
        return itemType;
    }
}
