/*
 * Holds the app's switches and ad ids, parsed by fastjson from the assets file into one static
 * instance when MyApplication starts. load also copies three values into SpHelper preferences for
 * code that reads them there. get returns that instance, or null before load or after a failed
 * first load. reportUrl and reportClick are static tracking helpers that do not read the loaded
 * settings.
 */
package com.belvoro.sound.ad;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.belvoro.sound.utils.LogUtils;
import com.belvoro.sound.utils.SpHelper;
import com.umeng.analytics.MobclickAgent;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * The app's switches and ad ids, read from assets/ad_config.json when the app starts.
 */
public class AdConfig {
    private static final String TAG = AdConfig.class.getSimpleName();
    static final String FILE_NAME = "ad_config.json";
    /** Size in dp that express ads are asked to fit. */
    public static float expressWidth = 360;
    /**
     * Public and not final, so any code may change it.
     */
    public static float expressHeight = 640;
    /**
     * Replaced only by a successful load, so a failed load keeps the earlier value.
     */
    private static AdConfig config;

    /**
     * fastjson fills each public field from the JSON key of the same name. A key absent from the
     * file leaves false, 0 or null.
     */
    public boolean hide_all_ad;
    public boolean show_reward;
    public boolean show_start_advert;
    public boolean show_login_ad;
    public boolean show_cash_reward;
    public boolean show_video_reward;
    public boolean show_withdraw_advert;
    public boolean show_lottery;
    public boolean show_shake;
    public boolean hide_long_video;
    public boolean hide_collect;
    public boolean short_play_type;
    public String short_play_mode;
    public boolean use_toutiao;
    public String main_function;
    public String share_link;
    public int video_reward_count;
    public List<String> start_ad;
    public ArrayList<String> reward_ad;
    public ArrayList<String> native_ad;
    public ArrayList<String> tencent_feed_ad;
    public String toutiao_start_ad_id;
    public String toutiao_reward_ad_id;
    public String toutiao_task_reward_ad_id;
    public String toutiao_feed_ad_id;
    public String toutiao_draw_ad_id;
    public String tencent_start_ad_id;
    public String tencent_reward_ad_id;
    public String tencent_feed_ad_id;
    public String kuaishou_reward_ad_id;
    public String kuaishou_feed_ad_id;
    public String baidu_reward_ad_id;

    public static AdConfig get() {
        return config;
    }

    /**
     * Reads the settings file. The fragments that read their switches from the preferences get
     * hide_all_ad, main_function and reward_ad there too ("-1" when no reward network is set).
     */
    public static void load(Context context) {
        // try-with-resources closes both streams, whether parsing succeeds or not.
        try (InputStream in = context.getAssets().open(FILE_NAME);
             Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            StringBuilder json = new StringBuilder();
            char[] buffer = new char[4096];
            // Reads up to 4096 characters per pass until read returns -1 at the end of the stream.
            for (int n; (n = reader.read(buffer)) > 0; ) {
                json.append(buffer, 0, n);
            }
            config = JSON.parseObject(json.toString(), AdConfig.class);
        } catch (Exception e) {
            LogUtils.error(TAG, "cannot read " + FILE_NAME + ": " + e);
            return;
        }
        SpHelper.getInstance().putBoolean("hide_all_ad", config.hide_all_ad);
        // A missing main_function is stored as an empty string rather than null.
        SpHelper.getInstance().putString("main_function", config.main_function == null ? "" : config.main_function);
        // Only the first entry is kept. For example, ["x","y"] stores "x", while a null or empty
        // list stores "-1".
        SpHelper.getInstance().putString("reward_ad",
                config.reward_ad == null || config.reward_ad.isEmpty() ? "-1" : config.reward_ad.get(0));
    }

    /** Sends an ad's tracking ping; its answer is not needed. */
    public static void reportUrl(Context context, String url) {
        // A GET through OkHttpUtils whose response is ignored; a failure is only logged, with the
        // URL.
        OkHttpUtils.get().url(url).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.d(TAG, "tracking ping failed: " + url);
            }

            @Override
            public void onResponse(String response, int id) {
            }
        });
    }

    /** Records an ad click as an analytics event. */
    public static void reportClick(Context context, String network, String adType) {
        Map<String, String> click = new HashMap<>();
        click.put("network", network);
        click.put("type", adType);
        // The "ad_click" event carries the network and the ad type as its two attributes.
        MobclickAgent.onEvent(context, "ad_click", click);
    }

    /**
     * The getters return the fields as loaded; since the fields are public, code can read them
     * either way.
     */
    public boolean isHide_all_ad() {
        return hide_all_ad;
    }

    public boolean isShow_reward() {
        return show_reward;
    }

    public boolean isShow_start_advert() {
        return show_start_advert;
    }

    public boolean isShow_login_ad() {
        return show_login_ad;
    }

    public boolean isShow_cash_reward() {
        return show_cash_reward;
    }

    public boolean isShow_video_reward() {
        return show_video_reward;
    }

    public boolean isShow_withdraw_advert() {
        return show_withdraw_advert;
    }

    public boolean isShow_lottery() {
        return show_lottery;
    }

    public boolean isShow_shake() {
        return show_shake;
    }

    public boolean isHide_long_video() {
        return hide_long_video;
    }

    public boolean isHide_collect() {
        return hide_collect;
    }

    public boolean isShort_play_type() {
        return short_play_type;
    }

    public String getShort_play_mode() {
        return short_play_mode;
    }

    public boolean isUse_toutiao() {
        return use_toutiao;
    }

    public String getShare_link() {
        return share_link;
    }

    /**
     * Changes only this in-memory instance; neither the file nor the preferences are written.
     */
    public void setShare_link(String share_link) {
        this.share_link = share_link;
    }

    public int getVideo_reward_count() {
        return video_reward_count;
    }

    public List<String> getStart_ad() {
        return start_ad;
    }

    public ArrayList<String> getReward_ad() {
        return reward_ad;
    }

    public ArrayList<String> getNative_ad() {
        return native_ad;
    }

    public ArrayList<String> getTencent_feed_ad() {
        return tencent_feed_ad;
    }

    public String getToutiao_start_ad_id() {
        return toutiao_start_ad_id;
    }

    public String getToutiao_reward_ad_id() {
        return toutiao_reward_ad_id;
    }

    public String getToutiao_task_reward_ad_id() {
        return toutiao_task_reward_ad_id;
    }

    public String getToutiao_feed_ad_id() {
        return toutiao_feed_ad_id;
    }

    public String getToutiao_draw_ad_id() {
        return toutiao_draw_ad_id;
    }

    public String getTencent_start_ad_id() {
        return tencent_start_ad_id;
    }

    public String getTencent_reward_ad_id() {
        return tencent_reward_ad_id;
    }

    public String getTencent_feed_ad_id() {
        return tencent_feed_ad_id;
    }

    public String getKuaishou_feed_ad_id() {
        return kuaishou_feed_ad_id;
    }
}
