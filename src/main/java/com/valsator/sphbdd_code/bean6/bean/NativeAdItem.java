/*
 * Wraps one native express ad view as a list row whose view type is fixed at 100, apart from the 0
 * to 3 that NewsItem returns.
 */
package com.valsator.sphbdd_code.bean6.bean;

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
        return 100;
    }
}
