/*
 * Wraps a Toutiao TTNativeExpressAd as a news list entry whose express view the list reads when
 * binding. Its fixed item type, 1, keeps it apart from news rows (0) and GDT ads (2).
 */
package com.belvoro.sound.bean;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A Toutiao express ad row of a news list.
 */
public class NewsTtAdBean implements MultiItemEntity {
    public static final int TYPE_TT_AD = 1;
    private TTNativeExpressAd adTTNative;

    public TTNativeExpressAd getAdTTNative() {
        return adTTNative;
    }

    public void setAdTTNative(TTNativeExpressAd adTTNative) {
        this.adTTNative = adTTNative;
    }

    @Override
    public int getItemType() {
        return TYPE_TT_AD;
    }
}
