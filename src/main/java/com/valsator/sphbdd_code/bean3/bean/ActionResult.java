package com.valsator.sphbdd_code.bean3.bean;

/**
 * getSuccess reads the flag written by setEnabled, and getMessage returns the text stored by
 * setResult.
 */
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

    public String getMessage() {

        return error;
    }

    public void setCode(int code1) {

        code = code1;
    }

    public void setCount(int count1) {

        count = count1;
    }

    public void setEnabled(boolean success1) {

        success = success1;
    }

    public void setResult(String error1) {

        error = error1;
    }
}
