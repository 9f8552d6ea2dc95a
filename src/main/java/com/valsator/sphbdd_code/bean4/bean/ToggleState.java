/*
 * Serializable holder of visible and enabled flags plus a count. All three start at false or 0,
 * change only through the setters, and have no rule linking them.
 */
package com.valsator.sphbdd_code.bean4.bean;

import java.io.Serializable;

public class ToggleState implements Serializable {
    private boolean visible; // 可见性标志
    private boolean enabled; // 可用性标志
    private int count; // 统计数量

    public int getCount() {
        return count;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
