package com.belvoro.sound.widget.ad;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Holds a draw ad in a feed page; the page's cover stays shown until the ad shows.
 */
public class AdDrawContainerView extends RelativeLayout {
    private View cover;

    public AdDrawContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindThumb(View cover) {
        this.cover = cover;
        if (cover != null) {
            cover.setVisibility(VISIBLE);
        }
    }

    public void hideCover() {
        if (cover != null) {
            cover.setVisibility(GONE);
        }
    }

    public void release() {
        cover = null;
    }
}
