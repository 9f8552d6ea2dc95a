/*
 * Shows a red packet as a dialog or as a card inside a page, and opens it in three steps. First,
 * the open button checks for a signed-in user. Next, watchAd plays a reward video. Then openPacket
 * credits cash through the backend, or, for an advert packet, finish tells the listener at once.
 * preload can load a video ahead, and only the next open uses it. The dialog field holds only the
 * latest dialog presented.
 */
package com.belvoro.sound.ad;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import com.belvoro.sound.R;
import com.belvoro.sound.activity.LoginActivity;
import com.belvoro.sound.dto.OpenBoxBean;
import com.belvoro.sound.http.ApiConfig;
import com.belvoro.sound.http.ApiRequest;
import com.belvoro.sound.http.JsonCallback;
import com.belvoro.sound.utils.AdManager2;
import com.belvoro.sound.utils.SpUtils;
import com.belvoro.sound.utils.ToastUtil;

import java.util.HashMap;

import okhttp3.Call;

/**
 * A red packet to open, in a dialog or inside a page. Opening it needs a signed-in user and a
 * watched reward video (none when ads are off or none fills). A red packet then credits its cash
 * through openBox and tells the listener the amount; an advert packet only tells the listener,
 * whose caller credits the reward itself.
 */
public class RedPacketDialog {
    static final String DEFAULT_TITLE = "新人红包";
    static final String SHORT_PLAY_TITLE = "短剧红包";
    private final Activity activity;
    /**
     * Null until a dialog is presented. The card form never sets it, so dismiss does nothing
     * there.
     */
    private Dialog dialog;
    private OpenBoxListener openBoxListener;
    /**
     * Read when the view is bound, so it must be set before a show method is called.
     */
    private boolean showCloseButton = true;
    /**
     * Held until the next watchAd uses it.
     */
    private TTRewardVideoAd preloadedAd;

    public interface OpenBoxListener {
        /**
         * money is the credited amount for a red packet, or "" for an advert packet. hasSendPacket
         * is the flag passed to showDialog or showAdvert, or true for the card.
         */
        void onOpenBox(String money, boolean hasSendPacket);
    }

    public RedPacketDialog(Activity activity) {
        this.activity = activity;
    }

    public void setShowCloseButton(boolean show) {
        this.showCloseButton = show;
    }

    public void setOpenBoxListener(OpenBoxListener listener) {
        this.openBoxListener = listener;
    }

