package com.belvoro.sound.ad;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

/**
 * Follows the app download an ad starts, named by the ad placement it came from.
 */
public class AdDownloadListener implements TTAppDownloadListener {
    private final String placement;

    public AdDownloadListener(String placement) {
        this.placement = placement;
    }
}
