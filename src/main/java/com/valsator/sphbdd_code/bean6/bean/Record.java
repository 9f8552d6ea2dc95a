/*
 * Pairs an int type and a label with an untyped Object payload; nothing ties type to the payload's
 * class, so casts from getData are checked only at runtime.
 */
package com.valsator.sphbdd_code.bean6.bean;

public class Record {
    private int type;
    private Object data;
    private String label;

    public int getType() {
        return type;
    }

    public Object getData() {
        return data;
    }

    public String getLabel() {
        return label;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