    /** Loads the reward video ahead, so opening the packet shows it at once. */
    public void preload() {
        // Load errors are ignored here, and watchAd then loads a video of its own.
        loadAd(new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                preloadedAd = ad;
            }

            @Override
            public void onRewardVideoCached() {
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
            }
        });
    }

    public void show() {
        showDialog(DEFAULT_TITLE, true);
    }

    public void showShortPlay() {
        showDialog(SHORT_PLAY_TITLE, true);
    }

    /** A red packet: opening it credits its cash. */
    public void showDialog(String title, final boolean sendPacket) {
        // Tapping open runs watchAd, and only its reward step calls openPacket.
        present(title, () -> watchAd(() -> openPacket(sendPacket)));
    }

    /** An advert packet: opening it plays the video, and the listener credits the reward. */
    public void showAdvert(String title, final boolean sendPacket) {
        // No backend call: the listener gets an empty amount once the video rewards.
        present(title, () -> watchAd(() -> finish("", sendPacket)));
    }

    /** A red packet shown as a card inside the container, until it is opened. */
    public void show(final ViewGroup container) {
        final View card = View.inflate(activity, R.layout.dialog_red_packet, null);
        // The card is removed only after the video rewards, and then the packet is credited.
        bind(card, DEFAULT_TITLE, () -> watchAd(() -> {
            container.removeView(card);
            openPacket(true);
        }));
        // Closing the card removes it without telling the listener.
        card.findViewById(R.id.red_packet_close).setOnClickListener(v -> container.removeView(card));
        container.addView(card, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private void present(String title, Runnable open) {
        // Each call makes a new Dialog; the field then points to the latest one, which is the one
        // dismiss closes.
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(activity, R.layout.dialog_red_packet, null);
        bind(view, title, open);
        view.findViewById(R.id.red_packet_close).setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(view);
        // A transparent window background, so only the packet's own layout shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    private void bind(View view, String title, final Runnable open) {
        ((TextView) view.findViewById(R.id.red_packet_title)).setText(title);
        view.findViewById(R.id.red_packet_close).setVisibility(showCloseButton ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.red_packet_open).setOnClickListener(v -> {
            // With no stored user id nothing is credited: the dialog closes (a card stays) and
            // LoginActivity starts.
            if (TextUtils.isEmpty(SpUtils.getString("userId"))) {
                dismiss();
                activity.startActivity(new Intent(activity, LoginActivity.class));
            } else {
                open.run();
            }
        });
    }

    private void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void loadAd(TTAdNative.RewardVideoAdListener listener) {
        // Asks for a vertical reward video for the configured reward ad id, with the user id
        // attached and a 1080 by 1920 image size.
        AdManager2.get().createAdNative(activity).loadRewardVideoAd(new AdSlot.Builder()
                .setCodeId(AdConfig.get().getToutiao_reward_ad_id())
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setUserID(SpUtils.getString("userId"))
                .setOrientation(TTAdConstant.VERTICAL)
                .build(), listener);
    }

    /** Plays the reward video, then rewards; with ads off, or none to show, it rewards at once. */
    private void watchAd(final Runnable reward) {
        // With no config, or with hide_all_ad set, the reward step runs at once with no video.
        if (AdConfig.get() == null || AdConfig.get().hide_all_ad) {
            reward.run();
        } else if (preloadedAd != null) {
            play(preloadedAd, reward);
            // Cleared after use so the same ad is never shown twice, and a later open loads a
            // fresh one.
            preloadedAd = null;
        } else {
            loadAd(new TTAdNative.RewardVideoAdListener() {
                @Override
                public void onError(int code, String message) {
                    // A failed load still runs the reward step, so the packet opens without a
                    // video.
                    reward.run();
                }

                @Override
                public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                    play(ad, reward);
                }

                @Override
                public void onRewardVideoCached() {
                }

                @Override
                public void onRewardVideoCached(TTRewardVideoAd ad) {
                }
            });
        }
    }

    private void play(TTRewardVideoAd ad, final Runnable reward) {
        // The download listener is tagged with the same placement name as the click report.
        ad.setDownloadListener(new AdDownloadListener("红包"));
        ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                // Code 14 is the shown step in AdReporter.
                AdReporter.report(activity, "toutiao", 14);
            }

            @Override
            public void onAdVideoBarClick() {
                AdConfig.reportClick(activity, "toutiao", "红包");
            }

            // Closing or skipping does nothing; within play the reward step runs only from
            // onRewardArrived.
            @Override
            public void onAdClose() {
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onVideoError() {
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                reward.run();
            }
        });
        ad.showRewardVideoAd(activity);
    }

    private void openPacket(final boolean sendPacket) {
        HashMap<String, String> params = new HashMap<>();
        params.put("m", "openBox");
        params.put("userId", SpUtils.getString("userId"));
        // The reward type "hongbao" is the one BoxActivity shows in yuan.
        params.put("reward_type", "hongbao");
        ApiRequest.post(ApiConfig.OPEN_BOX_URL, params, new JsonCallback() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // An empty body counts as a network failure; the packet stays shown and nothing
                // reaches the listener.
                if (TextUtils.isEmpty(response)) {
                    ToastUtil.show(activity, activity.getString(R.string.hint_no_net));
                    return;
                }
                OpenBoxBean box = JSON.parseObject(response, OpenBoxBean.class);
                if (box.isSuccess()) {
                    ToastUtil.show(activity, "恭喜获得" + box.getResult() + "元");
                    // The listener gets the backend's result as the amount, after the toast.
                    finish(box.getResult(), sendPacket);
                } else if (!TextUtils.isEmpty(box.getFailDesc())) {
                    // A failure keeps the packet shown, and with no description nothing is said.
                    ToastUtil.show(activity, box.getFailDesc());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                ToastUtil.show(activity, activity.getString(R.string.hint_no_net));
            }
        });
    }

    private void finish(String money, boolean sendPacket) {
        // Dismisses first, so the listener runs with the dialog already closed.
        dismiss();
        if (openBoxListener != null) {
            openBoxListener.onOpenBox(money, sendPacket);
        }
    }
}
