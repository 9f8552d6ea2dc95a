// Stand-in for the Pangle drama SDK's drama-home parameters (the SDK is not served).
package com.bytedance.sdk.dp;

public class DPWidgetDramaHomeParams {
    DPDramaDetailConfig detailConfig;
    private boolean showBackBtn = true;

    public static DPWidgetDramaHomeParams obtain() {
        return new DPWidgetDramaHomeParams();
    }

    public DPWidgetDramaHomeParams detailConfig(DPDramaDetailConfig config) {
        this.detailConfig = config;
        return this;
    }

    public DPWidgetDramaHomeParams showBackBtn(boolean show) {
        this.showBackBtn = show;
        return this;
    }
}
