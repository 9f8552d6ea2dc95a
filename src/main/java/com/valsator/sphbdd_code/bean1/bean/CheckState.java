/*
 * Keeps a last-checked time and a list of Boolean flags that starts with five false entries.
 */
package com.valsator.sphbdd_code.bean1.bean;

import java.util.ArrayList;

/**
 * 文件名：CheckState
 *
 */
public class CheckState {

    private long lastChecked;
    private ArrayList<Boolean> flags;

    public CheckState() {
        flags = new ArrayList<>();
        flags.add(false);
        flags.add(false);
        flags.add(false);
        flags.add(false);
        flags.add(false);
    }

    public ArrayList<Boolean> getFlags() {
        return flags;
    }

    public long getLastChecked() {
        return lastChecked;
    }

    /**
     * Replaces the whole list, so the five-entry default no longer holds; later reads by index
     * must fit the new list's size.
     */
    public void setFlags(ArrayList<Boolean> flags) {
        this.flags = flags;
    }

    public void setLastChecked(long lastChecked) {
        this.lastChecked = lastChecked;
    }
}
