/*
 * Displays a sign-in result from the "amount" and "day" arguments set by newInstance, with one
 * button that closes it.
 */
package com.belvoro.sound.dialog;

import android.os.Bundle;
import android.widget.TextView;

import com.belvoro.sound.R;

/**
 * Shows what a sign-in paid, and which day of the round it was.
 */
public class SigninDialog extends CenterDialog {
    public static SigninDialog newInstance(String amount, String day) {
        SigninDialog dialog = new SigninDialog();
        Bundle arguments = new Bundle();
        arguments.putString("amount", amount);
        arguments.putString("day", day);
        dialog.setArguments(arguments);
        return dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_signin_result;
    }

    /**
     * Builds the texts from the arguments: day "3" gives 第3天签到成功 and amount "0.5" gives +0.5; both
     * keys must have been set, as by newInstance.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        ((TextView) findView(R.id.day_tv)).setText("第" + getArguments().getString("day") + "天签到成功");
        ((TextView) findView(R.id.amount_tv)).setText("+" + getArguments().getString("amount"));
        findView(R.id.ok_btn).setOnClickListener(v -> dismiss());
    }
}
