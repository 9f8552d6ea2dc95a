/*
 * Holds a named item with a count and a checked flag for selection lists; every field starts at
 * its default (null name, 0, unchecked) and changes only through the setters.
 */
package com.valsator.sphbdd_code.bean4.bean;

public class CheckableItem {
    private String name; // 项目名称
    private int count; // 项目数量
    private boolean checked; // 是否选中的标志

    public int getCount() {
        return count;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
