/*
 * Adapts a fixed string to the MarqueeItem interface, returning that same string as the message on
 * every call.
 */
package com.valsator.sphbdd_code.bean6.bean;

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
