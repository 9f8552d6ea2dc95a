/*
 * List row with a label, type, code and selection flag, where the flag sets the multi-item view
 * type.
 */
package com.valsator.sphbdd_code.bean6.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CoinItem implements MultiItemEntity {
    private String label;
    private String type;
    private String code;
    private boolean selected;

    public String getLabel() {
        return label;
    }

    public boolean isCoin() {
        // Compares from the literal side, so a null type returns false instead of throwing.
        return "金币".equals(type);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int getItemType() {
        // Selected items report view type 1, unselected ones 0.
        return selected ? 1 : 0;
    }
}
