/*
 * Holds a label, a selected flag and a count for one entry; they stay null, false and 0 until the
 * setters run.
 */
package com.valsator.sphbdd_code.bean1.bean;

/**
 * 文件名：ItemState
 *
 */
public class ItemState {

    private String label;
    private boolean selected;
    private int count;

    public int getCount() {
        return count;
    }

    public String getLabel() {
        return label;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
