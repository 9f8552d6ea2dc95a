/*
 * Describes one setting entry with a name, title, type string, value, hint, int level and three
 * flags, storing each exactly as set.
 */
package com.valsator.sphbdd_code.bean8.bean;

public class SettingsBean {
    private String name;
    private String title;
    private String type;
    /**
     * visible, enabled and locked default to false, so a new SettingsBean reports all three as
     * false until set.
     */
    private boolean visible;
    private boolean enabled;
    private boolean locked;
    private String value;
    private String hint;
    /**
     * Defaults to 0; any int is accepted by setLevel.
     */
    private int level;

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public int getLevel() {
        return level;
    }

    public String getHint() {
        return hint;
    }

    /**
     * The value is always a String; no conversion based on type happens in this class.
     */
    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Setting locked does not change enabled or visible; the flags are independent.
     */
    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setName(String name) {
        this.name = name;
    }
}
