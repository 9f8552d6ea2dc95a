// Stand-in for the Pangle drama SDK's entry point (the SDK is not served): its factory hands out a
// drama-home widget whose page opens its one drama.
package com.bytedance.sdk.dp;

public class DPSdk {
    private static final IDPWidgetFactory FACTORY = new IDPWidgetFactory();

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }
}
