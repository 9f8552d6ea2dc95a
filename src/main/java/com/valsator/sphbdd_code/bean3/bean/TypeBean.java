/*
 * Stores one int type value behind a getter and a setter.
 */
package com.valsator.sphbdd_code.bean3.bean;

public class TypeBean {

    private int type;

    public void setType(int type) {

        this.type = type;
    }

    public int getType() {

        return type;
    }
}
