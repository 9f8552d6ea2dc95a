/*
 * Pairs one key string with one value string and is Serializable; neither field is checked, so
 * both may be null or empty.
 */
package com.valsator.sphbdd_code.bean8.bean;

import java.io.Serializable;

public class KeyValueBean implements Serializable{
    private String value;
    private String key;

    public String getValue() {
        return value;
    }

    public String getKey() {
        return key;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
