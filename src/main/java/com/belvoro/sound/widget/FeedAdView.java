/*
 * Holds a single feed ad. loadAd asks AdManager for an express ad and places the first ad of
 * whichever of the two supported networks answers.
 */
package com.belvoro.sound.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.nativ.NativeExpressADView;

import com.belvoro.sound.utils.AdManager;

import java.util.List;

/**
 * Holds one feed ad, loaded when asked.
 */
public class FeedAdView extends FrameLayout {
    public FeedAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(Activity activity) {
        new AdManager(activity).loadExpressAd(new AdManager.AdLoadListener() {
            @Override
            public void onTtAdLoaded(List<TTNativeExpressAd> ads) {
                // Only the first ad of the list is shown; the rest are not used.
                show(ads.get(0).getExpressAdView());
            }

            @Override
            public void onGdtAdLoaded(List<NativeExpressADView> ads) {
                show(ads.get(0));
            }
        });
    }

    /**
     * Clearing first keeps at most one ad in the frame when a second load answers; the ad fills
     * the width and takes its own height.
     */
    private void show(View ad) {
        removeAllViews();
        addView(ad, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
