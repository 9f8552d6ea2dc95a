/*
 * Name and value pair that also reports a view type through MultiItemEntity, so a
 * BaseRecyclerViewAdapterHelper multi-type adapter can pick a layout for each item.
 */
package com.valsator.sphbdd_code.bean4.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MultiItemBean implements MultiItemEntity {

    private String name;
    private String value;
    private int type;

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns the same field as getType. The value set by setType, default 0, is what the adapter
     * uses as the item's view type.
     */
    @Override
    public int getItemType() {
        return type;
    }

    public int getType() {
        return type;
    }
}
