// Stand-in for the Pangle drama SDK's entry point (the SDK is not served): its factory hands out a
// drama-home widget whose fragment is a plain page with a label; no drama plays.
package com.bytedance.sdk.dp;

public class DPSdk {
    private static final IDPWidgetFactory FACTORY = new IDPWidgetFactory();

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }
}
