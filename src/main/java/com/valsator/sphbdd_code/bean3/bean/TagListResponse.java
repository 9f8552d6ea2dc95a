/*
 * Holds a list of tag strings and a success flag; getTags returns the list that the constructor or
 * setResult stored.
 */
package com.valsator.sphbdd_code.bean3.bean;

import java.util.List;

public class TagListResponse {

    private List<String> groups;
    private boolean success;

    /**
     * The only constructor takes the list, so the class has no no-argument form.
     */
    public TagListResponse(List<String> groups) {

        this.groups = groups;
    }

    public List<String> getTags() {

        return groups;
    }

    public boolean getSuccess() {

        return success;
    }

    public void setSuccess(boolean success) {

        this.success = success;
    }

    public void setResult(List<String> groups) {

        this.groups = groups;
    }
}
