package com.belvoro.sound.ad;

import android.app.Activity;

/**
 * Baidu reward videos: with no Baidu SDK in the app, they behave like the Kuaishou ones, and
 * report through the same callback.
 */
public class BaiduAdHelper extends KuaishouAdHelper {
    public BaiduAdHelper(Activity activity) {
        super(activity, AdConfig.get() == null ? null : AdConfig.get().baidu_reward_ad_id);
    }
}
