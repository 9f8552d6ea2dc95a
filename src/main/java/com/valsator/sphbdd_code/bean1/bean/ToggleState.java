/*
 * Holds a level and two flags as a Serializable value; they default to 0, false and false, and no
 * range is checked on level.
 */
package com.valsator.sphbdd_code.bean1.bean;

import java.io.Serializable;

/**
 * 文件名：ToggleState
 *
 */
public class ToggleState implements Serializable {

    private int level;
    private boolean enabled;
    private boolean visible;

    public int getLevel() {
        return level;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
