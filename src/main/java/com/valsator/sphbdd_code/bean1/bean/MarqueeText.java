/*
 * Supplies a fixed message to the marquee widget through MarqueeItem; the text is set once in the
 * constructor and returned unchanged, null included.
 */
package com.valsator.sphbdd_code.bean1.bean;

import com.belvoro.sound.widget.marqueeView.MarqueeItem;

/**
 * 文件名：MarqueeText
 * 功  能：滚动文字内容
 *
 */
public class MarqueeText implements MarqueeItem {
    private String message;

    public MarqueeText(String message) {
        this.message = message;
    }

    @Override
    public CharSequence marqueeMessage() {
        return message;
    }
}
