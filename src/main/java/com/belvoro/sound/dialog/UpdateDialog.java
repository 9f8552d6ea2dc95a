/*
 * Shows the version name and change text of an UpdateInfoBean.ResultBean passed as the
 * serializable "info" argument. The update button hands its url to ApkDownloadManager and closes;
 * later only closes.
 */
package com.belvoro.sound.dialog;

import android.os.Bundle;
import android.widget.TextView;

import com.belvoro.sound.R;
import com.belvoro.sound.utils.ApkDownloadManager;
import com.belvoro.sound.dto.UpdateInfoBean;

/**
 * Tells of a new version (the "info" argument) and downloads it on request.
 */
public class UpdateDialog extends CenterDialog {
    public static UpdateDialog newInstance(Bundle bundle) {
        UpdateDialog dialog = new UpdateDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_update;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The bundle must carry a ResultBean under "info"; the click handler below captures it,
        // hence final.
        final UpdateInfoBean.ResultBean info = (UpdateInfoBean.ResultBean) getArguments().getSerializable("info");
        ((TextView) findView(R.id.version_tv)).setText("发现新版本 " + info.version_name);
        ((TextView) findView(R.id.content_tv)).setText(info.content);
        findView(R.id.later_btn).setOnClickListener(v -> dismiss());
        findView(R.id.update_btn).setOnClickListener(v -> {
            // Starts the download with the url, app name and package name, then closes.
            ApkDownloadManager.getInstance().startDownload(info.url, getString(R.string.app_name), getContext().getPackageName());
            dismiss();
        });
    }
}
