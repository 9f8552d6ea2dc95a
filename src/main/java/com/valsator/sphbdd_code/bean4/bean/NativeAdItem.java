/*
 * Wraps one NativeExpressADView as a row for a multi-type list adapter, which reads getItemType to
 * choose the row's layout.
 */
package com.valsator.sphbdd_code.bean4.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.qq.e.ads.nativ.NativeExpressADView;

public class NativeAdItem implements MultiItemEntity {
    private NativeExpressADView adView;

    public NativeExpressADView getAdView() {
        return adView;
    }

    public void setAdView(NativeExpressADView adView) {
        this.adView = adView;
    }

    @Override
    public int getItemType() {
        // Fixed at 100, distinct from the 0 to 3 returned by NewsItem and the 101 returned by
        // TtAdItem, so these rows map to their own layout.
        return 100;
    }
}
