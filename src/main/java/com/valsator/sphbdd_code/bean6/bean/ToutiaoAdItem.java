/*
 * Wraps one express ad object as a list row with the fixed view type 101, one above the 100 used
 * by NativeAdItem.
 */
package com.valsator.sphbdd_code.bean6.bean;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ToutiaoAdItem implements MultiItemEntity {
    private TTNativeExpressAd ad;

    public TTNativeExpressAd getAd() {
        return ad;
    }

    public void setAd(TTNativeExpressAd ad) {
        this.ad = ad;
    }

    @Override
    public int getItemType() {
        return 101;
    }
}
