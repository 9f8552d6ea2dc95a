package com.belvoro.sound.dto;

/**
 * A credited sign-in: the amount it paid.
 */
public class TakeMoneyBean extends NewBaseBean {
    public String result;
    public String warn_message;

    public String getResult() {
        return result;
    }

    public String getWarn_message() {
        return warn_message;
    }
}
