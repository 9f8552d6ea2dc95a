/*
 * Downloads APK files and opens the system installer for each finished one. Requests come either
 * through onStartCommand, with url and name extras, or through the bound DownloadBinder, which
 * names the file after the url's last path segment. download claims the url in the shared
 * downloading set and streams the body into the app's external Downloads folder on okhttp's
 * thread. It frees the url on failure or completion, and posts toasts and the installer to the
 * main thread.
 */
package com.belvoro.sound.service;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import com.belvoro.sound.utils.LogUtils;
import com.belvoro.sound.utils.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads app packages with okhttp into the app's download folder, one at a time per url, and
 * opens the installer when a download is done. Bound by the task screens, started by ads.
 */
public class DownLoadService extends Service {
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_NAME = "name";
    private static final String TAG = DownLoadService.class.getSimpleName();
    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Synchronized because urls are added on the caller's thread and removed on okhttp callback
     * threads.
     */
    private final Set<String> downloading = Collections.synchronizedSet(new HashSet<>());
    private final DownloadBinder binder = new DownloadBinder();

    public class DownloadBinder extends Binder {
        public boolean isDownloading(String url) {
            return downloading.contains(url);
        }

        public void startDownload(String url) {
            // A url with no path gives a null segment, which download turns into download.apk.
            download(url, Uri.parse(url).getLastPathSegment());
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or one without a url is ignored; the name extra may be missing.
        if (intent != null && intent.getStringExtra(EXTRA_URL) != null) {
            download(intent.getStringExtra(EXTRA_URL), intent.getStringExtra(EXTRA_NAME));
        }
        return START_NOT_STICKY;
    }

    private void download(final String url, String name) {
        // add returns false when the url is already being fetched, so a second request for it is
        // dropped.
        if (!downloading.add(url)) {
            return;
        }
        // Any character other than a letter, digit, underscore, CJK ideograph, dot or hyphen
        // becomes an underscore: "my game!" becomes my_game_, then my_game_.apk.
        String fileName = (name == null || name.isEmpty() ? "download" : name).replaceAll("[^\\w\\u4e00-\\u9fa5.-]", "_");
        final File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                fileName.endsWith(".apk") ? fileName : fileName + ".apk");
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                downloading.remove(url);
                LogUtils.error(TAG, "download failed: " + url + " " + e);
                mainHandler.post(() -> ToastUtil.show(DownLoadService.this, "下载失败"));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // A non-2xx reply is closed and treated as a failure, which frees the url and
                // shows the toast.
                if (!response.isSuccessful()) {
                    response.close();
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    // read returns -1 at the end of the stream, which ends the copy.
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                } catch (IOException e) {
                    // Returns before install, so a partly written file is not handed to the
                    // installer.
                    onFailure(call, e);
                    return;
                } finally {
                    response.close();
                }
                downloading.remove(url);
                // The url is freed first so the same link can be fetched again; the installer is
                // then started on the main thread.
                mainHandler.post(() -> install(file));
            }
        });
    }

    private void install(File file) {
        // The authority must match the FileProvider declared in the manifest; the content uri lets
        // the installer read a file in this app's own storage.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
    }
}
