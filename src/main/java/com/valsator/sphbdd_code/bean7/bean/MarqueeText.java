/*
 * Adapts a String to MarqueeItem; marqueeMessage returns it unchanged, null included.
 */
package com.valsator.sphbdd_code.bean7.bean;

import com.belvoro.sound.widget.marqueeView.MarqueeItem;

public class MarqueeText implements MarqueeItem {

    private String text;

    public MarqueeText(String text) {
        this.text = text;
    }

    @Override
    public CharSequence marqueeMessage() {
        return text;
    }
}
