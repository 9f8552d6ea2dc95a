/*
 * A list entry whose adapter item type follows its checked flag, so calling setChecked switches it
 * between type 0 and type 1.
 */
package com.valsator.sphbdd_code.bean1.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 【文件名】 CoinItem.java
 */
public class CoinItem implements MultiItemEntity {

    private String label;
    private String code;
    private String currency;
    private boolean checked;

    public String getLabel() {
        return label;
    }

    /**
     * Compares against a fixed literal with the literal on the left, so a null currency yields
     * false instead of throwing.
     */
    public boolean isSpecialCurrency() {
        return "金币".equals(currency);
    }

    /**
     * 条目是否激活
     *
     * @return 激活则返回true，否则返回false
     */
    public boolean isChecked() {
        return checked;
    }

    /**
     * 设置条目激活状态
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * 获取条目类型
     *
     * @return 激活则返回1，否则返回0。
     */
    @Override
    public int getItemType() {
        return checked ? 1 : 0;
    }
}
