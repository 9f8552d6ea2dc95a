/*
 * Sends Umeng analytics events through MobclickAgent: a bare play count, a play with its details,
 * and a withdrawal. Each method builds its own map, so calls share no state and can come in any
 * order.
 */
package com.belvoro.sound.ad;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Analytics events for plays and withdrawals.
 */
public class VideoStats {
    public static void reportPlay(Context context) {
        MobclickAgent.onEvent(context, "video_play");
    }

    public static void reportPlayDetail(Context context, String title, String videoId, int duration, String percent, String channelId) {
        Map<String, String> play = new HashMap<>();
        play.put("title", title);
        play.put("videoId", videoId);
        // Umeng event attributes are strings, so the int duration is turned into text; for
        // example, 90 becomes "90".
        play.put("duration", String.valueOf(duration));
        play.put("percent", percent);
        play.put("channelId", channelId);
        MobclickAgent.onEvent(context, "video_play_detail", play);
    }

    public static void reportWithdraw(Context context, String money, String withdrawCount) {
        Map<String, String> withdraw = new HashMap<>();
        withdraw.put("money", money);
        withdraw.put("count", withdrawCount);
        MobclickAgent.onEvent(context, "withdraw", withdraw);
    }
}
