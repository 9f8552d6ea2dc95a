/*
 * Shows a reward amount in a cancelable full-screen dialog and offers close and get buttons, both
 * of which only dismiss it. The amount and an "isMoney" flag come from the arguments built by
 * newInstance. When the flag is false, the tip and unit texts are swapped for coin-style labels.
 * Otherwise the layout's own texts stay.
 */
package com.belvoro.sound.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.belvoro.sound.R;

public class RedRewardResultDialog extends BaseBottomDialog {
    private static final String TAG = RedRewardResultDialog.class.getSimpleName();

    /**
     * Both values live in the fragment arguments, so initViews is the only reader and needs no
     * fields.
     */
    public static RedRewardResultDialog newInstance(boolean isMoney, String money) {
        RedRewardResultDialog fragment = new RedRewardResultDialog();
        Bundle arguments = new Bundle();
        arguments.putBoolean("isMoney", isMoney);
        arguments.putString("money", money);
        fragment.setArguments(arguments);
        return fragment;
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void onGetClick(View v) {
        dismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_red_reward_result;
    }

    @Override
    protected void setupWindow(Dialog dialog) {
        Window window = dialog.getWindow();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.dimAmount = 0.5f;
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.CENTER);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Missing arguments fall back to the money layout and an empty amount text.
        boolean isMoney = getArguments().getBoolean("isMoney", true);
        String money = getArguments().getString("money", "");
        findView(R.id.close_img).setOnClickListener(v -> onCloseClick(v));
        findView(R.id.get_btn).setOnClickListener(v -> onGetClick(v));
        TextView moneyTV = (TextView) findView(R.id.red_money_tv);
        moneyTV.setText(money);
        // Only the non-money case rewrites labels. A dialog with isMoney true keeps whatever tip
        // and unit text the layout defines.
        if (!isMoney) {
            TextView tipTV = (TextView) findView(R.id.tip_tv);
            tipTV.setText("金币红包");
            TextView unitTV = (TextView) findView(R.id.unit_tv);
            unitTV.setText("个");
        }
    }

    /**
     * The override adds nothing and passes straight to the base show.
     */
    @Override
    public void show(Activity act) {
        super.show(act);
    }
}
