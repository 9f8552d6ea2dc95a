/*
 * Serializable holder for one configuration entry: five strings and an int count, each with a
 * getter and setter that store or return the value unchanged, without any validation.
 */
package com.valsator.sphbdd_code.bean0.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding or renaming
 * a field changes it, and objects serialized earlier can no longer be read.
 */
public class ConfigInfo implements Serializable {
    private String note;
    private String code;
    /**
     * A primitive, so an entry whose count was never set reads as 0 rather than null.
     */
    private int count;
    private String label;
    private String value;
    private String hint;

    public String getCode() {
        return code;
    }


    public int getCount() {
        return count;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public String getHint() {
        return hint;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
