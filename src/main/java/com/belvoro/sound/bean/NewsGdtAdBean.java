/*
 * Wraps a GDT NativeExpressADView as a news list entry; its fixed item type, 2, sets it apart from
 * news rows (0) and Toutiao ads (1).
 */
package com.belvoro.sound.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.qq.e.ads.nativ.NativeExpressADView;

/**
 * A GDT express ad row of a news list.
 */
public class NewsGdtAdBean implements MultiItemEntity {
    public static final int TYPE_GDT_AD = 2;
    private NativeExpressADView adGdt;

    public NativeExpressADView getAdGdt() {
        return adGdt;
    }

    public void setAdGdt(NativeExpressADView adGdt) {
        this.adGdt = adGdt;
    }

    @Override
    public int getItemType() {
        return TYPE_GDT_AD;
    }
}
