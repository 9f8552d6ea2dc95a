/*
 * Serializable pair of two strings, first and second, with plain getters and setters and no checks
 * on either value.
 */
package com.valsator.sphbdd_code.bean0.bean;

import java.io.Serializable;

public class PairBean implements Serializable {

    private String second;
    private String first;

    public String getSecond() {
        return second;
    }

    public String getFirst() {
        return first;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    public void setFirst(String first) {
        this.first = first;
    }
}
