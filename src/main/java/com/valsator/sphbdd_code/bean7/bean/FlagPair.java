/*
 * Two package-private booleans with public accessors; classes in this package can also read or
 * write the fields directly.
 */
package com.valsator.sphbdd_code.bean7.bean;

public class FlagPair {

    /**
     * 是否可见
     */
    boolean visible;
    boolean enabled;

    public boolean getVisible() {
        return visible;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
