/*
 * Wraps a NativeExpressADView as a multi-type list entry whose view type is the fixed value 100,
 * apart from NewsItem's 0 to 3 and TTExpressItem's 101.
 */
package com.valsator.sphbdd_code.bean7.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.qq.e.ads.nativ.NativeExpressADView;

/**
 * 广点通信息流 Bean
 */
public class NativeExpressItem implements MultiItemEntity {
    private NativeExpressADView view;

    public NativeExpressADView getView() {
        return view;
    }

    public void setView(NativeExpressADView view) {
        this.view = view;
    }

    @Override
    public int getItemType() {
        return 100;
    }
}
