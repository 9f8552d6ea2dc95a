/*
 * Holds an enabled flag and a list of names; setResult stores the caller's list itself, which
 * getNames then returns.
 */
package com.valsator.sphbdd_code.bean1.bean;

import java.util.List;

/**
 * 文件名：StringListResult
 *
 */
public class StringListResult {

    private boolean enabled;
    private List<String> names;

    public List<String> getNames() {
        return names;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setResult(List<String> names) {
        this.names = names;
    }
}
