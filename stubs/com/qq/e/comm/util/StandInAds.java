// Shared part of the GDT ad SDK stand-ins (the SDK is not served): a request with a non-empty
// position id fills on the main thread; an empty one fails with an AdError.
package com.qq.e.comm.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class StandInAds {
    /** The eCPM every stand-in ad reports. */
    public static final int ECPM = 120;
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public interface NoAd {
        void onNoAD(AdError error);
    }

    /** Posts fill when posId is non-empty, else posts noAd with an AdError. */
    public static void load(String posId, Runnable fill, NoAd noAd) {
        if (TextUtils.isEmpty(posId)) {
            HANDLER.post(() -> noAd.onNoAD(new AdError(5004, "no ad: empty position id")));
        } else {
            HANDLER.post(fill);
        }
    }
}
