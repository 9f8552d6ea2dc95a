package com.belvoro.sound.http;

import com.belvoro.sound.MyApplication;
import com.belvoro.sound.utils.ChannelUtil;

import java.util.Map;

/**
 * Where the backend is, and the fields every request carries. The base URL is a setting: the
 * system property api.base.url, on this machine's loopback by default.
 */
public class ApiConfig {
    public static final String BASE_URL_PROPERTY = "api.base.url";
    public static final String BASE_URL = System.getProperty(BASE_URL_PROPERTY, "http://127.0.0.1:18080/");

    /** Every call goes to one endpoint; its "m" field names the call. */
    public static final String API_URL = BASE_URL + "api";
    public static final String GET_URL = API_URL;
    public static final String POST_URL = API_URL;
    public static final String CHECK_VERSION_URL = API_URL;
    public static final String GET_USER_URL = API_URL;
    public static final String TASK_URL = API_URL;
    public static final String ADD_SIGN_MONEY_URL = API_URL;
    public static final String GET_GOLD_URL = API_URL;
    public static final String MY_GOLD_URL = API_URL;
    public static final String OPEN_BOX_URL = API_URL;
    public static final String VIDEO_TRANSMIT_URL = API_URL;
    public static final String VIDEO_LIST_URL = API_URL;
    public static final String DIG_VIDEO_URL = API_URL;
    public static final String GET_VIDEO_COMMENT_URL = API_URL;
    public static final String COMMENT_VIDEO_URL = API_URL;
    public static final String SHAKE_URL = API_URL;
    public static final String ADVERT_URL = API_URL;
    public static final String BIND_INVITATION_URL = API_URL;
    /** A news item's page, by its id. */
    public static final String NEWS_DETAIL_URL = BASE_URL + "share/news-";
    public static final String WEATHER_URL = BASE_URL + "weather";

    /** Adds the app's version code and channel, before the request is signed. */
    public static void addCommonParams(Map<String, String> params) {
        int versionCode = 0;
        try {
            versionCode = MyApplication.getContext().getPackageManager()
                    .getPackageInfo(MyApplication.getContext().getPackageName(), 0).versionCode;
        } catch (Exception e) {
            // an unknown version asks the backend for the newest one
        }
        params.put("versionCode", String.valueOf(versionCode));
        params.put("channel", ChannelUtil.getChannel());
    }
}
