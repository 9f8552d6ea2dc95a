package com.belvoro.sound.http;

import com.belvoro.sound.utils.LogUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * The callback of every backend request: the body arrives as a string, "" when it had none.
 */
public class JsonCallback extends StringCallback {
    private static final String TAG = JsonCallback.class.getSimpleName();

    @Override
    public void onResponse(String response, int id) {
        LogUtils.d(TAG, "response: " + response);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        LogUtils.error(TAG, "request failed: " + e);
    }
}
