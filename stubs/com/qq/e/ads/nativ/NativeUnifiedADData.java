// Stand-in for the GDT ad SDK's unified native ad (the SDK is not served): a browse ad with a
// title and no icon; binding its media view runs the video callbacks up to the start, and its
// "video" lasts a fixed time without playing anything.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.List;

public class NativeUnifiedADData {
    /** Stand-in video length in milliseconds. */
    static final int VIDEO_DURATION = 15000;
    /** The SDK's app status for an ad that only opens a page. */
    static final int APP_STATUS_BROWSE = -1;
    private final String title;

    NativeUnifiedADData(String title) {
        this.title = title;
    }

    public String getIconUrl() {
        return null;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return "";
    }

    public int getAppStatus() {
        return APP_STATUS_BROWSE;
    }

    public int getProgress() {
        return 0;
    }

    public double getAppPrice() {
        return 0;
    }

    public int getVideoDuration() {
        return VIDEO_DURATION;
    }

    public int getVideoCurrentPosition() {
        return 0;
    }

    public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams params, List<View> clickableViews) {
    }

    public void bindMediaView(MediaView mediaView, VideoOption option, NativeADMediaListener listener) {
        listener.onVideoInit();
        listener.onVideoLoading();
        listener.onVideoReady();
        listener.onVideoLoaded(VIDEO_DURATION);
        listener.onVideoStart();
    }
}
