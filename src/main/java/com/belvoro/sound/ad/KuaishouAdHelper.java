package com.belvoro.sound.ad;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Kuaishou ads. The app has no Kuaishou SDK, so the ad behaves like the other stand-in ads: with
 * an ad id it fills and is shown at once, then reports the reward and the close; without one it
 * reports a failure. Results arrive on the main thread, after the callback is set.
 */
public class KuaishouAdHelper {
    /** The eCPM the ad reports. */
    static final int ECPM = 100;
    private final Activity activity;
    private final String rewardAdId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private KuaishouAdCallback callback;

    public interface KuaishouAdCallback {
        void onReward();

        void onFail();

        void onClose();
    }

    public KuaishouAdHelper(Activity activity) {
        this(activity, AdConfig.get() == null ? null : AdConfig.get().kuaishou_reward_ad_id);
    }

    KuaishouAdHelper(Activity activity, String rewardAdId) {
        this.activity = activity;
        this.rewardAdId = rewardAdId;
    }

    public void setCallback(KuaishouAdCallback callback) {
        this.callback = callback;
    }

    public int getEcpm() {
        return ECPM;
    }

    /** A reward video, shown full screen. */
    public void loadAd() {
        load(rewardAdId, null);
    }

    /** A feed ad, shown in the container. */
    public void loadAd(ViewGroup container, String adId) {
        load(adId, container);
    }

    private void load(final String adId, final ViewGroup container) {
        handler.post(() -> {
            if (callback == null) {
                return;
            }
            if (TextUtils.isEmpty(adId) || activity == null || activity.isFinishing()) {
                callback.onFail();
                return;
            }
            if (container != null) {
                TextView ad = new TextView(activity);
                ad.setText("广告");
                ad.setTextColor(Color.WHITE);
                ad.setBackgroundColor(Color.DKGRAY);
                ad.setGravity(Gravity.CENTER);
                container.addView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            }
            callback.onReward();
            callback.onClose();
        });
    }
}
