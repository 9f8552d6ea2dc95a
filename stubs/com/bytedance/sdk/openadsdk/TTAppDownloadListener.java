// Stand-in for the Pangle ad SDK's download listener (the SDK is not served). The stand-in ads
// download nothing, so nothing is reported to it.
package com.bytedance.sdk.openadsdk;

public interface TTAppDownloadListener {
}
