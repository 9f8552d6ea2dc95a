// Stand-in for the Pangle drama SDK's widget factory (the SDK is not served).
package com.bytedance.sdk.dp;

public class IDPWidgetFactory {
    public IDPWidget createDramaHome(DPWidgetDramaHomeParams params) {
        return new IDPWidget(params.detailConfig);
    }
}
