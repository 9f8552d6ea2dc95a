/*
 * Holds a flag and two string lists.
 */
package com.valsator.sphbdd_code.bean1.bean;

import java.util.List;

/**
 * 文件名：ListResult
 * 功  能：列表对象
 *
 */
public class ListResult {

    private boolean flag;
    private List<String> items;
    private List<String> extraItems;

    public List<String> getExtraItems() {
        return extraItems;
    }

    public List<String> getItems() {
        return items;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setExtraItems(List<String> extraItems) {
        this.extraItems = extraItems;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    /**
     * Writes items only; extraItems is filled solely by setExtraItems, and both setters keep the
     * caller's list reference.
     */
    public void setResult(List<String> items) {
        this.items = items;
    }
}
