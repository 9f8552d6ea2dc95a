/*
 * Row model for a multi-type list adapter from BaseRecyclerViewAdapterHelper. getItemType returns
 * the type field, and the adapter uses it to pick a layout for each item.
 */
package com.valsator.sphbdd_code.bean0.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MultiTypeBean implements MultiItemEntity {
    private String name;
    private String label;
    private int type;

    public String getLabel() {
        return label;
    }

    public String getName() {
        return name;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns the same value as getType. An item whose setType was never called reports 0.
     */
    @Override
    public int getItemType() {
        return type;
    }

    public int getType() {
        return type;
    }
}
