package com.belvoro.sound.dto;

/**
 * The fields every backend answer has: whether it worked and, when not, why. A refused withdrawal
 * also says whether an ad may be watched instead, and a done one how many the user has made.
 */
public class NewBaseBean {
    public boolean success;
    public String failDesc;
    public boolean show_advert;
    public int withdraw_count;

    public boolean isSuccess() {
        return success;
    }

    public String getFailDesc() {
        return failDesc;
    }

    public int getWithdraw_count() {
        return withdraw_count;
    }
}
