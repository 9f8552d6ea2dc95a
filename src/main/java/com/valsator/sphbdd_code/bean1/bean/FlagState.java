/*
 * Holds two flags, both false by default.
 */
package com.valsator.sphbdd_code.bean1.bean;

/**
 * 文件名：FlagState
 *
 */
public class FlagState {

    /**
     * No access modifier, so classes in this package can read or write these fields directly and
     * bypass the accessors.
     */
    boolean visible;
    boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
