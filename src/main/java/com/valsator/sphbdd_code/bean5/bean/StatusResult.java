/*
 * Reports an outcome as an int code, a message, a count and a done flag, each set on its own.
 * setResult writes the message.
 */
package com.valsator.sphbdd_code.bean5.bean;

public class StatusResult {
    private int code;
    private String message;
    private int count;
    /**
     * done defaults to false and is not tied to code or count.
     */
    private boolean done;

    public int getCode() {
        return this.code;
    }

    public int getCount() {
        return this.count;
    }

    public String getMessage() {
        return this.message;
    }

    public boolean isDone() {
        return this.done;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDone(boolean done) {
        this.done = done;
    }

    public void setResult(String message) {
        this.message = message;
    }
}
