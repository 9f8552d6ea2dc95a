package com.belvoro.sound.utils;

import android.util.DisplayMetrics;
import android.util.Pair;

import com.belvoro.sound.MyApplication;

public class DisplayUtil {
    /** The screen's width (first) and height (second) in pixels. */
    public static Pair<Integer, Integer> getScreenSize() {
        DisplayMetrics metrics = MyApplication.getContext().getResources().getDisplayMetrics();
        return new Pair<>(metrics.widthPixels, metrics.heightPixels);
    }
}
