// Stand-in for the Pangle ad SDK's loader (the SDK is not served). A request with a non-empty code
// id fills on the main thread with the stand-in ads of this package; an empty one fails.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A class built with a Context here, while in the SDK TTAdNative is an interface obtained from
 * TTAdManager.createAdNative.
 */
public class TTAdNative {
    static final int NO_AD = 20001;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public TTAdNative(Context context) {
        this.context = context;
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    /**
     * No request is made: any non-empty code id fills, unlike the SDK, which asks its servers and
     * can fail for many other reasons.
     */
    private boolean fill(AdSlot slot, ErrorCallback error) {
        if (TextUtils.isEmpty(slot.getCodeId())) {
            handler.post(() -> error.onError(NO_AD, "no ad: empty code id"));
            return false;
        }
        return true;
    }

    private interface ErrorCallback {
        void onError(int code, String message);
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        if (fill(slot, listener::onError)) {
            handler.post(() -> {
                TTRewardVideoAd ad = new TTRewardVideoAd();
                listener.onRewardVideoAdLoad(ad);
                listener.onRewardVideoCached();
                listener.onRewardVideoCached(ad);
            });
        }
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        if (fill(slot, listener::onError)) {
            handler.post(() -> {
                TTFullScreenVideoAd ad = new TTFullScreenVideoAd();
                listener.onFullScreenVideoAdLoad(ad);
                listener.onFullScreenVideoCached();
                listener.onFullScreenVideoCached(ad);
            });
        }
    }

    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        if (fill(slot, listener::onError)) {
            handler.post(() -> {
                List<TTFeedAd> ads = new ArrayList<>();
                // Returns exactly adCount ads each time, each titled with the code id, while the
                // SDK may return fewer than asked.
                for (int i = 0; i < slot.getAdCount(); i++) {
                    ads.add(new TTFeedAd(slot.getCodeId()));
                }
                listener.onFeedAdLoad(ads);
            });
        }
    }

    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(slot, listener);
    }

    public void loadExpressDrawFeedAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(slot, listener);
    }

    private void loadExpress(AdSlot slot, NativeExpressAdListener listener) {
        if (fill(slot, listener::onError)) {
            handler.post(() -> {
                List<TTNativeExpressAd> ads = new ArrayList<>();
                for (int i = 0; i < slot.getAdCount(); i++) {
                    ads.add(new TTNativeExpressAd(context));
                }
                listener.onNativeExpressAdLoad(ads);
            });
        }
    }
}
