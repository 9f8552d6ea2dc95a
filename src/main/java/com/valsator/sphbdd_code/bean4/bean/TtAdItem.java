/*
 * Wraps one TTNativeExpressAd as a row for a multi-type list adapter.
 */
package com.valsator.sphbdd_code.bean4.bean;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class TtAdItem implements MultiItemEntity {
    private TTNativeExpressAd ad;

    public TTNativeExpressAd getAd() {
        return ad;
    }

    public void setAd(TTNativeExpressAd ad) {
        this.ad = ad;
    }

    @Override
    public int getItemType() {
        // Fixed at 101, one above NativeAdItem's 100, so the adapter can tell the two ad row kinds
        // apart.
        return 101;
    }
}
