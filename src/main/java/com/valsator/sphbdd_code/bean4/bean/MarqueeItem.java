/*
 * Adapts one message string to the marquee widget's item interface and returns it unchanged from
 * marqueeMessage.
 */
package com.valsator.sphbdd_code.bean4.bean;

/**
 * The interface is named by its full path because it shares the simple name MarqueeItem with this
 * class.
 */
public class MarqueeItem implements com.belvoro.sound.widget.marqueeView.MarqueeItem {
    private String message;
    public MarqueeItem(String message) {
        this.message = message;
    }

    @Override
    public CharSequence marqueeMessage() {
        return message;
    }
}
