package com.valsator.sphbdd_code.bean4.bean;

import com.belvoro.sound.widget.marqueeView.IMarqueeItem;

/**
 * Returns the stored message unchanged, and it may be null.
 */
public class MarqueeItem implements IMarqueeItem {
    private String message;
    public MarqueeItem(String message) {
        this.message = message;
    }

    @Override
    public CharSequence marqueeMessage() {
        return message;
    }
}
