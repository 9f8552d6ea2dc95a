/*
 * Shared holder whose get returns one instance; each createAdNative call builds a new Toutiao
 * loader for the given context.
 */
package com.belvoro.sound.utils;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdNative;

/**
 * Hands out the Toutiao ad loader.
 */
public class AdManager2 {
    private static final AdManager2 INSTANCE = new AdManager2();

    public static AdManager2 get() {
        return INSTANCE;
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
