/*
 * Displays the cash amount from the "result" argument and reports its two buttons to one
 * WithdrawAdvertListener as 1 or -1. Neither button dismisses the dialog here.
 */
package com.belvoro.sound.dialog;

import android.os.Bundle;
import android.widget.TextView;

import com.belvoro.sound.R;

/**
 * Shows the cash a watched ad paid. Its buttons report 1 (close) and -1 (open another box).
 */
public class WithdrawAdvertDialog extends CenterDialog {
    /**
     * Null until setListener is called; taps then do nothing.
     */
    private WithdrawAdvertListener listener;

    public interface WithdrawAdvertListener {
        void onButtonClick(int ok);
    }

    public static WithdrawAdvertDialog newInstance(String result) {
        WithdrawAdvertDialog dialog = new WithdrawAdvertDialog();
        Bundle arguments = new Bundle();
        arguments.putString("result", result);
        dialog.setArguments(arguments);
        return dialog;
    }

    public void setListener(WithdrawAdvertListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_withdraw_advert;
    }

    /**
     * Appends 元 to the amount: "0.3" shows as +0.3元.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        ((TextView) findView(R.id.amount_tv)).setText("+" + getArguments().getString("result") + "元");
        findView(R.id.ok_btn).setOnClickListener(v -> click(1));
        findView(R.id.again_btn).setOnClickListener(v -> click(-1));
    }

    /**
     * The parameter is the code to report: 1 from ok_btn, -1 from again_btn.
     */
    private void click(int ok) {
        if (listener != null) {
            listener.onButtonClick(ok);
        }
    }
}
