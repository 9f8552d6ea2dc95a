/*
 * Forwards an ad's download request to DownLoadService as a started service carrying url and name
 * extras; the service drops repeats of a url already downloading and names the file from name.
 */
package com.belvoro.sound.utils;

import android.content.Intent;

import com.belvoro.sound.MyApplication;
import com.belvoro.sound.service.DownLoadService;

/**
 * Downloads an app an ad offers, through DownLoadService.
 */
public class ApkDownloadManager {
    private static final ApkDownloadManager INSTANCE = new ApkDownloadManager();

    public static ApkDownloadManager getInstance() {
        return INSTANCE;
    }

    public void startDownload(String url, String name, String packageName) {
        Intent intent = new Intent(MyApplication.getContext(), DownLoadService.class);
        intent.putExtra(DownLoadService.EXTRA_URL, url);
        intent.putExtra(DownLoadService.EXTRA_NAME, name);
        MyApplication.getContext().startService(intent);
    }
}
