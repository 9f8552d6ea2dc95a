/*
 * A PlainActivity screen with a fixed title and one fixed line confirming the request.
 */
package com.belvoro.sound.activity;

public class WithdrawResultActivity extends PlainActivity {
    @Override
    public String getToolbarTitle() {
        return "提现结果";
    }

    @Override
    protected String getText() {
        return "提现申请已提交，预计1-3个工作日到账";
    }
}
