/*
 * Serializable holder of two booleans and an int level that read false, false and 0 until set; no
 * rule ties level to either flag.
 */
package com.valsator.sphbdd_code.bean7.bean;

import java.io.Serializable;

public class FlagBean implements Serializable {
    private boolean selected;
    private boolean enabled;
    private int level;

    public int getLevel() {
        return level;
    }

    public boolean getSelected() {
        return selected;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
