/*
 * Holds a list of strings and an enabled flag. The constructor and setResult both store the given
 * list reference without copying it.
 */
package com.valsator.sphbdd_code.bean5.bean;

import java.util.List;

public class TagSet {


    private boolean enabled;
    private List<String> tags;

    public TagSet(List<String> list) {
        this.tags = list;
    }

    public List<String> getTags() {
        return this.tags;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setResult(List<String> tags) {
        this.tags = tags;
    }
}
