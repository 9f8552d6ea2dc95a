/*
 * Pairs an int type and a label with an untyped payload; nothing checks that type matches the
 * payload, so a reader casting getPayload by type gets a ClassCastException on a mismatch.
 */
package com.valsator.sphbdd_code.bean1.bean;

/**
 * 文件名：TypedPayload
 *
 */
public class TypedPayload {
    private int type;
    private Object payload;
    private String label;

    public int getType() {
        return type;
    }

    public Object getPayload() {
        return payload;
    }

    public String getLabel() {
        return label;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setPayload(Object payload) {
        this.payload = payload;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
