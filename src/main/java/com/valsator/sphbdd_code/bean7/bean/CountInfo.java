/*
 * Mutable record of a name, a count and an enabled flag; until set, count reads 0, enabled false
 * and name null.
 */
package com.valsator.sphbdd_code.bean7.bean;

public class CountInfo {
    private boolean enabled;
    private int count;
    private String name;

    public int getCount() {
        return count;
    }

    public String getName() {
        return name;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
