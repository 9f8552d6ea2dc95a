/*
 * Code and message with an untyped Object payload; readers must cast data to the expected type,
 * and a wrong guess throws ClassCastException there.
 */
package com.valsator.sphbdd_code.bean7.bean;

public class StatusInfo {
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
