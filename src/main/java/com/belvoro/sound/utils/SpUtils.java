/*
 * Reads and writes the app's settings in one private preferences file, fetched anew from the
 * application context on each call. Getters pass a fixed default to the platform call, and each
 * put writes one value with apply(). With apply(), the value is visible to reads at once and saved
 * to disk in the background.
 */
package com.belvoro.sound.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.belvoro.sound.MyApplication;

/**
 * The app's preferences. A missing string reads as "", a missing number as 0 and a missing flag
 * as false.
 */
public class SpUtils {
    static final String FILE_NAME = "sound_prefs";

    /**
     * Every getter and put goes through here, so every value lives in the one file named by
     * FILE_NAME.
     */
    static SharedPreferences prefs() {
        return MyApplication.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return prefs().getString(key, "");
    }

    public static int getInt(String key) {
        return prefs().getInt(key, 0);
    }

    public static long getLong(String key) {
        // Delegates with 0L so this agrees with the class rule that a missing number reads as 0.
        return getLong(key, 0L);
    }

    public static long getLong(String key, long defaultValue) {
        return prefs().getLong(key, defaultValue);
    }

    public static boolean getBoolean(String key) {
        return prefs().getBoolean(key, false);
    }

    public static void put(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static void put(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static void put(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static void put(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }
}
