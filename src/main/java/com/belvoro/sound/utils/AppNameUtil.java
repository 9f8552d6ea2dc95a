/*
 * Returns the app's label from its manifest, as the launcher shows it, through the application
 * context.
 */
package com.belvoro.sound.utils;

import android.content.Context;

import com.belvoro.sound.MyApplication;

public class AppNameUtil {
    public static String getAppName() {
        Context context = MyApplication.getContext();
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
