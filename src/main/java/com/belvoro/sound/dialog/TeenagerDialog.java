/*
 * Shows a bottom sheet about a teenager mode, with the app's name inserted into the tip text. The
 * open button only shows a confirmation toast and stores no setting. The ok button closes the
 * sheet.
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
import com.belvoro.sound.utils.AppNameUtil;
import com.belvoro.sound.utils.ToastUtil;

public class TeenagerDialog extends BaseBottomDialog {
    @Override
    protected int getLayoutId() {
        return R.layout.dialog_teenager;
    }

    @Override
    protected void setupWindow(Dialog dialog) {
        Window window = dialog.getWindow();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Full width but only as tall as its content, anchored to the bottom edge, with the
        // background dimmed by half.
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.dimAmount = 0.5f;
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        findView(R.id.open_btn).setOnClickListener(this::onOpenClick);
        findView(R.id.ok_btn).setOnClickListener(this::onOkClick);

        TextView teenagerTipTv = (TextView) findView(R.id.teenager_tip_tv);
        teenagerTipTv.setText("「" + AppNameUtil.getAppName() + "」与您共同守护孩子健康成长，\n" +
                "青少年模式下功能限制使用，请监护人主动设置");
    }

    private void onOpenClick(View view) {
        ToastUtil.show(getContext(), "已开启青少年模式");
    }

    private void onOkClick(View v) {
        dismiss();
    }
}
