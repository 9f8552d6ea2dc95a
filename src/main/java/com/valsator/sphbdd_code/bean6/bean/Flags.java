/*
 * Holds visible and enabled flags, false on a new instance; the fields are package-private, so
 * same-package code can bypass the accessors.
 */
package com.valsator.sphbdd_code.bean6.bean;

public class Flags {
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
