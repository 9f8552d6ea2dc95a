/*
 * Holds the outcome of an operation as a code, a count, a success flag and a text, each read and
 * written through plain accessors.
 */
package com.valsator.sphbdd_code.bean3.bean;

public class ActionResult {

    private int code;
    private String error;
    private int count;
    private boolean success;

    public int getCode() {

        return code;
    }

    public int getCount() {

        return count;
    }

    public boolean getSuccess() {

        return success;
    }

    /**
     * The text returned here lives in the error field, and setResult is the only method that
     * writes it.
     */
    public String getMessage() {

        return error;
    }

    public void setCode(int code) {

        this.code = code;
    }

    public void setCount(int count) {

        this.count = count;
    }

    public void setEnabled(boolean success) {

        this.success = success;
    }

    public void setResult(String error) {

        this.error = error;
    }
}
