/*
 * Runs the task screen: it fetches the task list, sign-in streak and balance from the server,
 * builds one row per task and handles taps on the sign-in button and the rows. Box opening and
 * sign-in normally sit behind a rewarded video chosen by a rotating index in SpUtils, falling back
 * between networks and finally claiming without an ad. Every server call builds a parameter map,
 * adds common params, serialises it to JSON as data, signs that JSON and posts it. refreshTasks is
 * the hub, called from onResume, after claims and from the no-network banner. A Handler countdown
 * keeps the box disabled for its interval.
 */
package com.belvoro.sound.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.belvoro.sound.R;
import com.belvoro.sound.activity.AnswerActivity;
import com.belvoro.sound.activity.BaseActivity;
import com.belvoro.sound.activity.BindInvitationActivity;
import com.belvoro.sound.activity.BoxActivity;
import com.belvoro.sound.activity.CommonWebActivity;
import com.belvoro.sound.activity.GuessIdiomActivity;
import com.belvoro.sound.activity.GuessMusicActivity;
import com.belvoro.sound.activity.InviteFriendV2Activity;
import com.belvoro.sound.activity.LoginActivity;
import com.belvoro.sound.activity.MainActivity;
import com.belvoro.sound.activity.SuperBaseActivity;
import com.belvoro.sound.ad.AdConfig;
import com.belvoro.sound.ad.AdDownloadListener;
import com.belvoro.sound.ad.AdReporter;
import com.belvoro.sound.ad.BaiduAdHelper;
import com.belvoro.sound.ad.KuaishouAdHelper;
import com.belvoro.sound.bean.MyCenterEvent;
import com.belvoro.sound.utils.ChannelUtil;
import com.belvoro.sound.dialog.SigninDialog;
import com.belvoro.sound.dto.NewMyBalanceBean;
import com.belvoro.sound.dto.NewMyJobBean;
import com.belvoro.sound.dto.OpenBoxBean;
import com.belvoro.sound.dto.TakeMoneyBean;
import com.belvoro.sound.http.ApiConfig;
import com.belvoro.sound.http.JsonCallback;
import com.belvoro.sound.service.DownLoadService;
import com.belvoro.sound.utils.AdIncomeReporter;
import com.belvoro.sound.utils.AdManager2;
import com.belvoro.sound.utils.LogUtils;
import com.belvoro.sound.utils.QrCodeUtils;
import com.belvoro.sound.utils.SignUtils;
import com.belvoro.sound.utils.SpUtils;
import com.belvoro.sound.utils.UiUtils;
import com.belvoro.sound.widget.NoNetHintView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * Fields hold the views found in onCreateView plus state shared between ad SDK callbacks, HTTP
 * callbacks, click handlers and the countdown, so a change to one flow can affect the others
 * through these fields.
 */
public class TaskV2Fragment extends BaseFragment implements View.OnClickListener {
    private final static String TAG = TaskV2Fragment.class.getSimpleName();
    /**
     * Task row model for the box task, kept so CountdownTask can flip its disabled flag; replaced
     * each time addTaskItem builds that row.
     */
    private NewMyJobBean.DataBean boxItem;

    /**
     * Days already signed in the current streak, as last reported by the server; addSignMoney
     * shows this value plus one as the day just signed.
     */
    private int signNumber;

    /**
     * The seven day cells of the sign-in strip, day one first; each holds a money_tv, a day_tv, a
     * shadow_view and a signed_in_img that updateSignDays fills.
     */
    private ViewGroup todayLayout;
    private ViewGroup twoLayout;
    private ViewGroup threeLayout;
    private ViewGroup fourLayout;
    private ViewGroup fiveLayout;
    private ViewGroup sixLayout;
    private ViewGroup sevenLayout;


    private TextView dayMoney2;
    private TextView dayMoney3;
    private TextView dayMoney4;
    private TextView dayMoney5;
    private TextView dayMoney6;
    private TextView dayMoney7;

    private TextView dayMoney1;
    private TextView dayTv1;
    private TextView dayTv2;
    private TextView dayTv3;
    private TextView dayTv4;
    private TextView dayTv5;
    private TextView dayTv6;
    private TextView dayTv7;
    /**
     * Server flag from the task response; when false the sign-in button skips ads and claims the
     * reward directly with is_chaping 0.
     */
    private boolean showAd;

    private TextView goldTv;

    /**
     * True while a task request is in flight; refreshTasks returns early while it is set, and both
     * response callbacks clear it, so overlapping triggers such as onResume and a claim reply
     * produce one request.
     */
    private boolean refreshing = false;

    private View rootView;

    private TextView appDownHint;
    private TextView rewardTv;
    private ImageView qrcodeImg;
    private TextView qrcodeHint;
    private RelativeLayout container;
    private LinearLayout noviceLayout;
    private LinearLayout dailyLayout;

    private LinearLayout noviceLayoutContainer;
    private LinearLayout dailyLayoutContainer;

    /**
     * Host context captured in onAttach; used for views, intents, service binding and the ad SDKs,
     * several of which cast it to MainActivity.
     */
    private Context context;

    /**
     * Snapshot of the container view's drawing cache, taken just before shareImage reads it.
     */
    private Bitmap shareBitmap;

    /**
     * Set when a sign-in video finishes playing.
     */
    private boolean rewardCompleted = false;
    /**
     * Set by the box ad's complete or reward callbacks and consumed in its close callback, so a
     * box opens once per earned video and only after the player is dismissed.
     */
    private boolean rewardPending = false;

    /**
     * Used to post showAD back onto this handler's looper from the GDT load callbacks.
     */
    private Handler mainHandler = new Handler();

    /**
     * Action label of the box row; CountdownTask rewrites it every second.
     */
    private TextView boxButton;
    /**
     * Seconds left on the box cooldown; CountdownTask decrements it and stops at zero.
     */
    private int boxCountdown;
    /**
     * Drives CountdownTask one second at a time; addTaskItem and onDestroy clear its queue.
     */
    private Handler countdownHandler = new Handler();

    /**
     * Binder of DownLoadService, null until onServiceConnected runs and again after a disconnect;
     * startDownload binds the service when it is still null.
     */
    private DownLoadService.DownloadBinder downloadBinder;
    private NoNetHintView noNetHint;

    /**
     * Box cooldown in minutes, overwritten by the box task's interval on every rebuild; 1 until
     * the first task list arrives.
     */
    private int boxIntervalMinutes = 1;

    /**
     * The current GDT reward video; both the box and sign-in loaders replace it, and their
     * listeners read it back for eCPM and shown state.
     */
    private RewardVideoAD rewardVideoAd = null;

    private int defaultDelay = 1000;

