package com.belvoro.sound.widget;

/**
 * Hears a full-screen pager: its first page shown, a page left and a page settled on.
 */
public interface VideoPagerListener {
    void onInitComplete();

    void onPageRelease(boolean isNext, int position);

    void onPageSelected(int position, boolean isBottom);
}
