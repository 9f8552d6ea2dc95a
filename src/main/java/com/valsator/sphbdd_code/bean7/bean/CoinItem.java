/*
 * List entry whose view type follows its selected flag: getItemType returns 1 when selected, else
 * 0.
 */
package com.valsator.sphbdd_code.bean7.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CoinItem implements MultiItemEntity {
    private String type;
    private String title;
    private String subtitle;
    private boolean selected;

    public String getTitle() {
        return title;
    }

    public boolean isCoinReward() {
        // Comparing from the literal side means a null type yields false instead of throwing.
        return "金币".equals(type);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean select) {
        selected = select;
    }

    @Override
    public int getItemType() {
        return selected ? 1 : 0;
    }
}
