/*
 * A centered, non-cancelable dialog with a single confirm button that reports taps to a registered
 * listener. The dialog never dismisses itself, so closing it is up to the listener's owner.
 */
package com.belvoro.sound.dialog;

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
import com.belvoro.sound.utils.DisplayUtil;
import com.belvoro.sound.utils.UiUtils;

public class RequestPermissionDialog extends BaseBottomDialog {
    /**
     * This is the only action code this dialog ever passes to onConfirm.
     */
    public static final int CONFIRM_ACTION = 1;

    private static final String TAG = RequestPermissionDialog.class.getSimpleName();
    private TextView confirmButton;

    public static RequestPermissionDialog newInstance() {
        return new RequestPermissionDialog();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_request_permission_dialog;
    }

    @Override
    protected void setupWindow(Dialog dialog) {
        Window window = dialog.getWindow();
        // Neither an outside tap nor the back key closes it. Confirm is the only exit this class
        // offers, and that exit depends on the listener.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The width is the first value from getScreenSize minus dp2px(80f). For example, 1080
        // minus a returned 240 gives an 840 px wide window, while the height wraps the content.
        layoutParams.width = DisplayUtil.getScreenSize().first - UiUtils.dp2px(80f, getContext());
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.dimAmount = 0.5f;
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.CENTER);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        confirmButton = (TextView) findView(R.id.confirm);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap does nothing and the dialog stays open.
                if (listener != null) {
                    listener.onConfirm(CONFIRM_ACTION);
                }
            }
        });

    }

    public interface OnConfirmListener {
        void onConfirm(int action);
    }

    /**
     * This is read at click time, so setListener may be called any time before the user taps.
     */
    private OnConfirmListener listener;

    public void setListener(OnConfirmListener listener) {
        this.listener = listener;
    }
}
