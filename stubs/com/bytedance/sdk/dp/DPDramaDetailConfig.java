// Stand-in for the Pangle drama SDK's drama detail settings (the SDK is not served).
package com.bytedance.sdk.dp;

public class DPDramaDetailConfig {
    public int freeSet;
    private final String mode;
    public IDPAdListener adListener;
    public IDPDramaListener listener;

    private DPDramaDetailConfig(String mode) {
        this.mode = mode;
    }

    public static DPDramaDetailConfig obtain(String mode) {
        return new DPDramaDetailConfig(mode);
    }

    public DPDramaDetailConfig adListener(IDPAdListener adListener) {
        this.adListener = adListener;
        return this;
    }

    public DPDramaDetailConfig listener(IDPDramaListener listener) {
        this.listener = listener;
        return this;
    }
}
