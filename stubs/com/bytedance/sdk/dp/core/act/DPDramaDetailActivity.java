// Stand-in for the Pangle drama SDK's drama detail screen (the SDK is not served; no video plays).
// It shows the layout "dp_drama_detail", which the app ships, and hands its own container to the
// detail settings' listener before adding it. Its one episode plays as a timer, reporting play,
// pause, continue and completion. If the episode is past the free ones (freeSet), a stand-in
// reward ad, watched at once, unlocks it and is reported to the ad listener's onRewardVerify.
package com.bytedance.sdk.dp.core.act;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.bytedance.sdk.dp.DPDramaDetailConfig;

import java.util.HashMap;
import java.util.Map;

public class DPDramaDetailActivity extends Activity {
    /** How long the episode plays. */
    static final long EPISODE_MILLIS = 20_000;
    private static DPDramaDetailConfig pending;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, Object> episode = new HashMap<>();
    private DPDramaDetailConfig config;
    private long remaining = EPISODE_MILLIS;
    private long resumedAt;
    private boolean unlocked;
    private boolean started;
    private boolean playing;
    private final Runnable completion = () -> {
        playing = false;
        remaining = 0;
        config.listener.onDPVideoCompletion(episode);
    };

    /** Opens the drama with the detail settings the drama home page was given. */
    public static void open(Context context, DPDramaDetailConfig config) {
        pending = config;
        context.startActivity(new Intent(context, DPDramaDetailActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = pending;
        setContentView(getResources().getIdentifier("dp_drama_detail", "layout", getPackageName()));
        FrameLayout container = new FrameLayout(this);
        View custom = config.listener.createCustomView(container, episode);
        if (custom != null) {
            container.addView(custom);
        }
        ((ViewGroup) findViewById(android.R.id.content)).addView(container);
        unlocked = config.freeSet >= 1;
        if (!unlocked) {
            Button unlock = new Button(this);
            unlock.setText("看广告解锁");
            unlock.setOnClickListener(v -> {
                container.removeView(unlock);
                unlocked = true;
                config.adListener.onRewardVerify(episode);
                play();
            });
            container.addView(unlock, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (unlocked) {
            play();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (playing) {
            handler.removeCallbacks(completion);
            remaining -= SystemClock.uptimeMillis() - resumedAt;
            playing = false;
            config.listener.onDPVideoPause(episode);
        }
    }

    private void play() {
        if (playing || remaining <= 0) {
            return;
        }
        playing = true;
        resumedAt = SystemClock.uptimeMillis();
        handler.postDelayed(completion, remaining);
        if (started) {
            config.listener.onDPVideoContinue(episode);
        } else {
            config.listener.onDPVideoPlay(episode);
            started = true;
        }
    }
}
