/*
 * Wraps a TTNativeExpressAd as a multi-type list entry whose view type is the fixed value 101,
 * distinct from NativeExpressItem's 100.
 */
package com.valsator.sphbdd_code.bean7.bean;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class TTExpressItem implements MultiItemEntity {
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
