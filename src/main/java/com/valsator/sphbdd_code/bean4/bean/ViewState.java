/*
 * Holds visible and enabled flags, both false until set.
 */
package com.valsator.sphbdd_code.bean4.bean;

public class ViewState {
    /**
     * Package-private, so classes in this package can read or write the fields directly without
     * going through the accessors.
     */
    boolean visible; // 可见性
    boolean enabled; // 可用性

    public boolean isVisible() {
        return visible;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
