package com.belvoro.sound;

import android.app.Application;
import android.content.Context;

import com.belvoro.sound.ad.AdConfig;
import com.belvoro.sound.utils.LogUtils;

/**
 * Loads the ad settings at start and keeps the user's total gold.
 */
public class MyApplication extends Application {
    private static MyApplication instance;
    private long totalGold;
    private long timerStartMillis;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AdConfig.load(this);
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    public void setTotalGold(long totalGold) {
        this.totalGold = totalGold;
    }

    /** Starts timing a watch, e.g. when a video starts playing. */
    public void startTimer() {
        timerStartMillis = System.currentTimeMillis();
    }

    /** Ends the watch being timed and logs how long it ran. */
    public void stopTimer() {
        if (timerStartMillis != 0) {
            LogUtils.d("MyApplication", "watched " + (System.currentTimeMillis() - timerStartMillis) + " ms");
            timerStartMillis = 0;
        }
    }
}
