/*
 * Shows a refusal reason from the "desc" argument and a second button whose label depends on the
 * "show_advert" flag. Both buttons go through click, which forwards 1 or -1 to the listener
 * without dismissing the dialog.
 */
package com.belvoro.sound.dialog;

import android.os.Bundle;
import android.widget.TextView;

import com.belvoro.sound.R;

/**
 * Says why a withdrawal was refused. Its buttons report 1 (close) and -1 (watch an ad for a
 * reward when show_advert, else go do tasks).
 */
public class WithdrawFailedDialog extends CenterDialog {
    private WithdrawFailedListener listener;

    public interface WithdrawFailedListener {
        void onButtonClick(int ok);
    }

    public static WithdrawFailedDialog newInstance(String desc, boolean showAdvert) {
        WithdrawFailedDialog dialog = new WithdrawFailedDialog();
        Bundle arguments = new Bundle();
        arguments.putString("desc", desc);
        arguments.putBoolean("show_advert", showAdvert);
        dialog.setArguments(arguments);
        return dialog;
    }

    public void setListener(WithdrawFailedListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_withdraw_failed;
    }

    /**
     * A missing show_advert reads as false, so the task label is the fallback.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        ((TextView) findView(R.id.desc_tv)).setText(getArguments().getString("desc"));
        TextView other = (TextView) findView(R.id.other_btn);
        other.setText(getArguments().getBoolean("show_advert") ? "看视频领现金" : "去做任务");
        findView(R.id.ok_btn).setOnClickListener(v -> click(1));
        // Both labels report -1, so a listener that needs to know which one was shown must use the
        // showAdvert value it passed to newInstance.
        other.setOnClickListener(v -> click(-1));
    }

    private void click(int ok) {
        if (listener != null) {
            listener.onButtonClick(ok);
        }
    }
}
