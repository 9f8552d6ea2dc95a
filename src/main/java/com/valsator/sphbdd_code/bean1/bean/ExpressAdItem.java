/*
 * Wraps one TTNativeExpressAd as a list entry with the fixed item type 101, which differs from
 * NativeAdItem's 100 so one adapter can tell the two apart.
 */
package com.valsator.sphbdd_code.bean1.bean;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 文件名：ExpressAdItem
 * 功  能：Express广告条目
 *
 */
public class ExpressAdItem implements MultiItemEntity {

    public static final int TYPE = 101;

    private TTNativeExpressAd ad;

    public TTNativeExpressAd getAd() {
        return ad;
    }

    public void setAd(TTNativeExpressAd ad) {
        this.ad = ad;
    }

    @Override
    public int getItemType() {
        return TYPE;
    }
}
