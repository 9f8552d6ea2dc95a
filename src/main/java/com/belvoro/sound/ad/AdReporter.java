package com.belvoro.sound.ad;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports each step of an ad as an analytics event. Codes: 10 requested, 11 loaded, 12 failed,
 * 13 clicked, 14 shown.
 */
public class AdReporter {
    public static void report(Context context, String network, int code) {
        Map<String, String> step = new HashMap<>();
        step.put("network", network);
        step.put("code", String.valueOf(code));
        MobclickAgent.onEvent(context, "ad_step", step);
    }

    /** An express ad's step, by source, slot and event. */
    public static void reportExpress(Context context, int source, int slot, int event) {
        reportSlot(context, "ad_express", source, slot, event);
    }

    /** A GDT feed ad's step, by source, slot and event. */
    public static void reportGdt(Context context, int source, int slot, int event) {
        reportSlot(context, "ad_gdt", source, slot, event);
    }

    private static void reportSlot(Context context, String eventId, int source, int slot, int event) {
        Map<String, String> step = new HashMap<>();
        step.put("source", String.valueOf(source));
        step.put("slot", String.valueOf(slot));
        step.put("event", String.valueOf(event));
        MobclickAgent.onEvent(context, eventId, step);
    }
}
