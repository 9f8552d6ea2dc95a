/*
 * Wraps one NativeExpressADView as a list entry with the fixed item type 100, kept distinct from
 * ExpressAdItem's 101 so a shared adapter can route each to its own layout.
 */
package com.valsator.sphbdd_code.bean1.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.qq.e.ads.nativ.NativeExpressADView;

/**
 * 文件名：NativeAdItem
 * 功  能：原生广告条目
 *
 */
public class NativeAdItem implements MultiItemEntity {

    public static final int TYPE = 100;

    private NativeExpressADView adView;

    public NativeExpressADView getAdView() {
        return adView;
    }

    public void setAdView(NativeExpressADView adView) {
        this.adView = adView;
    }

    @Override
    public int getItemType() {
        return TYPE;
    }
}
