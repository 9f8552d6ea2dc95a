// Stand-in for the Pangle ad SDK's express ad (the SDK is not served); a plain stand-in, no real ad.
package com.bytedance.sdk.openadsdk;

public interface TTNativeExpressAd {
}
