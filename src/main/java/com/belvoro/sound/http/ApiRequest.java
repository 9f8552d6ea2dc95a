package com.belvoro.sound.http;

import com.alibaba.fastjson.JSON;
import com.belvoro.sound.utils.SignUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.Map;

/**
 * Sends a backend call as every screen does: the common fields are added, the fields so far are
 * signed as "data", and the form is posted.
 */
public class ApiRequest {
    public static void post(String url, Map<String, String> params, JsonCallback callback) {
        ApiConfig.addCommonParams(params);
        String data = JSON.toJSONString(params);
        params.put("data", data);
        params.put("sign", SignUtils.sign(data));
        OkHttpUtils.post().url(url).params(params).build().execute(callback);
    }
}
