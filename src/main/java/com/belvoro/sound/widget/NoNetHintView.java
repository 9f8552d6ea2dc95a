package com.belvoro.sound.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.belvoro.sound.R;

/**
 * Covers a page that could not load, and asks to be tapped to retry.
 */
public class NoNetHintView extends TextView {
    public NoNetHintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setText(R.string.hint_tap_retry);
    }
}
