/*
 * Holds a string list and a success flag; the list is stored by setResult and read by getValues as
 * the same reference.
 */
package com.valsator.sphbdd_code.bean6.bean;

import java.util.List;

public class StringListResult {
    private List<String> values;
    private boolean success;

    public List<String> getValues() {
        return values;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setResult(List<String> values) {
        this.values = values;
    }

}
