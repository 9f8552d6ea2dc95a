// Stand-in for the Pangle ad SDK's feed ad (the SDK is not served): a plain image ad with a title.
package com.bytedance.sdk.openadsdk;

public class TTFeedAd {
    /** The SDK's large-image mode; the stand-in serves no video (mode 5). */
    static final int IMAGE_MODE_LARGE_IMG = 3;
    private final String title;

    public TTFeedAd(String title) {
        this.title = title;
    }

    public int getImageMode() {
        return IMAGE_MODE_LARGE_IMG;
    }

    public String getTitle() {
        return title;
    }
}
