/*
 * Loads a single express feed ad and hands it to an AdLoadListener. loadExpressAd reads AdConfig,
 * and with no config or with hide_all_ad set it returns without ever calling the listener. It asks
 * the Toutiao loader first. Only an error from that loader leads to loadGdtExpressAd with the
 * Tencent id.
 */
package com.belvoro.sound.utils;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import com.belvoro.sound.ad.AdConfig;

import java.util.List;

/**
 * Loads one express feed ad for a list: Toutiao first, GDT when Toutiao has none.
 */
public class AdManager {
    private static final String TAG = AdManager.class.getSimpleName();
    /**
     * Used for the Toutiao loader and as the GDT ad's context.
     */
    private final Activity activity;

    /**
     * Each callback receives a non-empty list; when no ad loads, neither is called.
     */
    public interface AdLoadListener {
        void onTtAdLoaded(List<TTNativeExpressAd> ads);

        void onGdtAdLoaded(List<NativeExpressADView> ads);
    }

    public AdManager(Activity activity) {
        this.activity = activity;
    }

    public void loadExpressAd(final AdLoadListener listener) {
        AdConfig config = AdConfig.get();
        if (config == null || config.hide_all_ad) {
            return;
        }
        // Asks for one ad, sized to AdConfig.expressWidth.
        AdManager2.get().createAdNative(activity).loadNativeExpressAd(new AdSlot.Builder()
                .setCodeId(config.getToutiao_feed_ad_id())
                .setAdCount(1)
                .setExpressViewAcceptedSize(AdConfig.expressWidth, 0)
                .build(), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtils.d(TAG, "tt express ad error: " + message);
                // The fallback runs only on error; a successful but empty Toutiao answer reaches
                // neither network nor the listener.
                loadGdtExpressAd(config.getTencent_feed_ad_id(), listener);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads != null && !ads.isEmpty()) {
                    for (TTNativeExpressAd ad : ads) {
                        // Each ad is rendered before the listener sees it.
                        ad.render();
                    }
                    listener.onTtAdLoaded(ads);
                }
            }
        });
    }

    private void loadGdtExpressAd(String posId, final AdLoadListener listener) {
        // Full width with automatic height; loadAD(1) asks for one ad.
        new NativeExpressAD(activity, new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), posId,
                new NativeExpressAD.NativeExpressADListener() {
                    @Override
                    public void onNoAD(AdError error) {
                        // No fallback remains, so the listener is not called.
                        LogUtils.d(TAG, "gdt express ad error: " + error.getErrorMsg());
                    }

                    @Override
                    public void onADLoaded(List<NativeExpressADView> views) {
                        if (views != null && !views.isEmpty()) {
                            listener.onGdtAdLoaded(views);
                        }
                    }

                    // Render, exposure, click and close events are received but not acted on.
                    @Override
                    public void onRenderSuccess(NativeExpressADView view) {
                    }

                    @Override
                    public void onRenderFail(NativeExpressADView view) {
                    }

                    @Override
                    public void onADExposure(NativeExpressADView view) {
                    }

                    @Override
                    public void onADClicked(NativeExpressADView view) {
                    }

                    @Override
                    public void onADClosed(NativeExpressADView view) {
                    }

                    @Override
                    public void onADLeftApplication(NativeExpressADView view) {
                    }
                }).loadAD(1);
    }
}
