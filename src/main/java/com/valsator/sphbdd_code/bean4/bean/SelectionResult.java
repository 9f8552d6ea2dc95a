/*
 * Holds the offered options, the options already chosen and whether more than one may be chosen,
 * with the options list written through setResult. Nothing checks that selectedItems is a subset
 * of items, or that it holds at most one element when multiSelect is false.
 */
package com.valsator.sphbdd_code.bean4.bean;

import java.util.List;

public class SelectionResult {
    private List<String> items; // 选项列表
    private boolean multiSelect; // 是否支持多选
    private List<String> selectedItems; // 已选项列表

    public List<String> getSelectedItems() {
        return selectedItems;
    }

    public List<String> getItems() {
        return items;
    }

    public boolean isMultiSelect() {
        return multiSelect;
    }

    public void setSelectedItems(List<String> selectedItems) {
        this.selectedItems = selectedItems;
    }

    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    public void setResult(List<String> items) {
        this.items = items;
    }

}
