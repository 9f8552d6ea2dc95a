/*
 * Builds, wires and shows a bottom share sheet in its constructor, so creating one is enough to
 * display it. All five platform buttons share one handler that dismisses and hands the tapped View
 * to the listener, which tells platforms apart by its id.
 */
package com.belvoro.sound.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.belvoro.sound.R;

/**
 * Picks where to share, and shows itself when made. A tap on a platform is passed on, then the
 * dialog closes.
 */
public class ShareDialog extends Dialog {
    public interface ShareClickListener {
        void onClick(View v);
    }

    public ShareDialog(Context context, final ShareClickListener listener, boolean canceledOnTouchOutside) {
        super(context);
        // Must run before setContentView; Android rejects window features requested after content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_share);
        setCanceledOnTouchOutside(canceledOnTouchOutside);
        Window window = getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        View.OnClickListener share = v -> {
            dismiss();
            listener.onClick(v);
        };
        for (int id : new int[]{R.id.share_wx_btn, R.id.share_circle_btn, R.id.share_qq_btn, R.id.share_qzone_btn, R.id.share_sina_btn}) {
            findViewById(id).setOnClickListener(share);
        }
        // Cancel only closes; the listener is not told.
        findViewById(R.id.share_cancel).setOnClickListener(v -> dismiss());
        show();
    }
}
