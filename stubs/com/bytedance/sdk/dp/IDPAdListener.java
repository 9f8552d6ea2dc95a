// Stand-in for the Pangle drama SDK's ad listener (the SDK is not served).
package com.bytedance.sdk.dp;

import java.util.Map;

public class IDPAdListener {
    public void onRewardVerify(Map<String, Object> map) {
    }
}
