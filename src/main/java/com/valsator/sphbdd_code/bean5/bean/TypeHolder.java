package com.valsator.sphbdd_code.bean5.bean;

/**
 * A single int type, zero until setType is called.
 */
public class TypeHolder {
    private int type;

    public void setType(int i) {
        this.type = i;
    }

    public int getType() {
        return this.type;
    }
}
