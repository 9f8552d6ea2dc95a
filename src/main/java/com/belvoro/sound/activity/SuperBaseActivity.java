package com.belvoro.sound.activity;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;

import com.belvoro.sound.utils.ToastUtil;

/**
 * What every screen can do: recommend the partner video app.
 */
public class SuperBaseActivity extends FragmentActivity {
    static final String RECOMMENDED_APP = "com.tiantian.video";

    /** Asks the user to install the partner video app from the app store. */
    public void showLoadAppDialog() {
        new AlertDialog.Builder(this)
                .setTitle("推荐应用")
                .setMessage("安装红包视频，看视频领更多红包")
                .setPositiveButton("去下载", (dialog, which) -> {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + RECOMMENDED_APP)));
                    } catch (ActivityNotFoundException e) {
                        ToastUtil.show(this, "未找到应用商店");
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
