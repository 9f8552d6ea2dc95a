package com.belvoro.sound.widget.marqueeView;

/**
 * One line of scrolling text.
 */
public interface MarqueeItem {
    CharSequence marqueeMessage();
}
