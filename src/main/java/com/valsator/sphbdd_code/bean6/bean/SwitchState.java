/*
 * Serializable pair of flags plus an int level; a new instance is disabled, unmuted and at level
 * 0, and setLevel accepts any int, negatives included.
 */
package com.valsator.sphbdd_code.bean6.bean;

import java.io.Serializable;

public class SwitchState implements Serializable {
    private boolean enabled;
    private boolean muted;
    private int level;

    public int getLevel() {
        return level;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isMuted() {
        return muted;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

}
