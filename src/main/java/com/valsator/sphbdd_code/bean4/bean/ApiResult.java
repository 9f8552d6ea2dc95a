/*
 * Generic response envelope with a status code, a message and an untyped data payload, so callers
 * must cast getData() to the type they expect and handle null when it is unset.
 */
package com.valsator.sphbdd_code.bean4.bean;

public class ApiResult {
    private int code;
    private String message;
    private Object data;

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
