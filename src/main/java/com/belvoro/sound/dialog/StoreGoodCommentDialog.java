/*
 * Builds a two-button centred dialog: the later button only closes it, and the comment button
 * closes it and opens a market link to this app, with a toast when no store is there.
 */
package com.belvoro.sound.dialog;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.belvoro.sound.R;
import com.belvoro.sound.utils.ToastUtil;

/**
 * Asks the user to rate the app in the app store.
 */
public class StoreGoodCommentDialog extends CenterDialog {
    @Override
    protected int getLayoutId() {
        return R.layout.dialog_store_good_comment;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        findView(R.id.later_btn).setOnClickListener(v -> dismiss());
        findView(R.id.comment_btn).setOnClickListener(v -> {
            dismiss();
            try {
                // The package name is read at run time, so the link names whichever package is
                // installed.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getContext().getPackageName())));
            } catch (ActivityNotFoundException e) {
                // Thrown when no installed app handles the market: scheme.
                ToastUtil.show(getContext(), "未找到应用商店");
            }
        });
    }
}
