/*
 * Holds a name, an int count and an enabled flag; a new instance has name null, count 0 and
 * enabled false, and the setters accept any value.
 */
package com.valsator.sphbdd_code.bean6.bean;

public class Setting {
    private String name;
    private int count;
    private boolean enabled;

    public int getCount() {
        return count;
    }

    public String getName() {
        return name;
    }

    public boolean isEnabled() {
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
