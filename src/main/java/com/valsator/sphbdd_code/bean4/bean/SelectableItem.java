/*
 * Holds a selectable option whose getItemType follows its selected flag: 1 when selected and 0
 * otherwise, so calling setSelected changes which layout a multi-type adapter picks for the item.
 */
package com.valsator.sphbdd_code.bean4.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SelectableItem implements MultiItemEntity {
    private String rewardType;
    private String title;
    private String subtitle;
    private boolean selected;

    public String getSubtitle() {
        return subtitle;
    }

    public boolean hasRewardType() {
        // equals is called on the fixed literal, so a null rewardType yields false instead of
        // throwing.
        return "金币".equals(rewardType);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int getItemType() {
        return selected ? 1 : 0;
    }
}
