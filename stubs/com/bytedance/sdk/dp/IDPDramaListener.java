// Stand-in for the Pangle drama SDK's playback listener (the SDK is not served).
package com.bytedance.sdk.dp;

import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

/**
 * Every callback does nothing, and createCustomView returns null, so no custom view gets added.
 */
public class IDPDramaListener {
    public View createCustomView(ViewGroup adContainer, Map<String, Object> extraMap) {
        return null;
    }

    public void onDPSeekTo(int seek, long total) {
    }

    public void onDPVideoCompletion(Map<String, Object> map) {
    }

    public void onDPVideoContinue(Map<String, Object> map) {
    }

    public void onDPVideoOver(Map<String, Object> map) {
    }

    public void onDPVideoPause(Map<String, Object> map) {
    }

    public void onDPVideoPlay(Map<String, Object> map) {
    }
}
