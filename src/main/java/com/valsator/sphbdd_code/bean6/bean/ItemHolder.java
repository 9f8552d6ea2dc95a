/*
 * Wraps a single ApiResponse Payload; the constructor takes one argument and keeps it as given,
 * null included.
 */
package com.valsator.sphbdd_code.bean6.bean;

import com.valsator.sphbdd_code.bean3.bean.ApiResponse.Payload;

public class ItemHolder {
    private Payload payload;

    public ItemHolder(Payload payload) {
        this.payload = payload;
    }

    public Payload getPayload() {
        return payload;
    }

    public void setPayload(Payload payload) {
        this.payload = payload;
    }
}
