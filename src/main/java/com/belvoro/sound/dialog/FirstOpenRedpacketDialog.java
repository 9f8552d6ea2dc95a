/*
 * Shows a centered red-packet offer whose three buttons each map to one OPTION_ constant and pass
 * through choose.
 */
package com.belvoro.sound.dialog;

import android.os.Bundle;

import com.belvoro.sound.R;

/**
 * The new user's red packet: close it (0), sign in to get it (1), or watch a video for it (2).
 */
public class FirstOpenRedpacketDialog extends CenterDialog {
    public static final int OPTION_CLOSE = 0;
    public static final int OPTION_LOGIN = 1;
    public static final int OPTION_WATCH_AD = 2;
    /**
     * Null until setListener is called; choose skips the callback then.
     */
    private RedpacketOptionListener listener;

    public interface RedpacketOptionListener {
        void onOption(int option);
    }

    public void setListener(RedpacketOptionListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_first_open_redpacket;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        findView(R.id.close_img).setOnClickListener(v -> choose(OPTION_CLOSE));
        findView(R.id.login_btn).setOnClickListener(v -> choose(OPTION_LOGIN));
        findView(R.id.watch_btn).setOnClickListener(v -> choose(OPTION_WATCH_AD));
    }

    /**
     * Closes the dialog before notifying, so every option ends with the dialog gone, even with no
     * listener set; the listener receives 0, 1 or 2.
     */
    private void choose(int option) {
        dismiss();
        if (listener != null) {
            listener.onOption(option);
        }
    }
}