    /**
     * BIND_AUTO_CREATE creates the service if needed; the binder arrives later in
     * serviceConnection, not when this returns.
     */
    private void bindDownloadService() {
        Intent intent = new Intent();
        intent.setClass(context, DownLoadService.class);
        context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Starts or reports a download for a task URL. If the binder is not connected yet it only
     * binds the service, so that tap downloads nothing and a later tap, after onServiceConnected,
     * does the work. The label switches to 下载中 before the check, so it shows even when the URL is
     * already downloading and only a toast follows.
     */
    private void startDownload(NewMyJobBean.DataBean item, TextView textView) {
        if (downloadBinder != null) {
            textView.setText("下载中");
            if (downloadBinder.isDownloading(item.getUrl()))
                ((BaseActivity) getActivity()).showToast("下载中");
            else
                downloadBinder.startDownload(item.getUrl());
        } else {
            // 绑定Service
            bindDownloadService();
        }
    }

    /**
     * 加载余额
     */
    private void loadBalance() {
        // Same request shape as every call here: the map with m, userId and the common params is
        // serialised to JSON, and that JSON is both sent as data and fed to SignUtils.sign.
        // Because the JSON is taken before data and sign are put in, the signature covers only the
        // fields present at that moment.
        String m = "myGold";
        LogUtils.d(TAG, "m=" + m);
        Map<String, String> params = new HashMap<>();
        params.put("m", m);
        params.put("userId", SpUtils.getString("userId"));
        ApiConfig.addCommonParams(params);
        String json = JSON.toJSONString(params);
        params.put("data", json);
        params.put("sign", SignUtils.sign(json));

        OkHttpUtils.post().url(ApiConfig.MY_GOLD_URL).params(params).build().execute(new JsonCallback() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                UiUtils.dismissLoading();

                // An empty body is treated as no network and only toasts; the balance label keeps
                // its old text.
                if (TextUtils.isEmpty(response)) {
                    ((BaseActivity) getActivity()).showToast(getResources().getString(R.string.hint_no_net));
                } else {
                    LogUtils.d(TAG, "onResponse: " + response);
                    NewMyBalanceBean balanceBean = JSON.parseObject(response, NewMyBalanceBean.class);
                    if (balanceBean.isSuccess()) {
                        // Formatted with the shared decimalFormat; when isSuccess is false the
                        // label is left unchanged.
                        rewardTv.setText(UiUtils.decimalFormat.format(balanceBean.getBalance()));
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Network failure shows the shared error and clears any loading spinner started
                // elsewhere.
                super.onError(call, e, id);
                UiUtils.showNetError(context);
                UiUtils.dismissLoading();
            }
        });

    }

    /**
     * Loads a GDT reward video for the box and shows it as soon as it loads. A load error falls
     * through to loadTouTiaoRewardAd(true), the last ad attempt; the box itself is opened from
     * onADClose with this ad's eCPM once the video was completed or rewarded. AdReporter gets 10
     * on request, 11 on load, 12 on error, 13 on click and 14 on exposure.
     */
    private void loadGdtRewardAd() {
        rewardVideoAd = new RewardVideoAD(context, AdConfig.get().getTencent_reward_ad_id(), new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                LogUtils.d(TAG, "gdt reward ad loaded!");
                AdReporter.report(context, "tencent", 11);
                // hasShown keeps the same ad from being shown twice if onADLoad fires again;
                // showAD is posted to mainHandler rather than called inline.
                if (rewardVideoAd != null&&!rewardVideoAd.hasShown()) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            rewardVideoAd.showAD();

                        }
                    });
                }

            }

            @Override
            public void onVideoCached() {
                LogUtils.d(TAG, "gdt reward ad videoCached!");
            }

            @Override
            public void onADShow() {
                LogUtils.d(TAG, "gdt reward ad show!");

            }

            @Override
            public void onADExpose() {
                LogUtils.d(TAG, "gdt reward ad expose!");
                AdReporter.report(context, "tencent", 14);
                // Only a positive eCPM is tallied. The running total is stored as a string and
                // parsed as a double: with "12.0" saved and an eCPM of 30 it becomes 42.0 and is
                // saved as "42.0"; an empty stored value starts from 0. The count key rises by one
                // per counted exposure.
                if (rewardVideoAd != null && rewardVideoAd.getECPM() > 0) {
                    String totalIncomesStr = SpUtils.getString("sp_total_gm_incomes");
                    if (TextUtils.isEmpty(totalIncomesStr)) {
                        totalIncomesStr = "0";
                    }
                    double totalIncomes = Double.valueOf(totalIncomesStr);
                    totalIncomes += Double.valueOf(rewardVideoAd.getECPM());

                    SpUtils.put("sp_total_gm_incomes", String.valueOf(totalIncomes));

                    // 广告曝光次数加1
                    long totalGmCount = SpUtils.getLong("sp_total_gm_count");
                    totalGmCount += 1;
                    SpUtils.put("sp_total_gm_count", totalGmCount);
                    AdIncomeReporter.report("腾讯", "激励广告", rewardVideoAd.getECPM());
                }
            }

            @Override
            public void onADClick() {
                LogUtils.d(TAG, "gdt reward ad clicked!");
                AdReporter.report(context, "tencent", 13);

            }

            @Override
            public void onVideoComplete() {
                // This or onReward marks the reward as earned; the box opens later, on close.
                rewardPending = true;
                LogUtils.d(TAG, "gdt reward ad complete!");

            }

            @Override
            public void onADClose() {

                LogUtils.d(TAG, "gdt reward ad closed");
                // The flag is cleared first so a repeated close event cannot open a second box;
                // the eCPM is sent as current_advert_cpm.
                if(rewardPending){
                    rewardPending=false;
                    openBox(rewardVideoAd.getECPM());
                }

            }

            @Override
            public void onError(AdError adError) {
                LogUtils.d(TAG, "gdt reward ad error ! " + adError.toString());
                AdReporter.report(context, "tencent", 12);
                // Hands over with isRetry true, so if the toutiao load also fails the box opens
                // with cpm -1 instead of looping back here.
                loadTouTiaoRewardAd(true);
            }

            @Override
            public void onReward(Map<String, Object> map) {
                LogUtils.d(TAG, "gdt reward ad reward!");
                rewardPending = true;

            }
        });

        rewardVideoAd.loadAD();

        AdReporter.report(context, "tencent", 10);
    }

    /**
     * Loads and immediately shows a toutiao reward video for the box. With isRetry false an error
     * falls back to GDT; with isRetry true it opens the box without an ad. Trace: toutiao(false)
     * fails, loadGdtRewardAd runs, GDT fails, toutiao(true) runs, it fails, openBox(-1) — at most
     * three ad loads from here before the box opens anyway.
     */
    private void loadTouTiaoRewardAd(final boolean isRetry) {
        TTAdNative mTTAdNative = AdManager2.get().createAdNative(context);
        // The slot asks for a vertical 1080x1920 video tied to the stored userId, with deep links
        // allowed.
        mTTAdNative.loadRewardVideoAd(new AdSlot.Builder()
                        .setCodeId(AdConfig.get().getToutiao_task_reward_ad_id())
                        .setSupportDeepLink(true)
                        .setImageAcceptedSize(1080, 1920)
                        .setUserID(SpUtils.getString("userId"))
                        .setOrientation(TTAdConstant.VERTICAL)
                        .build(),
                new TTAdNative.RewardVideoAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        LogUtils.d(TAG, "tt reward error:" + code + "---" + message);
                        if (isRetry) {
                            openBox(-1);
                        } else {
                            loadGdtRewardAd();
                        }
                    }

                    @Override
                    public void onRewardVideoCached() {
                        LogUtils.d(TAG, "tt reward video cached!");

                    }

                    @Override
                    public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {

                    }

                    @Override
                    public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                        ttRewardVideoAd.setDownloadListener(new AdDownloadListener("激励视频"));
                        ttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                            @Override
                            public void onAdShow() {
                                LogUtils.d(TAG, "reward show!");

                                // Counts each shown toutiao reward video; the sign-in loader bumps
                                // the same key.
                                long ttRewardAdCount = SpUtils.getLong("sp_tt_reward_count");
                                ttRewardAdCount++;
                                SpUtils.put("sp_tt_reward_count", ttRewardAdCount);
                            }

                            @Override
                            public void onAdVideoBarClick() {
                                LogUtils.d(TAG, "reward clicked!");
                                AdConfig.reportClick(context, "toutiao", "激励视频");
                            }

                            @Override
                            public void onAdClose() {
                                LogUtils.d(TAG, "reward closed!");
                                // The box opens only if onVideoComplete or onRewardArrived set the
                                // flag; this path always sends cpm -1.
                                if(rewardPending) {
                                    rewardPending = false;
                                    openBox(-1);
                                }
                            }

                            @Override
                            public void onVideoComplete() {
                                LogUtils.d(TAG, "reward complete!");
                                rewardPending = true;

                            }

                            @Override
                            public void onVideoError() {

                            }

                            @Override
                            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                                LogUtils.d(TAG, "reward:" + rewardVerify + "---" + rewardAmount + "---" + rewardName);

                            }

                            @Override
                            public void onSkippedVideo() {

                            }

                            @Override
                            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                                // Besides onVideoComplete, this callback also sets the flag that
                                // onAdClose consumes.
                                rewardPending = true;
                            }
                        });
                        // Shown straight from the load callback; the cast needs the fragment to be
                        // attached to a MainActivity.
                        ttRewardVideoAd.showRewardVideoAd((MainActivity) context);
                    }
                });
    }

    /**
     * 开启宝箱
     */
    private void openBox(int cpm) {
        // Claims the box reward on the server and, on success with the fragment still attached,
        // opens BoxActivity with the parsed OpenBoxBean as the info extra. cpm is the eCPM of the
        // watched ad, or -1 from the toutiao path or when no ad was shown.
        String m = "openBox";
        LogUtils.d(TAG, "m=" + m);
        Map<String, String> params = new HashMap<>();
        params.put("m", m);
        params.put("userId", SpUtils.getString("userId"));
        ApiConfig.addCommonParams(params);
        String json = JSON.toJSONString(params);
        params.put("data", json);
        params.put("sign", SignUtils.sign(json));

        //ad params
        params.put("current_advert_cpm", String.valueOf(cpm));
        // These ad fields are put after data and sign are computed, so they are sent as separate
        // form fields outside the signed JSON; moving them above the JSON step would change what
        // is signed.
        params.put("reward_type", "开宝箱");

        OkHttpUtils.post().url(ApiConfig.OPEN_BOX_URL).params(params).build().execute(new JsonCallback() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                UiUtils.dismissLoading();

                if (TextUtils.isEmpty(response)) {
                    ((BaseActivity) getActivity()).showToast(getResources().getString(R.string.hint_no_net));
                } else {
                    LogUtils.d(TAG, "onResponse: " + response);
                    // Parsed with fastjson into OpenBoxBean, which BoxActivity receives whole.
                    OpenBoxBean openBoxBean = JSON.parseObject(response, OpenBoxBean.class);
                    // getActivity is checked because the reply can arrive after the fragment is
                    // detached; on failure the server's failDesc is toasted only when non-empty.
                    if (openBoxBean.isSuccess()&&getActivity()!=null) {
                        Intent intent = new Intent();
                        intent.setClass(context, BoxActivity.class);
                        intent.putExtra("info", openBoxBean);
                        startActivity(intent);
                    } else {
                        if (!TextUtils.isEmpty(openBoxBean.getFailDesc())) {
                            ((BaseActivity) getActivity()).showToast(openBoxBean.getFailDesc());
                        }
                    }

                    // Runs for any non-empty reply, success or not, so the box row and its
                    // cooldown are rebuilt from fresh server state.
                    refreshTasks();
                }

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                UiUtils.showNetError(context);
                UiUtils.dismissLoading();
            }
        });

    }

    /**
     * Inflates one task row, fills it from the item, wires its button and appends it with a
     * divider. type 0 is a novice row and 1 a daily row: the type picks the amount colour, and
     * only novice rows show the 下载中 state. The box task, titled 开启宝箱, also sets
     * boxIntervalMinutes, boxButton and boxItem and may start the cooldown.
     */
    private void addTaskItem(LinearLayout layout, NewMyJobBean.DataBean item, int type) {
        View root = View.inflate(context, R.layout.item_task_layout, null);
        // A 马上下载 row is dropped entirely, with no row or divider, when the package it downloads is
        // already installed; the view inflated above is discarded.
        if (item.getButton() != null && item.getButton().equals("马上下载") && UiUtils.isAppInstalled(context, "com.tiantian.video")) {
            return;
        }
        // Computed before the view is added; true only for a novice download row whose URL the
        // bound service reports as in progress.
        boolean downloading = type == 0 && item.getButton() != null && item.getButton().equals("马上下载") && downloadBinder != null && downloadBinder.isDownloading(item.getUrl());
        layout.addView(root);

        TextView titleTv = root.findViewById(R.id.title);
        TextView descTv = root.findViewById(R.id.desc);
        TextView actionTv = root.findViewById(R.id.action);
        TextView amountTv = root.findViewById(R.id.amount);
        ImageView icon = root.findViewById(R.id.icon);

        if (item.getTitle().equals("开启宝箱")) {
            // Interval comes from the server row each rebuild, so a changed interval applies at
            // the next refresh.
            boxIntervalMinutes = item.getInterval();
            //如果是宝箱任务，检测时间城设置是否禁用
            long diff = System.currentTimeMillis() - SpUtils.getLong("gold_box");
            // Cooldown is measured from the gold_box timestamp saved when the box was last opened.
            // Example: interval 10 and 125000 ms elapsed gives diff below 600000, so the row is
            // disabled and boxCountdown is 600 - 125 = 475 seconds, shown as 07:55.
            if(diff>boxIntervalMinutes * 60 * 1000){
                item.setDisabled(false);
            }else{
                //开启倒计时
                item.setDisabled(true);
                boxCountdown = boxIntervalMinutes*60-((int) (diff / 1000));
                // Clears any earlier tick chain so a refresh during a countdown leaves one
                // CountdownTask running on this handler.
                countdownHandler.removeCallbacksAndMessages(null);

                int minutes = boxCountdown / 60;
                int seconds = boxCountdown % 60;
                // Two-digit padding: 7 minutes 5 seconds becomes 07:05; the label gets two spaces
                // on each side.
                String minute = minutes < 10 ? "0" + minutes : String.valueOf(minutes);
                String second = seconds < 10 ? "0" + seconds : String.valueOf(seconds);

                actionTv.setText("  " + minute + ":" + second + "  ");
                // First tick after one second; CountdownTask decrements before drawing, so 475 is
                // followed by 07:54.
                countdownHandler.postDelayed(new CountdownTask(), 1000);
            }
        }

        // The box row's label and item are kept for CountdownTask, which rewrites them each
        // second.
        if (item.getTitle().equals("开启宝箱")) {
            this.boxButton = actionTv;
            boxItem = item;
        }

        if (!TextUtils.isEmpty(item.getTitle())) {
            titleTv.setText(item.getTitle());
        } else {
            titleTv.setText("");
        }
        if (!TextUtils.isEmpty(item.getDetail())) {
            descTv.setText(item.getDetail());
        } else {
            descTv.setText("");
        }

        if (!TextUtils.isEmpty(item.getButton())) {
            actionTv.setVisibility(View.VISIBLE);
            // Disabled rows, such as the box while cooling down, use the unable background and a
            // fixed ARGB text colour; enabled rows use the able background and black text.
            if (item.isDisabled()) {
                actionTv.setBackgroundResource(R.drawable.bg_item_task_btn_unable);
                actionTv.setTextColor(0xffff9503);
            } else {
                actionTv.setBackgroundResource(R.drawable.bg_item_task_btn_able);
                actionTv.setTextColor(Color.BLACK);
            }

            // For the box row the button text is set only when no countdown is running, so the
            // mm:ss text written above is not overwritten.
            if (item.getTitle().equals("开启宝箱")) {
                if (boxCountdown == 0) {
                    actionTv.setText(item.getButton());
                }
            } else {
                if (type == 0 && downloading) {
                    actionTv.setText("下载中");
                } else {
                    actionTv.setText(item.getButton());
                }
            }
        } else {
            actionTv.setVisibility(View.INVISIBLE);
        }

        // Amounts are prefixed with +; novice and daily rows use different ARGB colours.
        if (!TextUtils.isEmpty(item.getAmount())) {
            amountTv.setText("+" + item.getAmount());
            if (type == 0) {
                amountTv.setTextColor(0xfffe3051);
            } else {
                amountTv.setTextColor(0xffff9503);
            }
        } else {
            amountTv.setText("");
        }

        // Icon only changes for reward 红包 or 金币; any other value keeps the layout's default image.
        if (!TextUtils.isEmpty(item.getReward())) {
            if (item.getReward().equals("红包")) {
                icon.setImageResource(R.mipmap.icon_task_redpacket);
            } else if (item.getReward().equals("金币")) {
                icon.setImageResource(R.mipmap.icon_task_gold);
            }
        }

        // Dispatches by button text first and title second, in this order, and the first match
        // wins; the box row reaches its branch only if its button text matches none of the earlier
        // phrases.
        actionTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled rows ignore taps, which keeps a cooling-down box from being reopened.
                if (item.isDisabled())
                    return;

                if (item.getButton().equals("马上输入")) {
                    startActivity(new Intent(context, BindInvitationActivity.class).putExtra("upCode", ""));
                } else if (item.getButton().contains("邀请")) {
                    startActivity(new Intent(context, InviteFriendV2Activity.class));
                } else if (item.getButton().contains("开始答题")) {
                    startActivity(new Intent(context, AnswerActivity.class));
                } else if (item.getButton().contains("开始猜成语")) {
                    startActivity(new Intent(context, GuessIdiomActivity.class));
                } else if (item.getButton().contains("开始猜歌")) {
                    startActivity(new Intent(context, GuessMusicActivity.class));
                } else if (item.getTitle().equals("开启宝箱")) {
                    if (item.isDisabled())
                        return;

                    // The open time is saved before any ad loads, so the cooldown starts even if
                    // no ad shows or the claim fails, and a later rebuild reads it back in the
                    // check above.
                    SpUtils.put("gold_box", System.currentTimeMillis());
                    item.setDisabled(true);

                    // Full interval in seconds: an interval of 1 gives 60 ticks down to zero.
                    boxCountdown = boxIntervalMinutes * 60;
                    countdownHandler.postDelayed(new CountdownTask(), 1000);

                    loadAdForBox();
                } else if (item.getButton().contains("分享")) {
                    if (!TextUtils.isEmpty(AdConfig.get().getShare_link())) {
                        // The rendered container becomes the share image; without a share link
                        // only a toast is shown and nothing is captured.
                        container.setDrawingCacheEnabled(true);
                        shareBitmap = container.getDrawingCache();
                        shareImage(SHARE_MEDIA.WEIXIN_CIRCLE);
                    } else {
                        ((BaseActivity) getActivity()).showToast(getResources().getString(R.string.invalid_links));
                    }
                } else if (item.getButton().equals("马上下载")) {
                    // If the target app is installed it is launched in a new task instead of
                    // downloaded.
                    Intent appIntent = UiUtils.getLaunchIntent(context, "com.tiantian.video");
                    if (appIntent != null) {
                        appIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(appIntent);
                    } else {
                        // From API 23 the storage permission is checked at runtime; when it is
                        // missing a dialog sends the user to this app's system settings page and
                        // no download starts.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            int permissionCheck = context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                                new AlertDialog.Builder(context)
                                        .setMessage("请打开存储权限")
                                        .setPositiveButton("设置", new DialogInterface.OnClickListener() {

                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                Uri packageURI = Uri.parse("package:" + context.getPackageName());
                                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                                                startActivity(intent);
                                            }
                                        })
                                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        })
                                        .create()
                                        .show();
                            } else {
                                // v is the action TextView this listener was set on, so the cast
                                // holds.
                                startDownload(item, (TextView) v);
                            }
                        } else {
                            startDownload(item, (TextView) v);
                        }
                    }
                } else {
                    // Any other row opens its URL in CommonWebActivity with the item's password
                    // and username as extras, or switches MainActivity to its home tab when the
                    // row has no URL.
                    if (!TextUtils.isEmpty(item.getUrl())) {
                        Intent intent = new Intent();
                        intent.putExtra("url", item.getUrl());
                        intent.putExtra("password", item.getPassword());
                        intent.putExtra("username", item.getUsername());
                        intent.setClass(context, CommonWebActivity.class);
                        startActivity(intent);
                    } else {
                        ((MainActivity) getActivity()).selectHomeTab();
                    }
                }
            }
        });

        // One pixel tall and full width, added after every row that is shown.
        View divider = new View(context);
        divider.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        divider.setBackgroundColor(0xff212121);
        layout.addView(divider);
    }

    /**
     * Fills the seven-day strip. Amounts come from day1 to day7 with 元 appended, labels reset to
     * 1天 to 7天, then each cell whose day number is at most signNumber is relabelled 已签 and shows
     * its shadow and tick image. Example: signNumber 3 marks days 1 to 3 and leaves 4 to 7 with
     * day labels; any value above 7 marks all seven.
     */
    private void updateSignDays(NewMyJobBean bean) {
        signNumber = bean.getSignNumber();
        dayMoney1.setText(bean.getDay1() + "元");
        dayMoney2.setText(bean.getDay2() + "元");
        dayMoney3.setText(bean.getDay3() + "元");
        dayMoney4.setText(bean.getDay4() + "元");
        dayMoney5.setText(bean.getDay5() + "元");
        dayMoney6.setText(bean.getDay6() + "元");
        dayMoney7.setText(bean.getDay7() + "元");

        dayTv1.setText("1天");
        dayTv2.setText("2天");
        dayTv3.setText("3天");
        dayTv4.setText("4天");
        dayTv5.setText("5天");
        dayTv6.setText("6天");
        dayTv7.setText("7天");

        if (bean.getSignNumber() > 0) {
            dayTv1.setText("已签");
            todayLayout.findViewById(R.id.shadow_view).setVisibility(View.VISIBLE);
            todayLayout.findViewById(R.id.signed_in_img).setVisibility(View.VISIBLE);
        }
        if (bean.getSignNumber() > 1) {
            dayTv2.setText("已签");
            twoLayout.findViewById(R.id.shadow_view).setVisibility(View.VISIBLE);
            twoLayout.findViewById(R.id.signed_in_img).setVisibility(View.VISIBLE);
        }
        if (bean.getSignNumber() > 2) {
            dayTv3.setText("已签");
            threeLayout.findViewById(R.id.shadow_view).setVisibility(View.VISIBLE);
            threeLayout.findViewById(R.id.signed_in_img).setVisibility(View.VISIBLE);
        }
        if (bean.getSignNumber() > 3) {
            dayTv4.setText("已签");
            fourLayout.findViewById(R.id.shadow_view).setVisibility(View.VISIBLE);
            fourLayout.findViewById(R.id.signed_in_img).setVisibility(View.VISIBLE);
        }
        if (bean.getSignNumber() > 4) {
            dayTv5.setText("已签");
            fiveLayout.findViewById(R.id.shadow_view).setVisibility(View.VISIBLE);
            fiveLayout.findViewById(R.id.signed_in_img).setVisibility(View.VISIBLE);
        }
        if (bean.getSignNumber() > 5) {
            dayTv6.setText("已签");
            sixLayout.findViewById(R.id.shadow_view).setVisibility(View.VISIBLE);
            sixLayout.findViewById(R.id.signed_in_img).setVisibility(View.VISIBLE);
        }
        if (bean.getSignNumber() > 6) {
            dayTv7.setText("已签");
            sevenLayout.findViewById(R.id.shadow_view).setVisibility(View.VISIBLE);
            sevenLayout.findViewById(R.id.signed_in_img).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Wraps shareBitmap in a UMImage compressed by quality and shares it to the given platform
     * from MainActivity. Only a successful result reports the share to the server; start, error
     * and cancel do nothing.
     */
    private void shareImage(SHARE_MEDIA shareMedia) {
        UMImage image = new UMImage(context, shareBitmap);
        image.compressStyle = UMImage.CompressStyle.QUALITY;
        new ShareAction((MainActivity) context)
                .withMedia(image)
                .setPlatform(shareMedia)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        LogUtils.d(TAG, "share success!");
                        reportVideoTransmit("0");


                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                    }
                })
                .share();
    }

    /**
     * 分享统计
     */
    private void reportVideoTransmit(String type) {
        // Reports a share with videoId fixed to 0 and the given type; the reply is not read beyond
        // clearing the loading state.
        String m = "videoTransmit";
        LogUtils.d(TAG, "m=" + m);
        Map<String, String> params = new HashMap<>();
        params.put("m", m);
        params.put("userId", SpUtils.getString("userId"));
        params.put("videoId", "0");
        params.put("type", type);
        ApiConfig.addCommonParams(params);
        String json = JSON.toJSONString(params);
        params.put("data", json);
        params.put("sign", SignUtils.sign(json));

        OkHttpUtils.post().url(ApiConfig.VIDEO_TRANSMIT_URL).params(params).build().execute(new JsonCallback() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                UiUtils.dismissLoading();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                UiUtils.showNetError(context);
                UiUtils.dismissLoading();
            }
        });

    }

    /**
     * Loads the GDT reward video used for signing in. Unlike the box ad, the reward is claimed on
     * exposure, through addSignMoney with the ad's eCPM and is_chaping 1, and income is tallied on
     * show. Load errors, or a load callback for an ad already shown, hand over to
     * loadTouTiaoSignAd(true).
     */
    private void loadGdtSignAd() {
        // With config missing or all ads hidden this returns without any sign-in claim.
        if (AdConfig.get() == null || AdConfig.get().hide_all_ad)
            return;

        rewardVideoAd = new RewardVideoAD(context, AdConfig.get().getTencent_reward_ad_id(), new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                LogUtils.d(TAG, "gdt reward ad loaded!");
                AdReporter.report(context, "tencent", 11);
                if (rewardVideoAd != null&&!rewardVideoAd.hasShown()) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            rewardVideoAd.showAD();

                        }
                    });
                }else{
                    // An ad already shown is not shown again; the toutiao loader is tried instead,
                    // as the final attempt.
                    loadTouTiaoSignAd(true);
                }

            }

            @Override
            public void onVideoCached() {
                LogUtils.d(TAG, "gdt reward ad videoCached!");
            }

            @Override
            public void onADShow() {
                LogUtils.d(TAG, "gdt reward ad show!");
                // Same tally as the box ad, done on show here: the eCPM is added to the
                // string-stored total and the count rises by one.
                if (rewardVideoAd != null && rewardVideoAd.getECPM() > 0) {
                    String totalIncomesStr = SpUtils.getString("sp_total_gm_incomes");
                    if (TextUtils.isEmpty(totalIncomesStr)) {
                        totalIncomesStr = "0";
                    }
                    double totalIncomes = Double.valueOf(totalIncomesStr);
                    totalIncomes += Double.valueOf(rewardVideoAd.getECPM());

                    SpUtils.put("sp_total_gm_incomes", String.valueOf(totalIncomes));

                    // 广告曝光次数加1
                    long totalGmCount = SpUtils.getLong("sp_total_gm_count");
                    totalGmCount += 1;
                    SpUtils.put("sp_total_gm_count", totalGmCount);
                    AdIncomeReporter.report("腾讯", "激励广告", rewardVideoAd.getECPM());
                }

            }

            @Override
            public void onADExpose() {
                LogUtils.d(TAG, "gdt reward ad expose!");
                AdReporter.report(context, "tencent", 14);
                // The sign-in reward is requested as soon as the ad is exposed, not after it
                // completes.
                addSignMoney(rewardVideoAd.getECPM(), true);
            }

            @Override
            public void onADClick() {
                LogUtils.d(TAG, "gdt reward ad clicked!");
                AdReporter.report(context, "tencent", 13);
            }

            @Override
            public void onVideoComplete() {
                rewardCompleted = true;
                LogUtils.d(TAG, "gdt reward ad complete!");
            }

            @Override
            public void onADClose() {
                LogUtils.d(TAG, "gdt reward ad closed");

            }

            @Override
            public void onError(AdError adError) {
                LogUtils.d(TAG, "gdt reward ad error ! " + adError.toString());
                AdReporter.report(context, "tencent", 12);
                loadTouTiaoSignAd(true);
            }

            @Override
            public void onReward(Map<String, Object> map) {
                LogUtils.d(TAG, "gdt reward ad reward!");

            }
        });

        rewardVideoAd.loadAD();

        AdReporter.report(context, "tencent", 10);

    }

    /**
     * Loads and shows a toutiao reward video for signing in. On error with isRetry false it
     * retries itself once with isRetry true; a second error claims without an ad. Trace:
     * toutiao(false) fails, toutiao(true) fails, addSignMoney(-1, true). AdReporter gets 10 on
     * request, 11 on load, 12 on error, 13 on click and 14 on show.
     */
    private void loadTouTiaoSignAd(final boolean isRetry) {
        if (AdConfig.get() == null || AdConfig.get().hide_all_ad)
            return;

        TTAdNative mTTAdNative = AdManager2.get().createAdNative(context);
        String codeId = AdConfig.get().getToutiao_task_reward_ad_id();


        mTTAdNative.loadRewardVideoAd(new AdSlot.Builder()
                        .setCodeId(codeId)
                        .setSupportDeepLink(true)
                        .setImageAcceptedSize(1080, 1920)
                        .setUserID(SpUtils.getString("userId"))
                        .setOrientation(TTAdConstant.VERTICAL)
                        .build(),
                new TTAdNative.RewardVideoAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        LogUtils.d(TAG, "tt reward error:" + code + "---" + message);
                        // Reported for both the first attempt and the retry.
                        AdReporter.report(context, "toutiao", 12);

                        if(isRetry)
                        {
                            addSignMoneyWithoutAd(true);
                        }else {
                            loadTouTiaoSignAd(true);
                        }

                    }

                    @Override
                    public void onRewardVideoCached() {
                        LogUtils.d(TAG, "tt reward video cached!");

                    }

                    @Override
                    public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {

                    }

                    @Override
                    public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                        // The video is shown straight from this callback, below, once listeners
                        // are attached.
                        AdReporter.report(context, "toutiao", 11);

                        ttRewardVideoAd.setDownloadListener(new AdDownloadListener("激励视频"));
                        ttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                            @Override
                            public void onAdShow() {
                                LogUtils.d(TAG, "reward show!");
                                // The claim is made as soon as the video shows, except on the one
                                // channel this check names, where onRewardArrived makes it
                                // instead; either way one claim per shown video.
                                if (!ChannelUtil.getChannel().equals("huawei")) {
                                    addSignMoneyWithoutAd(true);
                                }
                                // Same counter the box loader bumps.
                                long ttRewardAdCount = SpUtils.getLong("sp_tt_reward_count");
                                ttRewardAdCount++;
                                SpUtils.put("sp_tt_reward_count", ttRewardAdCount);

                                AdReporter.report(context, "toutiao", 14);
                            }

                            @Override
                            public void onAdVideoBarClick() {
                                LogUtils.d(TAG, "reward clicked!");
                                AdConfig.reportClick(context, "toutiao", "激励视频");
                                AdReporter.report(context, "toutiao", 13);
                            }

                            @Override
                            public void onAdClose() {
                                LogUtils.d(TAG, "reward closed!");
                                if (rewardCompleted) {
                                }

                            }

                            @Override
                            public void onVideoComplete() {
                                LogUtils.d(TAG, "tt reward complete!");
                                rewardCompleted = true;

                            }

                            @Override
                            public void onVideoError() {
                                LogUtils.d(TAG, "tt  reward error!");
                            }

                            @Override
                            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                                LogUtils.d(TAG, "tt reward:" + rewardVerify + "---" + rewardAmount + "---" + rewardName);
                            }

                            @Override
                            public void onSkippedVideo() {
                                LogUtils.d(TAG, "tt  reward skipped!");
                            }

                            @Override
                            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                                // Counterpart of the channel check in onAdShow: on that channel
                                // the claim waits for this callback.
                                if (ChannelUtil.getChannel().equals("huawei")) {
                                    addSignMoneyWithoutAd(true);
                                }
                            }
                        });
                        ttRewardVideoAd.showRewardVideoAd((MainActivity) context);

                    }
                });
        AdReporter.report(context, "toutiao", 10);
    }

    /**
     * Picks the box ad network by rotating through the server's reward_ad list. Example: list
     * [toutiao, tencent, baidu] and stored index 4 gives 4 % 3 = 1, so tencent loads and 5 is
     * saved. The index key is shared with the sign-in button, so both flows advance the same
     * rotation. With ads hidden it opens the box at once with cpm -1.
     */
    private void loadAdForBox() {
        if (AdConfig.get() == null || AdConfig.get().hide_all_ad) {
            openBox(-1);
            return;
        }

        int signAdIndex = SpUtils.getInt("sp_ad_sign_reward");
        LogUtils.d(TAG, "load box index " + signAdIndex);

        ArrayList<String> rewardAds = AdConfig.get().getReward_ad();
        // With a null or empty list, or a name not matched below, no ad loads and openBox is not
        // called here, but the index still advances.
        if (rewardAds != null && rewardAds.size() > 0) {
            String rewardAd = rewardAds.get(signAdIndex % rewardAds.size());
            if (rewardAd.equals("toutiao")) {
                LogUtils.d(TAG, "load tt box !");
                loadTouTiaoRewardAd(false);
            } else if (rewardAd.equals("tencent")) {
                LogUtils.d(TAG, "load gdt box !");
                loadGdtRewardAd();
            } else if (rewardAd.equals("kuaishou")) {
                // The callback is set after loadAd; a reward opens the box with the helper's eCPM,
                // a failure falls back to the toutiao chain, and closing does nothing.
                KuaishouAdHelper kuaishouAdHelper = new KuaishouAdHelper(getActivity());
                kuaishouAdHelper.loadAd();
                kuaishouAdHelper.setCallback(new KuaishouAdHelper.KuaishouAdCallback() {
                    @Override
                    public void onReward() {
                        openBox(kuaishouAdHelper.getEcpm());
                    }

                    @Override
                    public void onFail() {
                        loadTouTiaoRewardAd(false);
                    }

                    @Override
                    public void onClose() {

                    }
                });
            } else if (rewardAd.equals("baidu")) {
                // BaiduAdHelper reports through the KuaishouAdCallback interface, handled exactly
                // like the branch above.
                BaiduAdHelper baiduAdHelper = new BaiduAdHelper(getActivity());
                baiduAdHelper.loadAd();
                baiduAdHelper.setCallback(new KuaishouAdHelper.KuaishouAdCallback() {
                    @Override
                    public void onReward() {
                        openBox(baiduAdHelper.getEcpm());
                    }

                    @Override
                    public void onFail() {
                        loadTouTiaoRewardAd(false);
                    }

                    @Override
                    public void onClose() {

                    }
                });
            }
        }

        // Advances the rotation whether or not an ad was started.
        signAdIndex++;
        SpUtils.put("sp_ad_sign_reward", signAdIndex);
    }

    /**
     * 签到加钱
     */
    private void addSignMoney(int cpm, boolean isChaping) {
        // Claims today's sign-in reward. type is fixed to 2 and videoId is empty; is_chaping is 1
        // for ad-backed claims and fallbacks, 0 when the button skipped ads. On success it
        // refreshes tasks, posts a MyCenterEvent to EventBus, shows SigninDialog with the reward
        // and day number, and may offer the install dialog.
        String m = "addSignMoney";
        LogUtils.d(TAG, "m=" + m);
        Map<String, String> params = new HashMap<>();
        params.put("m", m);
        params.put("userId", SpUtils.getString("userId"));
        params.put("videoId", "");
        params.put("type", "2");
        if (isChaping)
            params.put("is_chaping", "1");
        else
            params.put("is_chaping", "0");
        ApiConfig.addCommonParams(params);
        String json = JSON.toJSONString(params);
        params.put("data", json);
        params.put("sign", SignUtils.sign(json));

        //ad params
        params.put("current_advert_cpm", String.valueOf(cpm));

        // current_advert_cpm is put after signing, as in openBox; addSignMoneyWithoutAd sends -1
        // there.
        OkHttpUtils.post().url(ApiConfig.ADD_SIGN_MONEY_URL).params(params).build().execute(new JsonCallback() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                UiUtils.dismissLoading();

                if (TextUtils.isEmpty(response)) {
                    ((BaseActivity) getActivity()).showToast(getResources().getString(R.string.hint_no_net));
                } else {
                    LogUtils.d(TAG, "onResponse: " + response);
                    // Parsed with fastjson; result is the amount shown in the dialog.
                    TakeMoneyBean takeMoneyBean = JSON.parseObject(response, TakeMoneyBean.class);
                    if (takeMoneyBean.isSuccess()) {
                        // refreshTasks is only started here, its reply comes later.
                        refreshTasks();
                        EventBus.getDefault().post(new MyCenterEvent());

                        //show dialog
                        if (getActivity() != null) {
                            // signNumber here is the count loaded before this claim, since the
                            // refresh above has not answered yet; with 2 days signed the dialog
                            // shows 3.
                            SigninDialog.newInstance(String.valueOf(takeMoneyBean.getResult()), String.valueOf(signNumber + 1))
                                    .show(getActivity());
                        }

                        //show installapp
                        if (!TextUtils.isEmpty(takeMoneyBean.getWarn_message()) && takeMoneyBean.getWarn_message().equals("recommend")) {
                            // Reached only when warn_message is recommend; the prompt also needs
                            // the target app to have no launch intent and the show_load_app_dialog
                            // preference to be true.
                            if (UiUtils.getLaunchIntent(context, "com.tiantian.video") == null) {
                                if (SpUtils.getBoolean("show_load_app_dialog")&&getActivity()!=null) {
                                    ((SuperBaseActivity) getActivity()).showLoadAppDialog();
                                }
                            }
                        }
                    } else {
                        if (!TextUtils.isEmpty(takeMoneyBean.getFailDesc())) {
                            ((BaseActivity) getActivity()).showToast(takeMoneyBean.getFailDesc());
                        }
                    }

                }

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                UiUtils.showNetError(context);
                UiUtils.dismissLoading();
            }
        });
    }

    /**
     * Claim with cpm -1, used when no ad was shown or every ad attempt failed.
     */
    private void addSignMoneyWithoutAd(boolean isChaping) {
        addSignMoney(-1, isChaping);
    }

    /**
     * Holds the download binder while bound; it is cleared on disconnect so startDownload rebinds
     * on the next tap.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            downloadBinder = (DownLoadService.DownloadBinder) iBinder;
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            downloadBinder = null;
        }
    };

    /**
     * Called from onDestroy to balance the bind made in onCreateView.
     */
    private void unbindDownloadService() {
        if (serviceConnection != null) {
            context.unbindService(serviceConnection);
        }
    }

    /**
     * Requests the task list and rebuilds the screen from it, then starts a balance load
     * alongside. A call made while a task request is pending returns before either request, so the
     * balance is not reloaded for it.
     */
    public void refreshTasks() {
        if (refreshing)
            return;

        refreshing = true;

        String m = "task";
        LogUtils.d(TAG, "m=" + m);
        Map<String, String> params = new HashMap<>();
        params.put("m", m);
        // This request sends user_id, while the other calls here send userId.
        params.put("user_id", SpUtils.getString("userId"));
        ApiConfig.addCommonParams(params);
        String json = JSON.toJSONString(params);
        params.put("data", json);
        params.put("sign", SignUtils.sign(json));

        OkHttpUtils.post().url(ApiConfig.TASK_URL).params(params).build().execute(new JsonCallback() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);

                refreshing = false;
                UiUtils.dismissLoading();

                if (TextUtils.isEmpty(response)) {
                    ((BaseActivity) getActivity()).showToast(getResources().getString(R.string.hint_no_net));
                    // The no-network banner appears only when the device reports no network; an
                    // empty reply with a connection gives just the toast.
                    if (UiUtils.getNetworkState() == UiUtils.NetworkState.NO_NET) {
                        noNetHint.setVisibility(View.VISIBLE);
                    }
                } else {
                    LogUtils.i(TAG, "onResponse: " + response);
                    noNetHint.setVisibility(View.GONE);

                    // When isSuccess is false nothing below runs, so the screen keeps its previous
                    // rows.
                    NewMyJobBean jobBean = JSON.parseObject(response, NewMyJobBean.class);
                    if (jobBean.isSuccess()) {
                        if (!TextUtils.isEmpty(jobBean.getShare_link())) {
                            // A server share link replaces the configured one and is redrawn as an
                            // 80 dp QR code; without one the previous link and QR stay.
                            AdConfig.get().setShare_link(jobBean.getShare_link());
                            if (qrcodeImg != null) {
                                qrcodeImg.setImageBitmap(QrCodeUtils.createQrCode(AdConfig.get().getShare_link(),
                                        UiUtils.dp2px(80, context)));
                            }
                        }

                        // sign equal to 1 drives the 今日已签到 styling below and the already-signed
                        // toast in onClick.
                        signed = jobBean.getSign() == 1;
                        showAd = jobBean.isShow_ad();

                        signNumber = jobBean.getSignNumber();
                        updateSignDays(jobBean);

                        // Both sections are cleared and rebuilt in server order on every refresh;
                        // an empty or missing list hides the whole section. Rebuilding the box row
                        // restarts its countdown from the saved timestamp.
                        noviceLayout.removeAllViews();
                        if (jobBean.getNovice() != null && jobBean.getNovice().size() > 0) {
                            noviceLayoutContainer.setVisibility(View.VISIBLE);
                            for (int i = 0; i < jobBean.getNovice().size(); i++) {
                                // Novice rows use type 0.
                                addTaskItem(noviceLayout, jobBean.getNovice().get(i), 0);
                            }
                        } else {
                            noviceLayoutContainer.setVisibility(View.GONE);
                        }

                        dailyLayout.removeAllViews();
                        if (jobBean.getDaily() != null && jobBean.getDaily().size() > 0) {
                            dailyLayoutContainer.setVisibility(View.VISIBLE);
                            for (int i = 0; i < jobBean.getDaily().size(); i++) {
                                // Daily rows use type 1, so they never show the 下载中 state.
                                addTaskItem(dailyLayout, jobBean.getDaily().get(i), 1);
                            }
                        } else {
                            dailyLayoutContainer.setVisibility(View.GONE);
                        }

                        // Signed state shows a greyed 今日已签到 button; otherwise it is styled as
                        // 立即签到. Taps reach onClick either way, which decides by signed.
                        if (signed) {
                            if (goldTv != null) {
                                goldTv.setBackgroundResource(R.drawable.signed_in_btn_bg);
                                goldTv.setTextColor(0xff999999);
                                goldTv.setText("今日已签到");
                            }

                        } else {
                            if (goldTv != null) {
                                goldTv.setBackgroundResource(R.drawable.sign_in_btn_bg);
                                goldTv.setTextColor(0xffce4e05);
                                goldTv.setText("立即签到");
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                refreshing = false;
                UiUtils.showNetError(context);
                UiUtils.dismissLoading();
                if (UiUtils.getNetworkState() == UiUtils.NetworkState.NO_NET) {
                    noNetHint.setVisibility(View.VISIBLE);
                }
            }
        });

        loadBalance();
    }

    /**
     * From the last task response; false until one arrives, so an early tap takes the sign-in
     * path.
     */
    private boolean signed;

    /**
     * The context is captured here, before onCreateView, so later view and ad code has it.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Handles the sign-in button and the no-network banner. Sign-in needs a stored userId,
     * otherwise LoginActivity opens; an already-signed day only toasts. With showAd and ads
     * enabled it rotates through reward_ad as loadAdForBox does, sharing its index; otherwise it
     * claims with addSignMoneyWithoutAd(false), which sends is_chaping 0.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.gold_tv:
                if (TextUtils.isEmpty(SpUtils.getString("userId"))) {
                    startActivity(new Intent(context, LoginActivity.class));
                } else {
                    if (signed) {
                        ((BaseActivity) getActivity()).showToast("您今天已经签过到了");
                    } else {
                        // showAd comes from the last task response.
                        if (showAd) {

                            if (AdConfig.get() != null && !AdConfig.get().hide_all_ad) {
                                int signAdIndex = SpUtils.getInt("sp_ad_sign_reward");
                                ArrayList<String> rewardAds = AdConfig.get().getReward_ad();
                                if (rewardAds != null && rewardAds.size() > 0) {
                                    // Example: index 2 with a two-entry list picks entry 0 and 3
                                    // is saved afterwards; an unknown name or empty list starts
                                    // nothing for this tap.
                                    String rewardAd = rewardAds.get(signAdIndex % rewardAds.size());
                                    if (rewardAd.equals("toutiao")) {
                                        loadTouTiaoSignAd(false);
                                    } else if (rewardAd.equals("tencent")) {
                                        loadGdtSignAd();
                                    } else if (rewardAd.equals("kuaishou")) {
                                        KuaishouAdHelper kuaishouAdHelper = new KuaishouAdHelper(getActivity());
                                        kuaishouAdHelper.loadAd();
                                        kuaishouAdHelper.setCallback(new KuaishouAdHelper.KuaishouAdCallback() {
                                            @Override
                                            public void onReward() {
                                                addSignMoney(kuaishouAdHelper.getEcpm(), true);
                                            }

                                            @Override
                                            public void onFail() {
                                                loadTouTiaoSignAd(false);
                                            }

                                            @Override
                                            public void onClose() {

                                            }
                                        });
                                    } else if (rewardAd.equals("baidu")) {
                                        BaiduAdHelper baiduAdHelper = new BaiduAdHelper(getActivity());
                                        baiduAdHelper.loadAd();
                                        baiduAdHelper.setCallback(new KuaishouAdHelper.KuaishouAdCallback() {
                                            @Override
                                            public void onReward() {
                                                addSignMoney(baiduAdHelper.getEcpm(), true);
                                            }

                                            @Override
                                            public void onFail() {
                                                loadTouTiaoSignAd(false);
                                            }

                                            @Override
                                            public void onClose() {

                                            }
                                        });
                                    }
                                }

                                // Saved as index plus one whichever branch ran.
                                SpUtils.put("sp_ad_sign_reward", signAdIndex + 1);

                            } else {
                                // Config missing or all ads hidden: claim straight away.
                                addSignMoneyWithoutAd(false);
                            }

                        } else {
                            // The server asked for no ad: claim straight away with is_chaping 0.
                            addSignMoneyWithoutAd(false);
                        }
                    }
                }
                break;
            case R.id.no_net_hint:
                // Tapping the banner retries the task load.
                refreshTasks();
                break;
        }
    }

    /**
     * Inflates the layout without a parent, finds the seven day cells and their inner views,
     * styles the seventh cell's larger red packet, builds the highlighted download hint, wires
     * click listeners and binds the download service. No data loads here; onResume calls
     * refreshTasks.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_task_layout, null);

        todayLayout = rootView.findViewById(R.id.today_layout);
        twoLayout = rootView.findViewById(R.id.two_layout);
        threeLayout = rootView.findViewById(R.id.three_layout);
        fourLayout = rootView.findViewById(R.id.four_layout);
        fiveLayout = rootView.findViewById(R.id.five_layout);
        sixLayout = rootView.findViewById(R.id.six_layout);
        sevenLayout = rootView.findViewById(R.id.seven_layout);

        dayMoney1 = todayLayout.findViewById(R.id.money_tv);
        dayMoney2 = twoLayout.findViewById(R.id.money_tv);
        dayMoney3 = threeLayout.findViewById(R.id.money_tv);
        dayMoney4 = fourLayout.findViewById(R.id.money_tv);
        dayMoney5 = fiveLayout.findViewById(R.id.money_tv);
        dayMoney6 = sixLayout.findViewById(R.id.money_tv);
        dayMoney7 = sevenLayout.findViewById(R.id.money_tv);

        dayTv1 = todayLayout.findViewById(R.id.day_tv);
        dayTv2 = twoLayout.findViewById(R.id.day_tv);
        dayTv3 = threeLayout.findViewById(R.id.day_tv);
        dayTv4 = fourLayout.findViewById(R.id.day_tv);
        dayTv5 = fiveLayout.findViewById(R.id.day_tv);
        dayTv6 = sixLayout.findViewById(R.id.day_tv);
        dayTv7 = sevenLayout.findViewById(R.id.day_tv);

        // Only the seventh day uses this red packet image, resized to 70 by 57 dp by editing its
        // existing layout params.
        ImageView redPacketBg = sevenLayout.findViewById(R.id.sign_in_red_packet_bg);
        redPacketBg.setImageResource(R.mipmap.sign_in_red_packet_seven);
        ViewGroup.LayoutParams lp = redPacketBg.getLayoutParams();
        lp.width = UiUtils.dp2px(70, getActivity());
        lp.height = UiUtils.dp2px(57, getActivity());

        goldTv = rootView.findViewById(R.id.gold_tv);

        this.container = rootView.findViewById(R.id.container);
        rewardTv = rootView.findViewById(R.id.reward);
        qrcodeImg = rootView.findViewById(R.id.qrcode);
        qrcodeHint = rootView.findViewById(R.id.qrcode_hint);
        appDownHint = rootView.findViewById(R.id.app_down_hint);

        // Hint text is two string resources with a highlighted phrase between them; the colour
        // span covers the whole middle piece.
        SpannableStringBuilder ss = new SpannableStringBuilder();
        SpannableString before = new SpannableString(getString(R.string.hint_app_down_top_0));
        SpannableString highlight = new SpannableString(" 红包视频 ");
        highlight.setSpan(new ForegroundColorSpan(0xfffce910), 0, highlight.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString after = new SpannableString(getString(R.string.hint_app_down_top_1));

        appDownHint.setText(ss.append(before).append(highlight).append(after));

        goldTv.setOnClickListener(this);

        noviceLayoutContainer = rootView.findViewById(R.id.novice_layout_container);

        noviceLayout = rootView.findViewById(R.id.novice_layout);
        dailyLayoutContainer = rootView.findViewById(R.id.daily_layout_container);
        dailyLayout = rootView.findViewById(R.id.daily_layout);

        noNetHint = rootView.findViewById(R.id.no_net_hint);
        noNetHint.setOnClickListener(this);

        // Bound here so the binder is usually ready before a download row is tapped; onDestroy
        // unbinds.
        bindDownloadService();

        return rootView;
    }

    /**
     * Stops the countdown so no tick touches the box row after destruction, then unbinds the
     * download service.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        countdownHandler.removeCallbacksAndMessages(null);
        unbindDownloadService();
    }

    /**
     * Reloads tasks and balance on every resume, which also restarts the box countdown from the
     * saved time.
     */
    @Override
    public void onResume() {
        super.onResume();
        LogUtils.d(TAG, "onResume");
        refreshTasks();
    }

    /**
     * One tick of the box cooldown: decrements boxCountdown, then either redraws mm:ss and reposts
     * itself a second later, or at zero re-enables the box row, shows 开启宝箱 and stops. Example: at
     * 61 it drops to 60 and shows 01:00; the next tick shows 00:59.
     */
    private class CountdownTask implements Runnable {
        @Override
        public void run() {
            boxCountdown--;
            LogUtils.d(TAG, "open gold cutdown:" + boxCountdown);

            if (boxCountdown == 0) {
                if (boxButton != null) {
                    // Re-enabling the item lets the row's click handler accept taps again.
                    boxItem.setDisabled(false);
                    boxButton.setText("开启宝箱");
                    boxButton.setBackgroundResource(R.drawable.bg_item_task_btn_able);
                    boxButton.setTextColor(Color.BLACK);
                }

                return;
            } else {
                // Holds the item disabled on each tick so its click handler keeps ignoring taps.
                boxItem.setDisabled(true);

                int minutes = boxCountdown / 60;
                int seconds = boxCountdown % 60;
                String minute = minutes < 10 ? "0" + minutes : String.valueOf(minutes);
                String second = seconds < 10 ? "0" + seconds : String.valueOf(seconds);

                if (boxButton != null) {
                    boxButton.setText("  " + minute + ":" + second + "  ");
                    boxButton.setBackgroundResource(R.drawable.bg_item_task_btn_unable);
                    boxButton.setTextColor(0xffff9503);
                }


            }

            // Not reached at zero, which ends the chain.
            countdownHandler.postDelayed(this, 1000);
        }
    }
}
