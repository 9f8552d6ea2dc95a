/*
 * Holds a single int type value with a setter and a getter.
 */
package com.valsator.sphbdd_code.bean5.bean;

public class TypeHolder {
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return this.type;
    }
}
