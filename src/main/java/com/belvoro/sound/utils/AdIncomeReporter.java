package com.belvoro.sound.utils;

import com.umeng.analytics.MobclickAgent;

import com.belvoro.sound.MyApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports the income of one shown ad, by network and ad kind, as an analytics event.
 */
public class AdIncomeReporter {
    public static void report(String network, String adType, int ecpm) {
        Map<String, String> income = new HashMap<>();
        income.put("network", network);
        income.put("type", adType);
        income.put("ecpm", String.valueOf(ecpm));
        MobclickAgent.onEvent(MyApplication.getContext(), "ad_income", income);
    }
}
