package com.belvoro.sound.utils;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.belvoro.sound.MyApplication;

/**
 * The channel the app was published on, from the manifest's UMENG_CHANNEL meta-data.
 */
public class ChannelUtil {
    static final String DEFAULT_CHANNEL = "official";

    public static String getChannel() {
        try {
            ApplicationInfo info = MyApplication.getContext().getPackageManager()
                    .getApplicationInfo(MyApplication.getContext().getPackageName(), PackageManager.GET_META_DATA);
            String channel = info.metaData == null ? null : info.metaData.getString("UMENG_CHANNEL");
            return channel == null ? DEFAULT_CHANNEL : channel;
        } catch (PackageManager.NameNotFoundException e) {
            return DEFAULT_CHANNEL;
        }
    }

    /** The device token of Umeng's push service, "" until it has registered one. */
    public static String getUmengToken() {
        return SpUtils.getString("umeng_token");
    }
}
