/*
 * Runs a rewards screen with a seven-day sign-in calendar, five daily red packet slots, a
 * server-built task list, a step counter, a charging panel, a one-hour box cooldown and a weather
 * header. Taps reach onClick or a task row's own listener. Each tap either loads a GDT
 * RewardVideoAD or TTAdNative reward video, or posts a signed request directly. The ad callbacks
 * then call requestOpenBox or requestGetGold, which open BoxActivity or a SigninDialog and refresh
 * the screen through requestTaskList. Fields such as rewardType, isStepExchange and welfareInfo
 * carry the chosen reward from the click to the later ad callback, and progress persists in
 * SpUtils and SpHelper keys.
 */
package com.belvoro.sound.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.finalteam.rxgalleryfinal.ui.widget.SquareRelativeLayout;

import com.alibaba.fastjson.JSON;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.google.gson.Gson;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.belvoro.sound.R;
import com.belvoro.sound.activity.BaseActivity;
import com.belvoro.sound.activity.BindInvitationActivity;
import com.belvoro.sound.activity.BoxActivity;
import com.belvoro.sound.activity.CommonWebActivity;
import com.belvoro.sound.activity.GuessMusicActivity;
import com.belvoro.sound.activity.InviteFriendV2Activity;
import com.belvoro.sound.activity.LoginActivity;
import com.belvoro.sound.activity.MainActivity;
import com.belvoro.sound.activity.SuperBaseActivity;
import com.belvoro.sound.activity.WithdrawActivity;
import com.belvoro.sound.ad.AdConfig;
import com.belvoro.sound.ad.AdDownloadListener;
import com.belvoro.sound.ad.AdReporter;
import com.belvoro.sound.ad.RedPacketDialog;
import com.belvoro.sound.bean.MyCenterEvent;
import com.belvoro.sound.bean.WeatherBean;
import com.belvoro.sound.bean.WelfareInfoBean;
import com.belvoro.sound.dialog.SigninDialog;
import com.belvoro.sound.dto.NewMyBalanceBean;
import com.belvoro.sound.dto.NewMyJobBean;
import com.belvoro.sound.dto.NewTakeGoldBean;
import com.belvoro.sound.dto.OpenBoxBean;
import com.belvoro.sound.http.ApiConfig;
import com.belvoro.sound.http.JsonCallback;
import com.belvoro.sound.service.DownLoadService;
import com.belvoro.sound.utils.AdIncomeReporter;
import com.belvoro.sound.utils.AdManager2;
import com.belvoro.sound.utils.DateUtil;
import com.belvoro.sound.utils.LogUtils;
import com.belvoro.sound.utils.NetworkUtils;
import com.belvoro.sound.utils.QrCodeUtils;
import com.belvoro.sound.utils.SensorManagerHelper;
import com.belvoro.sound.utils.SignUtils;
import com.belvoro.sound.utils.SpHelper;
import com.belvoro.sound.utils.SpUtils;
import com.belvoro.sound.utils.ToastUtil;
import com.belvoro.sound.utils.UiUtils;
import com.belvoro.sound.widget.NoNetHintView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles clicks on the fixed views wired in onCreateView through one onClick that switches on
 * view id; task rows built by addTaskItem carry their own listeners instead. The context saved in
 * onAttach is cast to MainActivity to show TTAdNative videos and to share, so those casts need the
 * fragment to be hosted by MainActivity.
 */
public class FuLiFragment extends BaseFragment implements View.OnClickListener {

    ImageView weatherImage;
    ImageView loginImage;
    ImageView howImage;
    ImageView redBottomImage;
    /**
     * Red packet icons for slots 0 to 3; slot 4 uses rewardBoxHbImage. refreshRecordState switches
     * a slot's background to the taken image once welfareInfo marks that slot.
     */
    private ImageView hbImage0;
    private ImageView hbImage1;
    private ImageView hbImage2;
    private ImageView hbImage3;


    private View rootView;

    TextView weatherTempText;
    TextView locationText;
    TextView weatherText;
    TextView airText;
    /**
     * Amount texts for calendar days 1 to 7, filled from getDay1 to getDay7 of the task response.
     * The matching hint texts hold either the 'N天' label or '已签', and updateSignCalendar restyles
     * both.
     */
    private TextView gold1AmountText;
    private TextView gold2AmountText;
    private TextView gold3AmountText;
    private TextView gold4AmountText;
    private TextView gold5AmountText;
    private TextView gold6AmountText;
    private TextView gold7AmountText;
    private TextView gold1HintText;
    private TextView gold2HintText;
    private TextView gold3HintText;
    private TextView gold4HintText;
    private TextView gold5HintText;
    private TextView gold6HintText;
    private TextView gold7HintText;
    private TextView goldTextView;
    private TextView balanceText;
    /**
     * Shows stepCount, the total counted by the step listener and stored as stepNums.
     */
    private TextView totalStepsText;
    /**
     * Shows exchangeableSteps as '可兑换步数N步'. It is rewritten on every counted step and after each
     * successful step exchange.
     */
    private TextView exchangeableStepsText;
    /**
     * Texts under red packet slots 0 to 3; refreshRecordState sets them to '今日已领取' for taken
     * slots.
     */
    private TextView red0Text;
    private TextView red1Text;
    private TextView red2Text;
    private TextView red3Text;
    private TextView rewardText;
    private TextView qrcodeHintText;
    private TextView appDownHintText;
    /**
     * Claim button of the charge panel. The battery receiver shows it only once the level has
     * risen at least one point above the stored dcValue baseline. Tapping it claims a 'charge' box
     * and clears the baseline.
     */
    private TextView lqButton;


    private LinearLayout noviceLayout;
    private LinearLayout dailyLayout;
    private LinearLayout red0Layout;
    private LinearLayout red1Layout;
    private LinearLayout red2Layout;
    private LinearLayout red3Layout;
    private LinearLayout redBottomLayout;

    /**
     * Today's red packet record: a list of booleans indexed 0 to 4, plus the time of the last
     * claim, stored as JSON under sp_key_welfare_record. Index 4 is shared by reward_box_hb and
     * the step exchange on red_bottom_layout. loadWelfareRecord replaces the record with an empty
     * one when its stored timestamp is not from the current day.
     */
    private WelfareInfoBean welfareInfo;
    private Gson gson = new Gson();
    /**
     * Copied from isShow_ad of the last task response; only the sign-in click reads it. A sign-in
     * goes through a video only when this is true and AdConfig also allows ads.
     */
    private boolean showAd;
    /**
     * Days already signed according to the last task response; requestGetGold passes signNumber +
     * 1 to SigninDialog.
     */
    private int signNumber;
    /**
     * True when the last task response had getSign() == 1; a sign-in tap then only shows a toast.
     */
    private boolean signedToday;

    private RelativeLayout containerLayout;
    private ImageView goldImage, qrcodeImage;
    private NoNetHintView noNetHintView;

    /**
     * Shown only when AdConfig's show_withdraw_advert flag is on, the same flag that makes
     * requestMyGold run.
     */
    private View withdrawalLayout;
    /**
     * Host context saved in onAttach. It is used for intents, the ad SDKs, the download service
     * binding and resources.
     */
    private Context context;
    /**
     * Keeps requestTaskList to one request at a time; both response callbacks clear it.
     */
    private boolean isTaskLoading = false;
    /**
     * The action button and bean of the row titled '开启宝箱', captured in addTaskItem so that
     * CountdownTask can update them each second. Both are assigned together, so a non-null
     * openBoxButton means openBoxTask is set too. Rebuilding the task list repoints them at the
     * new row.
     */
    private TextView openBoxButton;
    private NewMyJobBean.DataBean openBoxTask;
    /** Registered by a view of the charge panel, and unregistered when that view goes. */
    private BroadcastReceiver batteryReceiver;

    private RelativeLayout fuli1Layout;
    private RelativeLayout fuli2Layout;
    private RelativeLayout fuli3Layout;
    private RelativeLayout fuli4Layout;
    private LinearLayout searchBtnLayout;
    private LinearLayout cdLadingTextBox;
    private ImageView sysBtn;
    private SquareRelativeLayout pedometerLayout;
    private RelativeLayout adContainer;
    private LinearLayout cdLadingLayout;
    private SquareRelativeLayout chargeLayout;
    private TextView cdText;
    private SquareRelativeLayout rewardBoxLayout;
    private LinearLayout cdTextBox;
    private TextView cdLadingText;
    private TextView cdButton;
    private ProgressBar cdProgressBar;
    private ImageView rewardBoxHbImage;
    private TextView rewardBoxHbText;
    private LinkedBlockingQueue<TTNativeExpressAd> rewardVideoQueue;

    private int stepBase = 0;
    /**
     * Steps not yet exchanged: stepCount minus the stored uSteep total, or all of stepCount when
     * uSteep is absent. It must exceed 50 for red_bottom_layout to start an exchange. The value is
     * passed as the amount of a '步数兑换' claim.
     */
    private int exchangeableSteps = 0;
    /**
     * Gate of the step listener. It closes on each counted step, and a background thread reopens
     * it 500 ms later.
     */
    private boolean canSense = true;

    /**
     * Seconds left of the one-hour box cooldown. It is set to 3600 when a box is opened,
     * recomputed from gold_box in addTaskItem, and decremented by CountdownTask.
     */
    private int openBoxCountdown;

    float rate = 0;

    private static final String TAG = "FuLiFragment";

    /**
     * Reward claimed by the shared ad callbacks: 'qiandao' by default, 'charge' from lq_btn, and
     * 'baoxiang' from the box. It is read when the callback fires, not when the ad is requested,
     * so a later tap that changes it also changes what a pending ad will claim.
     */
    private String rewardType = "qiandao";
    /**
     * Created with the main thread's looper when the fragment is constructed; GDT onADLoad posts
     * showAD through it.
     */
    private Handler mainHandler = new Handler();
    /**
     * True only for a step exchange started from red_bottom_layout. The red packet ad paths read
     * it to choose between a '步数兑换' claim and a 'hongbao' claim. Every red packet slot button
     * clears it before claiming.
     */
    private boolean isStepExchange = false;
    /**
     * Running count of sensor steps. It is loaded from stepNums in onResume and written back after
     * every counted step.
     */
    private int stepCount = 0;
    /**
     * Runs the CountdownTask chain. Every start first clears it with
     * removeCallbacksAndMessages(null), so at most one chain ticks and the display never counts
     * down twice per second.
     */
    private Handler countdownHandler = new Handler();
    /**
     * Claims a red packet slot through a GDT reward video: it builds a new RewardVideoAD, shows it
     * as soon as it loads, and claims in onReward. The slot is marked taken when the ad shows,
     * before any reward arrives. If the load fails, onError hands over to loadToutiaoRewardAd with
     * rewardOnError true. That path claims the reward even when the second network also fails.
     */
    private void loadGdtRewardAd(final int index) {
        gdtRewardAd = new RewardVideoAD(context, AdConfig.get().getTencent_reward_ad_id(), new RewardVideoADListener() {

            @Override
            public void onADLoad() {
                LogUtils.d(TAG, "gdt reward ad loaded!");
                // Shows only an ad that has not been shown yet. Posting through mainHandler puts
                // showAD on the main thread's looper.
                if (gdtRewardAd != null && !gdtRewardAd.hasShown()) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            gdtRewardAd.showAD();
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
                // Marks the slot and stamps the time as soon as the video shows, then saves the
                // JSON at once so a restart still sees the slot as taken. sp_start_advert_count
                // counts each GDT show.
                welfareInfo.getRecord().set(index, true);
                welfareInfo.setTimeStamp(System.currentTimeMillis());
                SpUtils.put("sp_key_welfare_record", gson.toJson(welfareInfo));
                SpUtils.put("sp_start_advert_count", SpUtils.getLong("sp_start_advert_count") + 1L);
                // Adds the ad's ECPM to two running totals stored as decimal strings, reading a
                // missing value as '0'. Example: a stored '12.5' and an ECPM of 30 give '42.5' in
                // sp_total_gm_incomes. The same ECPM is added to sp_start_advert_cpm, and
                // AdIncomeReporter then receives the raw ECPM. An ECPM of zero or below skips all
                // three.
                if (gdtRewardAd.getECPM() > 0) {
                    String totalIncomes = SpUtils.getString("sp_total_gm_incomes");
                    if (TextUtils.isEmpty(totalIncomes)) {
                        totalIncomes = "0";
                    }
                    SpUtils.put("sp_total_gm_incomes", String.valueOf(Double.valueOf(totalIncomes) + Double.valueOf(gdtRewardAd.getECPM())));
                    String startAdvertCpm = SpUtils.getString("sp_start_advert_cpm");
                    if (TextUtils.isEmpty(startAdvertCpm)) {
                        startAdvertCpm = "0";
                    }
                    SpUtils.put("sp_start_advert_cpm", String.valueOf(Double.valueOf(startAdvertCpm) + Double.valueOf(gdtRewardAd.getECPM())));
                    AdIncomeReporter.report("腾讯", "激励广告", gdtRewardAd.getECPM());
                }
            }

            @Override
            public void onADExpose() {
                LogUtils.d(TAG, "gdt reward ad expose!");
            }

            @Override
            public void onReward(Map<String, Object> map) {
                // Claims the reward. For a step exchange the amount is exchangeableSteps, but
                // isStep is false, so requestOpenBox does not send reward_amount. The amount only
                // drives the local uSteep update on success.
                if (isStepExchange) {
                    requestOpenBox("步数兑换", false, "" + exchangeableSteps);
                } else {
                    requestOpenBox("hongbao", false, "");
                }
            }

            @Override
            public void onADClick() {
                LogUtils.d(TAG, "gdt reward ad clicked!");
            }

            @Override
            public void onVideoComplete() {
                LogUtils.d(TAG, "gdt reward ad complete!");
            }

            @Override
            public void onADClose() {
                LogUtils.d(TAG, "gdt reward ad closed");
            }

            @Override
            public void onError(AdError adError) {
                // Falls back to TTAdNative for the same slot with rewardOnError true; if that load
                // also fails, its onError still claims the reward.
                LogUtils.d(TAG, "gdt reward ad error ! " + adError.getErrorMsg());
                loadToutiaoRewardAd(index, true);
            }
        }, false);
        gdtRewardAd.loadAD();
    }

    /**
     * The newest red packet GDT ad. Every loadGdtRewardAd call replaces it, and the listener reads
     * this field rather than a local, so it acts on the latest instance.
     */
    private RewardVideoAD gdtRewardAd;

    /**
     * Claims a red packet slot through a TTAdNative reward video, and does nothing when
     * AdManager2.get() is null. rewardOnError is true only when called from the GDT onError, which
     * makes this the last fallback. From onRedPacketClick it is false, so a failed load marks the
     * slot taken for today without claiming anything. When the video loads, the slot is marked on
     * show and the claim is made from onRewardVerify.
     */
    private void loadToutiaoRewardAd(final int index, final boolean rewardOnError) {
        if (AdManager2.get() != null) {
            TTAdNative mTTAdNative = AdManager2.get().createAdNative(context);
            String rewardAdId = AdConfig.get().getToutiao_reward_ad_id();
            // Requests a vertical video with a 1080×1920 accepted image size and deep links
            // allowed, and attaches the stored userId to the slot.
            mTTAdNative.loadRewardVideoAd(new AdSlot.Builder()
                    .setCodeId(rewardAdId)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(1080, 1920)
                    .setUserID(SpUtils.getString("userId"))
                    .setOrientation(TTAdConstant.VERTICAL)
                    .build(), new TTAdNative.RewardVideoAdListener() {
                @Override
                public void onError(int code, String message) {
                    LogUtils.d(TAG, "tt reward error:" + code + "---" + message);

                    // The slot is marked taken on any load error, before rewardOnError is checked.
                    welfareInfo.getRecord().set(index, true);
                    welfareInfo.setTimeStamp(System.currentTimeMillis());
                    SpUtils.put("sp_key_welfare_record", gson.toJson(welfareInfo));
                    if (rewardOnError) {
                        if (isStepExchange) {
                            requestOpenBox("步数兑换", false, "" + exchangeableSteps);
                        } else {
                            requestOpenBox("hongbao", false, "");
                        }
                    }
                }

                @Override
                public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                    ttRewardVideoAd.setDownloadListener(new AdDownloadListener("激励视频"));
                    ttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                        @Override
                        public void onAdShow() {
                            // Marks and saves the slot when the video starts showing, and counts
                            // TTAdNative shows in sp_tt_reward_count.
                            welfareInfo.getRecord().set(index, true);
                            welfareInfo.setTimeStamp(System.currentTimeMillis());
                            SpUtils.put("sp_key_welfare_record", gson.toJson(welfareInfo));
                            SpUtils.put("sp_tt_reward_count", SpUtils.getLong("sp_tt_reward_count") + 1L);
                        }

                        @Override
                        public void onAdVideoBarClick() {
                            LogUtils.d(TAG, "reward clicked!");
                        }

                        @Override
                        public void onAdClose() {
                            LogUtils.d(TAG, "reward closed!");
                        }

                        @Override
                        public void onVideoComplete() {
                            LogUtils.d(TAG, "tt reward complete!");
                        }

                        @Override
                        public void onVideoError() {
                            LogUtils.d(TAG, "tt  reward error!");
                        }

                        @Override
                        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                            LogUtils.d(TAG, "tt reward:" + rewardVerify + "---" + rewardAmount + "---" + rewardName);
                            if (isStepExchange) {
                                requestOpenBox("步数兑换", false, "" + exchangeableSteps);
                            } else {
                                requestOpenBox("hongbao", false, "");
                            }
                        }

                        @Override
                        public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                        }

                        @Override
                        public void onSkippedVideo() {
                            LogUtils.d(TAG, "tt  reward skipped!");
                        }


                    });
                    // showRewardVideoAd needs an Activity, and this cast requires the fragment to
                    // be attached to MainActivity.
                    ttRewardVideoAd.showRewardVideoAd((MainActivity) context);
                }

                @Override
                public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {

                }

                @Override
                public void onRewardVideoCached() {
                    LogUtils.d(TAG, "tt reward video cached!");
                }
            });
        }
    }

    /**
     * Posts a signed openBox request for the given reward type and, on success, opens BoxActivity
     * with the parsed OpenBoxBean. amount has two roles: it is sent as reward_amount only when
     * isStep is true, and a non-empty amount on a successful response is added to the stored
     * uSteep total. Every non-empty response, success or not, ends with requestTaskList so the box
     * countdown and sign state redraw. An empty response only shows the no-network toast.
     */
    private void requestOpenBox(final String type, boolean isStep, final String amount) {
        String logMessage = "m=openBox==" + type;
        HashMap<String, String> params = new HashMap<>();
        params.put("m", "openBox");
        params.put("userId", SpUtils.getString("userId"));
        params.put("reward_type", type);
        if (isStep) {
            params.put("reward_amount", amount);
        }
        ApiConfig.addCommonParams(params);
        // data is serialized and signed before data and sign are added to the map. Both therefore
        // cover only m, userId, reward_type, the optional amount and the common params. Every
        // request in this class builds and signs its parameters in this same order.
        String dataStr = JSON.toJSONString(params);
        params.put("data", dataStr);
        params.put("sign", SignUtils.sign(dataStr));
        OkHttpUtils.post().url(ApiConfig.OPEN_BOX_URL).params(params).build().execute(new JsonCallback() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                UiUtils.dismissLoading();
                // This parse only checks the text. A malformed body is logged, and processing goes
                // on to the checks below.
                try {
                    new JSONObject(response);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // An empty body shows the no-network toast and returns before the task list
                // refresh.
                if (TextUtils.isEmpty(response)) {
                    ((BaseActivity) getActivity()).showToast(getResources().getString(R.string.hint_no_net));
                    return;
                }

                OpenBoxBean openBoxBean = JSON.parseObject(response, OpenBoxBean.class);
                // For a successful step exchange, the exchanged amount is added to 'uSteep' (the
                // running total of steps already exchanged) and the exchangeable count is
                // recomputed. For example, stepCount 320, uSteep 100 and amount 220 give uSteep 320
                // and 0 exchangeable. amount always comes from an int, so parseInt cannot fail here.
                if (!amount.equals("") && openBoxBean.isSuccess()) {
                    if (SpHelper.getInstance().contains("uSteep")) {
                        SpHelper.getInstance().putInt("uSteep", SpHelper.getInstance().getInt("uSteep") + Integer.parseInt(amount));
                    }else {
                        SpHelper.getInstance().putInt("uSteep", Integer.parseInt(amount));
                    }
                    exchangeableSteps = stepCount - SpHelper.getInstance().getInt("uSteep");
                    exchangeableStepsText.setText("可兑换步数" + exchangeableSteps + "步");
                }


                LogUtils.d(TAG, "onResponse: " + response);
                // BoxActivity starts only while the fragment still has an activity, after the
                // server's event_type has been sent to MobclickAgent. A failed claim shows
                // failDesc when the server sent one.
                if (openBoxBean.isSuccess() && getActivity() != null) {
                    MobclickAgent.onEvent(getContext(), openBoxBean.getEvent_type());
                    Intent intent = new Intent();
                    intent.setClass(context, BoxActivity.class);
                    intent.putExtra("info", openBoxBean);
                    startActivity(intent);
                } else {
                    if (!TextUtils.isEmpty(openBoxBean.getFailDesc()))
                        ((BaseActivity) getActivity()).showToast(openBoxBean.getFailDesc());
                }
                // Refreshes the task list after every non-empty response, successful or not.
                requestTaskList();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // On a network failure the generic error is shown and the loading indicator
                // closed; no refresh follows.
                super.onError(call, e, id);
                UiUtils.showNetError(context);
                UiUtils.dismissLoading();
            }
        });
    }

    /**
     * Claims red packet slot index, from 0 to 4. With ads on, it takes turns through AdConfig's
     * reward_ad list: it reads the stored counter sp_key_welfare_record_index, saves counter + 1,
     * and uses the entry at counter % size. Example: list [toutiao, tencent] with counter 3 gives
     * 3 % 2 = 1, so GDT, and the counter becomes 4. A null or empty list, or any other entry
     * value, only advances the counter. With ads off, the slot is marked and claimed at once and
     * the icons are redrawn.
     */
    private void onRedPacketClick(final int index) {
        boolean showAd = AdConfig.get() != null && !AdConfig.get().isHide_all_ad();
        if (showAd) {
            int adIndex = SpUtils.getInt("sp_key_welfare_record_index");
            ArrayList<String> rewardAds = AdConfig.get().getReward_ad();
            SpUtils.put("sp_key_welfare_record_index", adIndex + 1);
            if (rewardAds != null && rewardAds.size() > 0) {
                LogUtils.d(TAG, "index:" + adIndex + "----" + rewardAds.get(adIndex % rewardAds.size()));
                if (rewardAds.get(adIndex % rewardAds.size()).equals("toutiao")) {
                    loadToutiaoRewardAd(index, false);
                } else if (rewardAds.get(adIndex % rewardAds.size()).equals("tencent")) {
                    loadGdtRewardAd(index);
                }
            }
        } else {
            // Without ads, the record is saved before the claim is sent, so the slot stays taken
            // whatever the request returns.
            welfareInfo.getRecord().set(index, true);
            welfareInfo.setTimeStamp(System.currentTimeMillis());
            SpUtils.put("sp_key_welfare_record", gson.toJson(welfareInfo));
            if (isStepExchange) {
                requestOpenBox("步数兑换", false, "" + exchangeableSteps);
            } else {
                requestOpenBox("hongbao", false, "");
            }
            // The ad paths do not redraw here; their icons change when refreshRecordState runs
            // later from requestMyGold or onCreateView.
            refreshRecordState();

        }
    }

    /**
     * Applies welfareInfo to the five packet views: each slot marked true gets the sy_hb_bkd
     * background and '今日已领取'. It only ever sets the taken look and never restores an untaken one,
     * so onCreateView puts icon_redpacket on all five before calling it. A null welfareInfo, as
     * gson returns for a missing stored record, becomes a fresh WelfareInfoBean. The lookups need
     * getRecord() to hold at least five entries.
     */
    private void refreshRecordState() {
        if (welfareInfo == null) {
            welfareInfo = new WelfareInfoBean();
        }
        if (welfareInfo.getRecord().get(0)) {
            hbImage0.setBackgroundResource(R.mipmap.sy_hb_bkd);
            red0Text.setText("今日已领取");
        }
        if (welfareInfo.getRecord().get(1)) {
            hbImage1.setBackgroundResource(R.mipmap.sy_hb_bkd);
            red1Text.setText("今日已领取");
        }
        if (welfareInfo.getRecord().get(2)) {
            hbImage2.setBackgroundResource(R.mipmap.sy_hb_bkd);
            red2Text.setText("今日已领取");
        }
        if (welfareInfo.getRecord().get(3)) {
            hbImage3.setBackgroundResource(R.mipmap.sy_hb_bkd);
            red3Text.setText("今日已领取");
        }
        if (welfareInfo.getRecord().get(4)) {
            rewardBoxHbImage.setBackgroundResource(R.mipmap.sy_hb_bkd);
            rewardBoxHbText.setText("今日已领取");
        }
    }

    // Ticks the treasure box cooldown once a second and updates its button.
    private class CountdownTask implements Runnable {
        @Override
        public void run() {
            // Decrements before drawing, so the first tick after a fresh 3600 shows '  59:59  '.
            // Example: 125 becomes 124, giving min 2 and sec 4, drawn zero-padded as '  02:04  '.
            // At 0 the box row is re-enabled and the chain stops. Any other value re-posts the
            // task after 1000 ms.
            openBoxCountdown--;
            LogUtils.d(TAG, "open gold cutdown:" + openBoxCountdown);
            if (openBoxCountdown == 0) {
                if (openBoxButton != null) {
                    openBoxTask.setDisabled(false);
                    openBoxButton.setText("开启宝箱");
                    openBoxButton.setBackgroundResource(R.drawable.bg_item_task_btn_able);
                    openBoxButton.setTextColor(Color.BLACK);
                }
            } else {
                // The bean stays disabled while the count runs, so the row's click listener
                // ignores taps. openBoxButton is null when no box row exists, and the count still
                // runs.
                if (openBoxTask != null)
                    openBoxTask.setDisabled(true);
                int min = openBoxCountdown / 60;
                int sec = openBoxCountdown % 60;
                String minStr = min < 10 ? "0" + min : String.valueOf(min);
                String secStr = sec < 10 ? "0" + sec : String.valueOf(sec);
                if (openBoxButton != null) {
                    openBoxButton.setText("  " + minStr + ":" + secStr + "  ");
                    openBoxButton.setBackgroundResource(R.drawable.bg_item_task_btn_unable);
                    openBoxButton.setTextColor(0xFFFF9503);
                }
                countdownHandler.postDelayed(this, 1000);
            }
        }
    }

    /**
     * Adds one task row to parentLayout, followed by a 1 px light gray divider. type 0 marks
     * novice rows and type 1 daily rows, which changes the amount color, the icon, and whether
     * download state is shown. A row whose button is '马上下载' is left out entirely when the fixed
     * target package is already installed. The row titled '开启宝箱' takes its disabled state and
     * countdown from the stored gold_box time and becomes the row CountdownTask updates.
     */
    private void addTaskItem(LinearLayout parentLayout, final NewMyJobBean.DataBean bean, final int type) {
        final View task = View.inflate(context, R.layout.item_task_layout_fuli, null);
        // Returning here drops the inflated view before addView, so neither the row nor its
        // divider appears.
        if (bean.getButton() != null && bean.getButton().equals("马上下载") && UiUtils.isAppInstalled(context, "com.tiantian.video")) {
            return;
        }
        // Only novice download rows check the service, and only once the download binder is
        // connected; before that the row shows its normal button text.
        final boolean isDownloading = type == 0 && bean.getButton() != null && bean.getButton().equals("马上下载") && downloadBinder != null && downloadBinder.isDownloading(bean.getUrl());
        parentLayout.addView(task);
        final ImageView icon = task.findViewById(R.id.icon_change);
        final TextView title = task.findViewById(R.id.title);
        final TextView desc = task.findViewById(R.id.desc);
        final TextView action = task.findViewById(R.id.action);
        TextView amount = task.findViewById(R.id.amount);
        ImageView rewardIcon = task.findViewById(R.id.icon);
        if (bean.getTitle().equals("开启宝箱")) {
            // The box cooldown lasts one hour after the stored gold_box time. Example: a box
            // opened 1,500 s ago leaves 3600 − 1500 = 2100 s, drawn as '  35:00  '. After more
            // than 3,600,000 ms the row is enabled. Earlier callbacks are removed so that a
            // rebuilt list does not start a second ticking chain.
            if (System.currentTimeMillis() - SpUtils.getLong("gold_box") > 60 * 60 * 1000L) {
                bean.setDisabled(false);
            } else {
                bean.setDisabled(true);
                openBoxCountdown = 60 * 60 - (int) ((System.currentTimeMillis() - SpUtils.getLong("gold_box")) / 1000);
                countdownHandler.removeCallbacksAndMessages(null);
                int min = openBoxCountdown / 60;
                int sec = openBoxCountdown % 60;
                String minStr = min < 10 ? "0" + min : String.valueOf(min);
                String secStr = sec < 10 ? "0" + sec : String.valueOf(sec);
                action.setText("  " + minStr + ":" + secStr + "  ");
                countdownHandler.postDelayed(new CountdownTask(), 1000);
            }
        }
        if (bean.getTitle().equals("开启宝箱")) {
            openBoxButton = action;
            openBoxTask = bean;
        }
        if (!TextUtils.isEmpty(bean.getTitle())) {
            title.setText(bean.getTitle());
        } else {
            title.setText("");
        }
        if (!TextUtils.isEmpty(bean.getDetail())) {
            desc.setText(bean.getDetail());
        } else {
            desc.setText("");
        }
        if (!TextUtils.isEmpty(bean.getButton())) {
            action.setVisibility(View.VISIBLE);
            if (bean.isDisabled()) {
                action.setBackgroundResource(R.drawable.bg_item_task_btn_unable);
            } else {
                action.setBackgroundResource(R.drawable.bg_item_task_btn_able);
            }
            // The box row shows its button text only when openBoxCountdown is 0. Otherwise the
            // countdown text set above, or later by CountdownTask, stays.
            if (bean.getTitle().equals("开启宝箱")) {
                if (openBoxCountdown == 0) {
                    action.setText(bean.getButton());
                }
            } else {
                // Novice download rows that are already being fetched show '下载中' in place of the
                // server's button text.
                if (type == 0 && isDownloading) {
                    action.setText("下载中");
                } else {
                    action.setText(bean.getButton());
                }
            }
        } else {
            action.setVisibility(View.INVISIBLE);
        }
        // Amounts are shown with a leading '+', in one color for novice rows and another for daily
        // rows; an empty amount clears the text.
        if (!TextUtils.isEmpty(bean.getAmount())) {
            amount.setText("+" + bean.getAmount());
            if (type == 0) {
                amount.setTextColor(0xFFFE3051);
            } else {
                amount.setTextColor(0xFFFF9503);
            }
        } else {
            amount.setText("");
        }

        // Only the reward texts '红包' and '金币' set a reward icon; any other value keeps the
        // layout's default image.
        if (!TextUtils.isEmpty(bean.getReward())) {
            if (bean.getReward().equals("红包")) {
                rewardIcon.setImageResource(R.mipmap.icon_task_redpacket);
            } else if (bean.getReward().equals("金币")) {
                rewardIcon.setImageResource(R.mipmap.icon_task_gold);
            }
        }
        // Daily rows pick a local icon by the server's icon file name. Unknown names, and every
        // novice row, use icon_renwu_chouhongbao.
        if (type == 1) {
            if ("red.jpg".equals(bean.getIcon())) {
                icon.setBackgroundResource(R.mipmap.icon_renwu_dati);
            } else if ("blue-star.jpg".equals(bean.getIcon())) {
                icon.setBackgroundResource(R.mipmap.icon_renwu_caichengyu);
            } else if ("blue.jpg".equals(bean.getIcon())) {
                icon.setBackgroundResource(R.mipmap.icon_renwu_zhuanpan);
            } else {
                icon.setBackgroundResource(R.mipmap.icon_renwu_chouhongbao);
            }
        } else {
            icon.setBackgroundResource(R.mipmap.icon_renwu_chouhongbao);
        }


        // Disabled rows ignore taps, and without a stored userId a tap opens LoginActivity. The
        // checks then run in a fixed order. The title '高佣金返利' does nothing. The button text is
        // then matched against '马上输入', '邀请', the answer and idiom games (which take no action) and
        // '开始猜歌'. Next come the title '开启宝箱', then '分享' and '马上下载'. A row matching none of these
        // opens its URL in CommonWebActivity, or switches MainActivity to home when it has no URL.
        action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.isDisabled()) {
                    return;
                }
                if (TextUtils.isEmpty(SpUtils.getString("userId"))) {
                    startActivity(new Intent(context, LoginActivity.class));
                    return;
                } else {
                    if (bean.getTitle().equals("高佣金返利")) {
                        return;
                    }
                    if (bean.getButton().equals("马上输入")) {
                        Intent intent = new Intent(context, BindInvitationActivity.class);
                        intent.putExtra("upCode", "");
                        startActivity(intent);
                    } else if (bean.getButton().contains("邀请")) {
                        Intent intent = new Intent(context, InviteFriendV2Activity.class);
                        startActivity(intent);
                    } else if (bean.getButton().contains("开始答题") || bean.getButton().contains("开始猜成语")) {
                    } else if (bean.getButton().contains("开始猜歌")) {
                        Intent intent = new Intent(context, GuessMusicActivity.class);
                        startActivity(intent);
                    } else if (bean.getTitle().equals("开启宝箱")) {
                        if (bean.isDisabled()) {
                            return;
                        }
                        // The cooldown starts here, before any ad is loaded, so the hour runs
                        // whether or not the reward later arrives.
                        SpUtils.put("gold_box", System.currentTimeMillis());
                        openBoxCountdown = 60 * 60;
                        countdownHandler.removeCallbacksAndMessages(null);
                        countdownHandler.postDelayed(new CountdownTask(), 1000);
                        rewardType = "baoxiang";
                        if (AdConfig.get() != null && !AdConfig.get().isHide_all_ad()) {
                            // With ads allowed, the stored reward_ad value picks the network.
                            // 'tencent' uses loadGdtRewardVideo, and any value other than '-1'
                            // uses loadToutiaoRewardVideoDeferred. With ads hidden, the box is
                            // claimed directly.
                            if (!SpHelper.getInstance().getString("reward_ad").equals("-1")) {
                                if (SpHelper.getInstance().getString("reward_ad").equals("tencent")) {
                                    loadGdtRewardVideo();
                                } else {
                                    loadToutiaoRewardVideoDeferred();
                                }
                            }

                        } else {
                            requestOpenBox(rewardType, false, "");
                        }
                    } else if (bean.getButton().contains("分享")) {
                        // Sharing needs a share link in AdConfig, which requestTaskList fills from
                        // the task response. The shared image is a snapshot of containerLayout.
                        // Enabling the drawing cache first lets getDrawingCache build the bitmap
                        // instead of returning null.
                        if (TextUtils.isEmpty(AdConfig.get().getShare_link())) {
                            ((BaseActivity) getActivity()).showToast(getResources().getString(R.string.invalid_links));
                        } else {
                            containerLayout.setDrawingCacheEnabled(true);
                            shareBitmap = containerLayout.getDrawingCache();
                            shareImage(SHARE_MEDIA.WEIXIN_CIRCLE);
                        }
                    } else if (bean.getButton().equals("马上下载")) {
                        // An installed target app is launched in a new task. Otherwise, from
                        // Android M on, the download needs the storage permission. Without it, a
                        // dialog offers the app's system settings page and the download does not
                        // start on this tap.
                        Intent appIntent = UiUtils.getLaunchIntent(context, "com.tiantian.video");
                        if (appIntent != null) {
                            appIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(appIntent);
                        } else {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                if (context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        != PackageManager.PERMISSION_GRANTED) {
                                    new AlertDialog.Builder(context)
                                            .setMessage("请打开存储权限")
                                            .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                    Uri packageURI = Uri.parse("package:" + context.getPackageName());
                                                    Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                                                    startActivity(intent);
                                                }
                                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }).create().show();
                                } else {
                                    // v is the row's action TextView, so startTaskDownload can
                                    // relabel it.
                                    startTaskDownload(bean, (TextView) v);
                                }
                            } else {
                                startTaskDownload(bean, (TextView) v);
                            }
                        }
                    } else if (!TextUtils.isEmpty(bean.getUrl())) {
                        Intent intent = new Intent();
                        intent.putExtra("url", bean.getUrl());
                        intent.putExtra("password", bean.getPassword());
                        intent.putExtra("username", bean.getUsername());
                        intent.setClass(context, CommonWebActivity.class);
                        startActivity(intent);
                    } else {
                        ((MainActivity) getActivity()).switchToHome();
                    }
                }
            }
        });
        // Divider after each added row: full width and 1 px high.
        View view = new View(context);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        view.setBackgroundColor(Color.LTGRAY);
        parentLayout.addView(view);
    }


    /**
     * Fills the calendar amounts from getDay1 to getDay7 and styles the cells from signNumber n.
     * For n from 1 to 7, days 1 to n get the normal background, dimmed text and '已签', and days n+1
     * to 7 get the highlighted background with their 'N天' label. Example: n = 3 dims days 1 to 3
     * and highlights days 4 to 7, labelled '4天' to '7天'. Each branch restyles all seven cells, so
     * a call replaces the previous look. Any n outside 1 to 7, including 0, changes only the
     * amounts.
     */
    private void updateSignCalendar(NewMyJobBean taskInfo) {
        signNumber = taskInfo.getSignNumber();

        gold1AmountText.setText(String.valueOf(taskInfo.getDay1()));
        gold2AmountText.setText(String.valueOf(taskInfo.getDay2()));
        gold3AmountText.setText(String.valueOf(taskInfo.getDay3()));
        gold4AmountText.setText(String.valueOf(taskInfo.getDay4()));
        gold5AmountText.setText(String.valueOf(taskInfo.getDay5()));
        gold6AmountText.setText(String.valueOf(taskInfo.getDay6()));
        gold7AmountText.setText(String.valueOf(taskInfo.getDay7()));

        if (taskInfo.getSignNumber() == 1) {
            gold1AmountText.setBackgroundResource(R.mipmap.bg_task_daily_normal);
            gold1AmountText.setTextColor(0x80000000);
            gold1HintText.setText("已签");
            gold1HintText.setTextColor(0x80000000);

            gold2AmountText.setBackgroundResource(R.mipmap.bg_task_daily_highlight);
            gold2AmountText.setTextColor(0xFFFCEA10);
            gold2HintText.setText("2天");
            gold2HintText.setTextColor(Color.BLACK);

            gold3AmountText.setBackgroundResource(R.mipmap.bg_task_daily_highlight);
            gold3AmountText.setTextColor(0xFFFCEA10);
            gold3HintText.setText("3天");
            gold3HintText.setTextColor(Color.BLACK);

            gold4AmountText.setBackgroundResource(R.mipmap.bg_task_daily_highlight);
            gold4AmountText.setTextColor(0xFFFCEA10);
            gold4HintText.setText("4天");
            gold4HintText.setTextColor(Color.BLACK);

            gold5AmountText.setBackgroundResource(R.mipmap.bg_task_daily_highlight);
            gold5AmountText.setTextColor(0xFFFCEA10);
            gold5HintText.setText("5天");
            gold5HintText.setTextColor(Color.BLACK);

            gold6AmountText.setBackgroundResource(R.mipmap.bg_task_daily_highlight);
            gold6AmountText.setTextColor(0xFFFCEA10);
            gold6HintText.setText("6天");
            gold6HintText.setTextColor(Color.BLACK);

            gold7AmountText.setBackgroundResource(R.mipmap.bg_task_daily_highlight);
            gold7AmountText.setTextColor(0xFFFCEA10);
            gold7HintText.setText("7天");
            gold7HintText.setTextColor(Color.BLACK);
        } else if (taskInfo.getSignNumber() == 2) {

            gold1AmountText.setBackgroundResource(R.mipmap.bg_task_daily_normal);
            gold2AmountText.setBackgroundResource(R.mipmap.bg_task_daily_normal);
            gold1AmountText.setTextColor(0x80000000);
            gold2AmountText.setTextColor(0x80000000);
            gold1HintText.setText("已签");
            gold1HintText.setTextColor(0x80000000);
            gold2HintText.setText("已签");
            gold2HintText.setTextColor(0x80000000);

            gold3AmountText.setBackgroundResource(R.mipmap.bg_task_daily_highlight);
            gold3AmountText.setTextColor(0xFFFCEA10);
            gold3HintText.setText("3天");
            gold3HintText.setTextColor(Color.BLACK);

            gold4AmountText.setBackgroundResource(R.mipmap.bg_task_daily_highlight);
            gold4AmountText.setTextColor(0xFFFCEA10);
            gold4HintText.setText("4天");
            gold4HintText.setTextColor(Color.BLACK);

            gold5AmountText.setBackgroundResource(R.mipmap.bg_task_daily_highlight);
            gold5AmountText.setTextColor(0xFFFCEA10);
            gold5HintText.setText("5天");
            gold5HintText.setTextColor(Color.BLACK);

            gold6AmountText.setBackgroundResource(R.mipmap.bg_task_daily_highlight);
            gold6AmountText.setTextColor(0xFFFCEA10);
            gold6HintText.setText("6天");
            gold6HintText.setTextColor(Color.BLACK);

            gold7AmountText.setBackgroundResource(R.mipmap.bg_task_daily_highlight);
            gold7AmountText.setTextColor(0xFFFCEA10);
            gold7HintText.setText("7天");
            gold7HintText.setTextColor(Color.BLACK);
        } else if (taskInfo.getSignNumber() == 3) {

            gold1AmountText.setBackgroundResource(R.mipmap.bg_task_daily_normal);
            gold2AmountText.setBackgroundResource(R.mipmap.bg_task_daily_normal);
            gold3AmountText.setBackgroundResource(R.mipmap.bg_task_daily_normal);
            gold1AmountText.setTextColor(0x80000000);
            gold2AmountText.setTextColor(0x80000000);
            gold3AmountText.setTextColor(0x80000000);
            gold1HintText.setText("已签");
            gold1HintText.setTextColor(0x80000000);
            gold2HintText.setText("已签");
            gold2HintText.setTextColor(0x80000000);
            gold3HintText.setText("已签");
            gold3HintText.setTextColor(0x80000000);

            gold4AmountText.setBackgroundResource(R.mipmap.bg_task_daily_highlight);
            gold4AmountText.setTextColor(0xFFFCEA10);
            gold4HintText.setText("4天");
            gold4HintText.setTextColor(Color.BLACK);

            gold5AmountText.setBackgroundResource(R.mipmap.bg_task_daily_highlight);
            gold5AmountText.setTextColor(0xFFFCEA10);
            gold5HintText.setText("5天");
            gold5HintText.setTextColor(Color.BLACK);

            gold6AmountText.setBackgroundResource(R.mipmap.bg_task_daily_highlight);
            gold6AmountText.setTextColor(0xFFFCEA10);
            gold6HintText.setText("6天");
            gold6HintText.setTextColor(Color.BLACK);

            gold7AmountText.setBackgroundResource(R.mipmap.bg_task_daily_highlight);
            gold7AmountText.setTextColor(0xFFFCEA10);
            gold7HintText.setText("7天");
            gold7HintText.setTextColor(Color.BLACK);
        } else if (taskInfo.getSignNumber() == 4) {

            gold1AmountText.setBackgroundResource(R.mipmap.bg_task_daily_normal);
            gold2AmountText.setBackgroundResource(R.mipmap.bg_task_daily_normal);
            gold3AmountText.setBackgroundResource(R.mipmap.bg_task_daily_normal);
            gold4AmountText.setBackgroundResource(R.mipmap.bg_task_daily_normal);
            gold1AmountText.setTextColor(0x80000000);
            gold2AmountText.setTextColor(0x80000000);
            gold3AmountText.setTextColor(0x80000000);
            gold4AmountText.setTextColor(0x80000000);
            gold1HintText.setText("已签");
            gold1HintText.setTextColor(0x80000000);
            gold2HintText.setText("已签");
            gold2HintText.setTextColor(0x80000000);
            gold3HintText.setText("已签");
            gold3HintText.setTextColor(0x80000000);
            gold4HintText.setText("已签");
            gold4HintText.setTextColor(0x80000000);

            gold5AmountText.setBackgroundResource(R.mipmap.bg_task_daily_highlight);
            gold5AmountText.setTextColor(0xFFFCEA10);
            gold5HintText.setText("5天");
            gold5HintText.setTextColor(Color.BLACK);

            gold6AmountText.setBackgroundResource(R.mipmap.bg_task_daily_highlight);
            gold6AmountText.setTextColor(0xFFFCEA10);
            gold6HintText.setText("6天");
            gold6HintText.setTextColor(Color.BLACK);

            gold7AmountText.setBackgroundResource(R.mipmap.bg_task_daily_highlight);
            gold7AmountText.setTextColor(0xFFFCEA10);
            gold7HintText.setText("7天");
            gold7HintText.setTextColor(Color.BLACK);
        } else if (taskInfo.getSignNumber() == 5) {

            gold1AmountText.setBackgroundResource(R.mipmap.bg_task_daily_normal);
            gold2AmountText.setBackgroundResource(R.mipmap.bg_task_daily_normal);
            gold3AmountText.setBackgroundResource(R.mipmap.bg_task_daily_normal);
            gold4AmountText.setBackgroundResource(R.mipmap.bg_task_daily_normal);
            gold5AmountText.setBackgroundResource(R.mipmap.bg_task_daily_normal);
            gold1AmountText.setTextColor(0x80000000);
            gold2AmountText.setTextColor(0x80000000);
            gold3AmountText.setTextColor(0x80000000);
            gold4AmountText.setTextColor(0x80000000);
            gold5AmountText.setTextColor(0x80000000);
            gold1HintText.setText("已签");
            gold1HintText.setTextColor(0x80000000);
            gold2HintText.setText("已签");
            gold2HintText.setTextColor(0x80000000);
            gold3HintText.setText("已签");
            gold3HintText.setTextColor(0x80000000);
            gold4HintText.setText("已签");
            gold4HintText.setTextColor(0x80000000);
            gold5HintText.setText("已签");
            gold5HintText.setTextColor(0x80000000);

            gold6AmountText.setBackgroundResource(R.mipmap.bg_task_daily_highlight);
            gold6AmountText.setTextColor(0xFFFCEA10);
            gold6HintText.setText("6天");
            gold6HintText.setTextColor(Color.BLACK);

            gold7AmountText.setBackgroundResource(R.mipmap.bg_task_daily_highlight);
            gold7AmountText.setTextColor(0xFFFCEA10);
            gold7HintText.setText("7天");
            gold7HintText.setTextColor(Color.BLACK);
        } else if (taskInfo.getSignNumber() == 6) {

            gold1AmountText.setBackgroundResource(R.mipmap.bg_task_daily_normal);
            gold2AmountText.setBackgroundResource(R.mipmap.bg_task_daily_normal);
            gold3AmountText.setBackgroundResource(R.mipmap.bg_task_daily_normal);
            gold4AmountText.setBackgroundResource(R.mipmap.bg_task_daily_normal);
            gold5AmountText.setBackgroundResource(R.mipmap.bg_task_daily_normal);
            gold6AmountText.setBackgroundResource(R.mipmap.bg_task_daily_normal);
            gold1AmountText.setTextColor(0x80000000);
            gold2AmountText.setTextColor(0x80000000);
            gold3AmountText.setTextColor(0x80000000);
            gold4AmountText.setTextColor(0x80000000);
            gold5AmountText.setTextColor(0x80000000);
            gold6AmountText.setTextColor(0x80000000);
            gold1HintText.setText("已签");
            gold1HintText.setTextColor(0x80000000);
            gold2HintText.setText("已签");
            gold2HintText.setTextColor(0x80000000);
            gold3HintText.setText("已签");
            gold3HintText.setTextColor(0x80000000);
            gold4HintText.setText("已签");
            gold4HintText.setTextColor(0x80000000);
            gold5HintText.setText("已签");
            gold5HintText.setTextColor(0x80000000);
            gold6HintText.setText("已签");
            gold6HintText.setTextColor(0x80000000);

            gold7AmountText.setBackgroundResource(R.mipmap.bg_task_daily_highlight);
            gold7AmountText.setTextColor(0xFFFCEA10);
            gold7HintText.setText("7天");
            gold7HintText.setTextColor(Color.BLACK);
        } else if (taskInfo.getSignNumber() == 7) {

            gold1AmountText.setBackgroundResource(R.mipmap.bg_task_daily_normal);
            gold2AmountText.setBackgroundResource(R.mipmap.bg_task_daily_normal);
            gold3AmountText.setBackgroundResource(R.mipmap.bg_task_daily_normal);
            gold4AmountText.setBackgroundResource(R.mipmap.bg_task_daily_normal);
            gold5AmountText.setBackgroundResource(R.mipmap.bg_task_daily_normal);
            gold6AmountText.setBackgroundResource(R.mipmap.bg_task_daily_normal);
            gold7AmountText.setBackgroundResource(R.mipmap.bg_task_daily_normal);
            gold1AmountText.setTextColor(0x80000000);
            gold2AmountText.setTextColor(0x80000000);
            gold3AmountText.setTextColor(0x80000000);
            gold4AmountText.setTextColor(0x80000000);
            gold5AmountText.setTextColor(0x80000000);
            gold6AmountText.setTextColor(0x80000000);
            gold7AmountText.setTextColor(0x80000000);
            gold1HintText.setText("已签");
            gold1HintText.setTextColor(0x80000000);
            gold2HintText.setText("已签");
            gold2HintText.setTextColor(0x80000000);
            gold3HintText.setText("已签");
            gold3HintText.setTextColor(0x80000000);
            gold4HintText.setText("已签");
            gold4HintText.setTextColor(0x80000000);
            gold5HintText.setText("已签");
            gold5HintText.setTextColor(0x80000000);
            gold6HintText.setText("已签");
            gold6HintText.setTextColor(0x80000000);
            gold7HintText.setText("已签");
            gold7HintText.setTextColor(0x80000000);

        }

    }

    /**
     * Snapshot of containerLayout, taken by the share task row just before shareImage.
     */
    private Bitmap shareBitmap;

    /**
     * Shares shareBitmap to plat as a UMImage with QUALITY compression, through a ShareAction
     * bound to MainActivity. Only a successful result does anything: it reports the share with
     * requestVideoTransmit("0"). Errors and cancels are silent.
     */
    private void shareImage(SHARE_MEDIA plat) {
        UMImage image = new UMImage(context, shareBitmap);
        image.compressStyle = UMImage.CompressStyle.QUALITY;
        new ShareAction((MainActivity) context).withMedia(image).setPlatform(plat).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {

            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                LogUtils.d(TAG, "share success!");
                requestVideoTransmit("0");
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {

            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {

            }
        }).share();
    }

    /**
     * Posts videoTransmit with videoId '0' and the given type, signed like the other requests. The
     * response body is not read; a reply only closes the loading indicator.
     */
    private void requestVideoTransmit(String type) {
        LogUtils.d(TAG, "m=videoTransmit");
        HashMap<String, String> params = new HashMap<>();
        params.put("m", "videoTransmit");
        params.put("userId", SpUtils.getString("userId"));
        params.put("videoId", "0");
        params.put("type", type);
        ApiConfig.addCommonParams(params);
        String dataStr = JSON.toJSONString(params);
        params.put("data", dataStr);
        params.put("sign", SignUtils.sign(dataStr));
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
     * The fragment lifecycle calls onAttach before onCreateView. context is therefore set before
     * the view binds the download service and before any ad or request uses it.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Request code that onActivityResult matches for the QR scanner. The camera permission request
     * uses 321 and goes through the activity.
     */
    private static int SCAN_REQUEST_CODE = 1001;
    private final static String[] CAMERA_PERMISSIONS = {Manifest.permission.CAMERA};

    /**
     * Opens the scanned text, read from the codedContent extra, as a URL in CommonWebActivity with
     * an empty title. Cancelled scans, missing data and other request codes are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SCAN_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                if (null != data) {
                    String content = data.getStringExtra("codedContent");
                    Intent intent = new Intent();
                    intent.putExtra("url", content);
                    intent.putExtra("title", "");
                    intent.setClass(context, CommonWebActivity.class);
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * Dispatches taps by view id, and most cases open LoginActivity when no userId is stored. The
     * four red packet slots and reward_box_hb follow one pattern: clear isStepExchange, return if
     * welfareInfo marks the slot taken, otherwise call onRedPacketClick with that slot.
     * reward_box_hb uses slot 4.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.reward_box_hb:
                if (isLoggedIn()) {
                    isStepExchange = false;
                    if (welfareInfo.getRecord() != null) {
                        if (welfareInfo.getRecord().get(4)) {
                            return;
                        }
                        onRedPacketClick(4);
                    }
                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
            // The charge claim removes dcValue, so the battery receiver treats its next reading as
            // a new baseline and hides lq_btn until the level rises again. The ad choice here
            // comes from SpHelper: ads shown and reward_ad not '-1' load a video, and anything
            // else claims the 'charge' box directly.
            case R.id.lq_btn:
                if (isLoggedIn()) {
                    rewardType = "charge";
                    SpHelper.getInstance().remove("dcValue");
                    if (!SpHelper.getInstance().getBoolean("hide_all_ad") && !SpHelper.getInstance().getString("reward_ad").equals("-1")) {
                        if (SpHelper.getInstance().getString("reward_ad").equals("tencent")) {
                            loadGdtRewardVideo();
                        } else {
                            loadToutiaoRewardVideoDeferred();
                        }
                    } else {
                        requestOpenBox(rewardType, false, "");
                    }
                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
            // The login image opens LoginActivity when signed out and WithdrawActivity when signed
            // in.
            case R.id.login:
                if (!isLoggedIn()) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getContext(), WithdrawActivity.class));
                }
                break;
            case R.id.how:
                if (!isLoggedIn()) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
            // Sign-in. A signed-out user goes to LoginActivity, and an already-signed day only
            // gets a toast. A video is used only when showAd from the task response is true and
            // AdConfig does not hide ads; otherwise gold is requested directly with is_chaping
            // '0'.
            case R.id.gold_tv:
            case R.id.gold:
                isStepExchange = false;
                rewardType = "qiandao";
                if (TextUtils.isEmpty(SpUtils.getString("userId"))) {
                    startActivity(new Intent(context, LoginActivity.class));
                } else {
                    if (signedToday) {
                        ((BaseActivity) getActivity()).showToast("您今天已经签过到了");
                    } else {
                        if (showAd) {
                            if (AdConfig.get() != null && !AdConfig.get().hide_all_ad) {
                                // Alternates the sign-in reward ad between the two networks.
                                int count = SpUtils.getInt("sp_ad_sign_reward");
                                // Even counts load GDT, and odd counts load TTAdNative with
                                // getGold false. For example, stored counts 4, 5 and 6 give GDT,
                                // TTAdNative, GDT. The counter advances on every attempt, whatever
                                // the ad then does.
                                if (count % 2 == 0) {
                                    loadGdtRewardVideo();
                                } else {
                                    loadToutiaoRewardVideo(false);
                                }
                                SpUtils.put("sp_ad_sign_reward", count + 1);
                            } else {
                                requestGetGold(false);
                            }
                        } else {
                            requestGetGold(false);
                        }
                    }
                }
                break;
            // Tapping the no-network hint retries the task list.
            case R.id.no_net_hint:
                requestTaskList();
                break;
            // Opens a fixed search page in CommonWebActivity with an empty title.
            case R.id.search_btn:
                Intent intent = new Intent();
                intent.putExtra("url", "https://www.baidu.com");
                intent.putExtra("title", "");
                intent.setClass(context, CommonWebActivity.class);
                startActivity(intent);
                break;
            case R.id.red_3_layout:
                if (isLoggedIn()) {
                    isStepExchange = false;
                    if (welfareInfo.getRecord() != null) {
                        if (welfareInfo.getRecord().get(3)) {
                            return;
                        }
                        onRedPacketClick(3);
                    }
                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
            case R.id.red_2_layout:
                if (isLoggedIn()) {
                    isStepExchange = false;
                    if (welfareInfo.getRecord() != null) {
                        if (welfareInfo.getRecord().get(2)) {
                            return;
                        }
                        onRedPacketClick(2);
                    }
                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
            case R.id.red_1_layout:
                if (isLoggedIn()) {
                    isStepExchange = false;
                    if (welfareInfo.getRecord() != null) {
                        if (welfareInfo.getRecord().get(1)) {
                            return;
                        }
                        onRedPacketClick(1);
                    }
                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
            case R.id.red_0_layout:
                if (isLoggedIn()) {
                    isStepExchange = false;
                    if (welfareInfo.getRecord() != null) {
                        if (welfareInfo.getRecord().get(0)) {
                            return;
                        }
                        onRedPacketClick(0);
                    }
                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
            // A step exchange needs more than 50 exchangeable steps: 51 goes ahead, while 50 only
            // shows the toast. It claims through slot 4 without first checking whether slot 4 is
            // taken. The claim then marks slot 4, so a reward_box_hb tap on the same day returns
            // early.
            case R.id.red_bottom_layout:
                if (isLoggedIn()) {
                    if (exchangeableSteps > 50) {
                        isStepExchange = true;
                        onRedPacketClick(4);
                    } else {
                        ToastUtil.show(getContext(), "满50步才能兑换");
                    }
                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
            // Without the camera permission, a tap only asks for it. With the permission,
            // CaptureActivity starts for a result under SCAN_REQUEST_CODE, with a config object
            // from the scanner library passed as the zxingConfig extra.
            case R.id.sys_btn:
                if (ContextCompat.checkSelfPermission(getActivity(), CAMERA_PERMISSIONS[0]) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(getActivity(), CAMERA_PERMISSIONS, 321);
                } else {
                    Intent scanIntent = new Intent(getContext(), CaptureActivity.class);
                    com.yzq.zxinglibrary.b.a config = new com.yzq.zxinglibrary.b.a();
                    config.u(false);
                    config.p(R.color.app_main_color);
                    config.m(R.color.app_main_color);
                    config.s(R.color.app_main_color);
                    scanIntent.putExtra("zxingConfig", config);
                    startActivityForResult(scanIntent, SCAN_REQUEST_CODE);

                }
                break;
            // fuli1 and fuli2 only send signed-out users to LoginActivity; when signed in, a tap
            // does nothing.
            case R.id.fuli1:
                if (!isLoggedIn()) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
            case R.id.fuli2:
                if (!isLoggedIn()) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
            // Opens a box from the fuli3 tile. No cooldown check is made here: each signed-in tap
            // stores a new gold_box time and restarts the hour before claiming. The ad choice
            // follows the SpHelper flags as for lq_btn: a video when ads are shown and reward_ad
            // is not '-1', otherwise a direct 'baoxiang' claim.
            case R.id.fuli3:
                if (!isLoggedIn()) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    SpUtils.put("gold_box", System.currentTimeMillis());
                    openBoxCountdown = 60 * 60;
                    countdownHandler.removeCallbacksAndMessages(null);
                    countdownHandler.postDelayed(new CountdownTask(), 1000);
                    rewardType = "baoxiang";
                    if (!SpHelper.getInstance().getBoolean("hide_all_ad") && !SpHelper.getInstance().getString("reward_ad").equals("-1")) {
                        if (SpHelper.getInstance().getString("reward_ad").equals("tencent")) {
                            loadGdtRewardVideo();
                        } else {
                            loadToutiaoRewardVideoDeferred();
                        }
                    } else {
                        requestOpenBox(rewardType, false, "");
                    }
                }
                break;
            // Once signed in, fuli5 and fuli6 lead to WithdrawActivity and fuli4 to
            // GuessMusicActivity.
            case R.id.fuli5:
                if (!isLoggedIn()) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getContext(), WithdrawActivity.class));
                }
                break;
            case R.id.fuli6:
                if (!isLoggedIn()) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getContext(), WithdrawActivity.class));
                }
                break;
            case R.id.fuli4:
                if (!isLoggedIn()) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    startActivity(new Intent(context, GuessMusicActivity.class));

                }
                break;
            default:
                break;
        }
    }

    /**
     * Signed in means a non-empty userId in SpUtils; nothing else is checked.
     */
    private boolean isLoggedIn() {
        if (TextUtils.isEmpty(SpUtils.getString("userId"))) {
            return false;
        }
        return true;
    }

    /**
     * Sign-in reward through a TTAdNative video; does nothing when AdManager2.get() is null.
     * getGold marks the second try: a first load error retries once with getGold true, and a
     * second error grants gold with is_chaping '1' and no ad. Gold is claimed in onVideoComplete
     * rather than onRewardVerify. AdReporter gets code 10 after the request is sent, 11 on load,
     * 12 on error, 13 on click and 14 on show. sp_total_gm_count counts shows.
     */
    private void loadToutiaoRewardVideo(final boolean getGold) {
        if (AdManager2.get() != null) {
            TTAdNative mTTAdNative = AdManager2.get().createAdNative(context);
            mTTAdNative.loadRewardVideoAd(new AdSlot.Builder()
                    .setCodeId(AdConfig.get().getToutiao_reward_ad_id())
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(1080, 1920)
                    .setUserID(SpUtils.getString("userId"))
                    .setOrientation(TTAdConstant.VERTICAL)
                    .build(), new TTAdNative.RewardVideoAdListener() {
                @Override
                public void onError(int code, String message) {
                    LogUtils.d(TAG, "tt reward error:" + code + "---" + message);
                    AdReporter.report(context, "toutiao", 12);
                    if (getGold) {
                        requestGetGold(true);
                    } else {
                        // The retry is bounded: this call passes true, so its own error goes to
                        // requestGetGold instead of loading again.
                        loadToutiaoRewardVideo(true);
                    }

                }

                @Override
                public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                    AdReporter.report(context, "toutiao", 11);
                    ttRewardVideoAd.setDownloadListener(new AdDownloadListener("激励视频"));
                    ttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                        @Override
                        public void onAdShow() {
                            SpUtils.put("sp_total_gm_count", SpUtils.getLong("sp_total_gm_count") + 1L);
                            LogUtils.d(TAG, "reward show!");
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
                        }

                        @Override
                        public void onVideoComplete() {
                            LogUtils.d(TAG, "tt reward complete!");
                            rewardEarned = true;
                            requestGetGold(true);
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
                        public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                        }

                        @Override
                        public void onSkippedVideo() {
                            LogUtils.d(TAG, "tt  reward skipped!");
                        }


                    });
                    // Needs the same MainActivity host as the red packet path.
                    ttRewardVideoAd.showRewardVideoAd((MainActivity) context);
                }


                @Override
                public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {

                }

                @Override
                public void onRewardVideoCached() {
                    LogUtils.d(TAG, "tt reward video cached!");
                }
            });
            AdReporter.report(context, "toutiao", 10);

        }
    }

    /**
     * Box and charge reward through a TTAdNative video; does nothing when AdManager2.get() is
     * null. The claim, requestOpenBox with the current rewardType, needs two callbacks in order:
     * onVideoComplete sets rewardVerified, then onRewardVerify consumes it. If onRewardVerify came
     * first, the flag would still be false and nothing would be claimed. Load errors are only
     * logged, so a failed load claims nothing.
     */
    private void loadToutiaoRewardVideoDeferred() {

        if (AdManager2.get() != null) {
            TTAdNative mTTAdNative = AdManager2.get().createAdNative(context);
            String rewardAdId = AdConfig.get().getToutiao_reward_ad_id();
            mTTAdNative.loadRewardVideoAd(new AdSlot.Builder()
                    .setCodeId(rewardAdId)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(1080, 1920)
                    .setUserID(SpUtils.getString("userId"))
                    .setOrientation(TTAdConstant.VERTICAL)
                    .build(), new TTAdNative.RewardVideoAdListener() {
                @Override
                public void onError(int code, String message) {
                    LogUtils.d(TAG, "tt reward error:" + code + "---" + message);

                }

                @Override
                public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                    ttRewardVideoAd.setDownloadListener(new AdDownloadListener("激励视频"));
                    ttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                        @Override
                        public void onAdShow() {
                            LogUtils.d(TAG, "reward show!");
                        }

                        @Override
                        public void onAdVideoBarClick() {
                            LogUtils.d(TAG, "reward clicked!");
                            AdConfig.reportClick(context, "toutiao", "激励视频");
                        }

                        @Override
                        public void onAdClose() {
                            LogUtils.d(TAG, "reward closed!");
                        }

                        @Override
                        public void onVideoComplete() {
                            LogUtils.d(TAG, "reward complete!");
                            rewardVerified = true;
                        }

                        @Override
                        public void onVideoError() {

                        }

                        @Override
                        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                            LogUtils.d(TAG, "reward:" + rewardVerify + "---" + rewardAmount + "---" + rewardName);
                            // Only grant the reward once the video has been watched to the end.
                            if (rewardVerified) {
                                // Clearing the flag before the claim stops a repeated
                                // onRewardVerify from claiming twice.
                                rewardVerified = false;
                                requestOpenBox(rewardType, false, "");
                            }
                        }

                        @Override
                        public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {

                        }

                        @Override
                        public void onSkippedVideo() {

                        }


                    });
                    ttRewardVideoAd.showRewardVideoAd((MainActivity) context);
                }

                @Override
                public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {

                }

                @Override
                public void onRewardVideoCached() {
                    LogUtils.d(TAG, "tt reward video cached!");
                }
            });
        }
    }

    /**
     * Shared across loads of the deferred path. onVideoComplete sets it, and the onRewardVerify
     * that makes the claim clears it.
     */
    private boolean rewardVerified = false;
    /**
     * Newest GDT ad of the sign-in, charge and box path. Every loadGdtRewardVideo call replaces
     * it, and that call's listener reads it.
     */
    private RewardVideoAD tencentGoldAd = null;
    private int defaultDelay = 1000;

    /**
     * Sign-in gold. isChaping is sent as is_chaping: '1' after an ad path or a failed ad path, and
     * '0' when no ad was involved.
     */
    private void requestGetGold(final boolean isChaping) {
        LogUtils.d(TAG, "m=getGold");
        HashMap<String, String> params = new HashMap<>();
        params.put("m", "getGold");
        params.put("userId", SpUtils.getString("userId"));
        params.put("videoId", "");
        // Sign-in gold is requested with type '2' and an empty videoId on every path.
        params.put("type", "2");
        if (isChaping) {
            params.put("is_chaping", "1");
        } else {
            params.put("is_chaping", "0");
        }
        ApiConfig.addCommonParams(params);
        String dataStr = JSON.toJSONString(params);
        params.put("data", dataStr);
        params.put("sign", SignUtils.sign(dataStr));
        OkHttpUtils.post().url(ApiConfig.GET_GOLD_URL).params(params).build().execute(new JsonCallback() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                UiUtils.dismissLoading();
                // An empty body shows the no-network toast. A body that is not JSON is logged and
                // dropped with no message.
                if (TextUtils.isEmpty(response)) {
                    ((BaseActivity) getActivity()).showToast(getResources().getString(R.string.hint_no_net));
                    return;
                }
                try {
                    new JSONObject(response);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                LogUtils.d(TAG, "onResponse: " + response);
                NewTakeGoldBean takeGoldBean = JSON.parseObject(response, NewTakeGoldBean.class);
                // On success the task list is refreshed and a MyCenterEvent is posted on the
                // default EventBus for other subscribers. The gold from getResult is added through
                // UiUtils.addGold. While the fragment is attached, a SigninDialog shows the amount
                // with signNumber + 1.
                if (takeGoldBean.isSuccess()) {
                    MobclickAgent.onEvent(getContext(), takeGoldBean.getEvent_type());
                    requestTaskList();
                    EventBus.getDefault().post(new MyCenterEvent());
                    UiUtils.addGold(takeGoldBean.getResult());

                    if (getActivity() != null)
                        SigninDialog.newInstance(String.valueOf(takeGoldBean.getResult()), String.valueOf(signNumber + 1)).show(getActivity());

                    // A warn_message of 'recommend' asks the host to show the app download dialog.
                    // It does so only when the fixed target package cannot be launched and
                    // show_load_app_dialog is set.
                    if (!TextUtils.isEmpty(takeGoldBean.getWarn_message()) && takeGoldBean.getWarn_message().equals("recommend")) {
                        if (UiUtils.getLaunchIntent(context, "com.tiantian.video") == null && SpUtils.getBoolean("show_load_app_dialog")) {
                            if (getActivity() != null) {
                                ((SuperBaseActivity) getActivity()).showLoadAppDialog();
                            }
                        }
                    }

                } else {
                    if (!TextUtils.isEmpty(takeGoldBean.getFailDesc())) {
                        ((BaseActivity) getActivity()).showToast(takeGoldBean.getFailDesc());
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
     * GDT reward video for sign-in, charge and box rewards. onReward maps rewardType as follows:
     * 'qiandao' requests gold with is_chaping '1', 'charge' opens a 'charge' box, and any other
     * value opens a 'qiandao' box. A load error falls back to loadToutiaoRewardVideo(true) for
     * sign-in, which grants gold directly if that load fails as well, and to
     * loadToutiaoRewardVideoDeferred() for the charge and box rewards.
     */
    private void loadGdtRewardVideo() {
        tencentGoldAd = new RewardVideoAD(context, AdConfig.get().getTencent_reward_ad_id(), new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                LogUtils.d(TAG, "gdt reward ad loaded!");
                // This path counts sp_total_gm_count on load, while the TTAdNative sign-in path
                // counts it on show.
                SpUtils.put("sp_total_gm_count", SpUtils.getLong("sp_total_gm_count") + 1L);
                AdReporter.report(context, "tencent", 11);
                // If onADLoad arrives for an ad that has already been shown, a fresh load replaces
                // tencentGoldAd instead of showing it again.
                if (tencentGoldAd != null && !tencentGoldAd.hasShown()) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            tencentGoldAd.showAD();
                        }
                    });
                } else {
                    loadGdtRewardVideo();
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
            }

            @Override
            public void onReward(final Map<String, Object> map) {
                rewardEarned = true;
                if (rewardType.equals("qiandao")) {
                    requestGetGold(true);
                } else if (rewardType.equals("charge")) {
                    requestOpenBox("charge", false, "");
                } else {
                    requestOpenBox("qiandao", false, "");
                }
            }

            @Override
            public void onADClick() {
                LogUtils.d(TAG, "gdt reward ad clicked!");
                AdReporter.report(context, "tencent", 13);
            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onADClose() {
                LogUtils.d(TAG, "gdt reward ad closed");
            }

            @Override
            public void onError(AdError adError) {
                LogUtils.d(TAG, "gdt reward ad error ! " + adError.toString());
                AdReporter.report(context, "tencent", 12);
                if (rewardType.equals("qiandao")) {
                    loadToutiaoRewardVideo(true);
                } else {
                    loadToutiaoRewardVideoDeferred();
                }
            }
        }, false);
        tencentGoldAd.loadAD();
        // Code 10 is reported right after the load is requested, as in the TTAdNative sign-in
        // path.
        AdReporter.report(context, "tencent", 10);
    }

    private boolean rewardEarned = false;

    /**
     * Builds the view and starts the first data loads. The main_function value in SpHelper selects
     * one top panel: 'pedometer', 'charge' (which also registers the battery receiver) or
     * 'reward'. Any other value keeps the layout's own visibilities. The method then binds views
     * and listeners, requests the task list, binds the download service and fetches the weather.
     * Finally it reads the stored red packet record and shows the RedPacketDialog in adContainer.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Clearing dcValue makes each new view take its charge baseline from its first battery
        // reading.
        SpHelper.getInstance().remove("dcValue");
        rootView = inflater.inflate(R.layout.fragment_fuli, null);


        withdrawalLayout = rootView.findViewById(R.id.withdrawal_layout);

        adContainer = rootView.findViewById(R.id.adcontainer);

        rewardBoxHbImage = rootView.findViewById(R.id.reward_box_hb);
        rewardBoxHbText = rootView.findViewById(R.id.reward_box_hb_text);
        pedometerLayout = rootView.findViewById(R.id.pedometer);
        chargeLayout = rootView.findViewById(R.id.charge);
        rewardBoxLayout = rootView.findViewById(R.id.reward_box);

        cdProgressBar = rootView.findViewById(R.id.cd_process);
        cdTextBox = rootView.findViewById(R.id.cd_text_box);
        cdLadingTextBox = rootView.findViewById(R.id.cd_lading_text_box);
        cdLadingLayout = rootView.findViewById(R.id.cd_lading);
        cdButton = rootView.findViewById(R.id.cd_btn);
        lqButton = rootView.findViewById(R.id.lq_btn);
        lqButton.setOnClickListener(this);
        cdLadingText = rootView.findViewById(R.id.cd_lading_text);
        cdText = rootView.findViewById(R.id.cd_text);

        rewardBoxHbImage.setOnClickListener(this);

        if (SpHelper.getInstance().getString("main_function").equals("pedometer")) {
            pedometerLayout.setVisibility(View.VISIBLE);
            chargeLayout.setVisibility(View.GONE);
            rewardBoxLayout.setVisibility(View.GONE);
        } else if (SpHelper.getInstance().getString("main_function").equals("charge")) {
            pedometerLayout.setVisibility(View.GONE);
            chargeLayout.setVisibility(View.VISIBLE);
            rewardBoxLayout.setVisibility(View.GONE);

            // Computes percentage = level × 100 / scale in integers; for example, level 37 and
            // scale 50 give 74. While charging, it shows the percentage in the lading box and
            // restarts the progress animation. Otherwise it shows a static bar at the real
            // percentage and stops the animation. In both states the first reading stores dcValue
            // as the baseline, and a later reading at least one point higher swaps in lq_btn: with
            // baseline 60, a reading of 61 shows it and 60 does not.
            batteryReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
                        int level = intent.getExtras().getInt("level");
                        int scale = intent.getExtras().getInt("scale");
                        int percentage = level * 100 / scale;
                        // NetworkUtils.isCharging decides which of the two panel states is drawn.
                        if (NetworkUtils.isCharging(getContext())) {
                            cdTextBox.setVisibility(View.GONE);
                            cdLadingTextBox.setVisibility(View.VISIBLE);
                            cdButton.setVisibility(View.GONE);
                            cdLadingText.setText(percentage + "%");

                            // Removing before posting keeps a single 500 ms chain. Without it,
                            // each battery broadcast would add another chain and speed up the
                            // animation.
                            if (progressHandler != null) progressHandler.removeCallbacks(progressRunnable);
                            progressHandler.postDelayed(progressRunnable, 500);

                            if (SpHelper.getInstance().contains("dcValue")) {
                                if ((percentage - SpHelper.getInstance().getInt("dcValue")) >= 1) {
                                    cdLadingLayout.setVisibility(View.GONE);
                                    lqButton.setVisibility(View.VISIBLE);
                                } else {
                                    cdLadingLayout.setVisibility(View.VISIBLE);
                                    lqButton.setVisibility(View.GONE);
                                }
                            } else {
                                cdLadingLayout.setVisibility(View.VISIBLE);
                                lqButton.setVisibility(View.GONE);
                                SpHelper.getInstance().putInt("dcValue", percentage);
                            }

                        } else {
                            cdTextBox.setVisibility(View.VISIBLE);
                            cdLadingTextBox.setVisibility(View.GONE);
                            cdLadingLayout.setVisibility(View.GONE);
                            progressHandler.removeCallbacks(progressRunnable);
                            lqButton.setVisibility(View.GONE);
                            cdText.setText(percentage + "%");
                            cdProgressBar.setProgress(percentage);

                            if (SpHelper.getInstance().contains("dcValue")) {
                                if ((percentage - SpHelper.getInstance().getInt("dcValue")) >= 1) {
                                    cdButton.setVisibility(View.GONE);
                                    lqButton.setVisibility(View.VISIBLE);
                                } else {
                                    cdButton.setVisibility(View.VISIBLE);
                                    lqButton.setVisibility(View.GONE);
                                }
                            } else {
                                cdButton.setVisibility(View.VISIBLE);
                                lqButton.setVisibility(View.GONE);
                                SpHelper.getInstance().putInt("dcValue", percentage);
                            }
                        }

                    }
                }
            };
            IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
            // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering delivers the current
            // level at once, and that reading becomes the baseline. The receiver is registered on
            // the activity and removed in onDestroyView.
            getActivity().registerReceiver(batteryReceiver, filter);
        } else if (SpHelper.getInstance().getString("main_function").equals("reward")) {
            pedometerLayout.setVisibility(View.GONE);
            chargeLayout.setVisibility(View.GONE);
            rewardBoxLayout.setVisibility(View.VISIBLE);
        }

        sysBtn = rootView.findViewById(R.id.sys_btn);
        fuli1Layout = rootView.findViewById(R.id.fuli1);
        fuli2Layout = rootView.findViewById(R.id.fuli2);
        fuli3Layout = rootView.findViewById(R.id.fuli3);
        fuli4Layout = rootView.findViewById(R.id.fuli4);
        fuli1Layout.setOnClickListener(this);
        fuli2Layout.setOnClickListener(this);
        fuli3Layout.setOnClickListener(this);
        fuli4Layout.setOnClickListener(this);

        rootView.findViewById(R.id.fuli5).setOnClickListener(this);
        rootView.findViewById(R.id.fuli6).setOnClickListener(this);


        searchBtnLayout = rootView.findViewById(R.id.search_btn);
        locationText = rootView.findViewById(R.id.location_tv);
        weatherText = rootView.findViewById(R.id.weather_tv);
        airText = rootView.findViewById(R.id.wuran_tv);
        weatherImage = rootView.findViewById(R.id.weather_img);
        weatherTempText = rootView.findViewById(R.id.weather_temperature);


        gold1AmountText = rootView.findViewById(R.id.gold_1_amount);
        gold2AmountText = rootView.findViewById(R.id.gold_2_amount);
        gold3AmountText = rootView.findViewById(R.id.gold_3_amount);
        gold4AmountText = rootView.findViewById(R.id.gold_4_amount);
        gold5AmountText = rootView.findViewById(R.id.gold_5_amount);
        gold6AmountText = rootView.findViewById(R.id.gold_6_amount);
        gold7AmountText = rootView.findViewById(R.id.gold_7_amount);

        gold1HintText = rootView.findViewById(R.id.gold_1_hint);
        gold2HintText = rootView.findViewById(R.id.gold_2_hint);
        gold3HintText = rootView.findViewById(R.id.gold_3_hint);
        gold4HintText = rootView.findViewById(R.id.gold_4_hint);
        gold5HintText = rootView.findViewById(R.id.gold_5_hint);
        gold6HintText = rootView.findViewById(R.id.gold_6_hint);
        gold7HintText = rootView.findViewById(R.id.gold_7_hint);

        goldImage = rootView.findViewById(R.id.gold);
        goldTextView = rootView.findViewById(R.id.gold_tv);

        balanceText = rootView.findViewById(R.id.balance);
        exchangeableStepsText = rootView.findViewById(R.id.ky_steep);
        totalStepsText = rootView.findViewById(R.id.zg_steep);
        hbImage0 = rootView.findViewById(R.id.hb_img0);
        hbImage1 = rootView.findViewById(R.id.hb_img1);
        hbImage2 = rootView.findViewById(R.id.hb_img2);
        hbImage3 = rootView.findViewById(R.id.hb_img3);
        loginImage = rootView.findViewById(R.id.login);
        howImage = rootView.findViewById(R.id.how);
        red0Text = rootView.findViewById(R.id.red_0);
        red1Text = rootView.findViewById(R.id.red_1);
        red2Text = rootView.findViewById(R.id.red_2);
        red3Text = rootView.findViewById(R.id.red_3);

        red0Layout = rootView.findViewById(R.id.red_0_layout);
        red1Layout = rootView.findViewById(R.id.red_1_layout);
        red2Layout = rootView.findViewById(R.id.red_2_layout);
        red3Layout = rootView.findViewById(R.id.red_3_layout);
        redBottomLayout = rootView.findViewById(R.id.red_bottom_layout);


        redBottomImage = rootView.findViewById(R.id.red_bottom);

        containerLayout = rootView.findViewById(R.id.container);
        rewardText = rootView.findViewById(R.id.reward);
        qrcodeImage = rootView.findViewById(R.id.qrcode);
        qrcodeHintText = rootView.findViewById(R.id.qrcode_hint);
        appDownHintText = rootView.findViewById(R.id.app_down_hint);
        // The download hint joins two string resources around ' 红包视频 ', and a color span covers
        // that middle piece's whole length.
        SpannableStringBuilder top = new SpannableStringBuilder();
        SpannableString before = new SpannableString(getString(R.string.hint_app_down_top_0));
        SpannableString highlight = new SpannableString(" 红包视频 ");
        highlight.setSpan(new ForegroundColorSpan(0xFFFCE910), 0, highlight.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString after = new SpannableString(getString(R.string.hint_app_down_top_1));
        top.append(before).append(highlight).append(after);
        appDownHintText.setText(top);
        goldImage.setOnClickListener(this);
        goldTextView.setOnClickListener(this);
        noviceLayout = rootView.findViewById(R.id.novice_layout);
        dailyLayout = rootView.findViewById(R.id.daily_layout);
        noNetHintView = rootView.findViewById(R.id.no_net_hint);
        noNetHintView.setOnClickListener(this);

        // Issued on every view creation. When show_withdraw_advert is on, requestTaskList also
        // triggers requestMyGold.
        requestTaskList();
        bindDownloadService();
        getCurrentWeather();
        loginImage.setOnClickListener(this);
        howImage.setOnClickListener(this);
        red0Layout.setOnClickListener(this);
        red1Layout.setOnClickListener(this);
        red2Layout.setOnClickListener(this);
        red3Layout.setOnClickListener(this);
        searchBtnLayout.setOnClickListener(this);
        sysBtn.setOnClickListener(this);

        redBottomLayout.setOnClickListener(this);

        // All five slots are reset to the untaken icon first, because refreshRecordState only
        // draws taken slots.
        hbImage0.setBackgroundResource(R.mipmap.icon_redpacket);
        hbImage1.setBackgroundResource(R.mipmap.icon_redpacket);
        hbImage2.setBackgroundResource(R.mipmap.icon_redpacket);
        hbImage3.setBackgroundResource(R.mipmap.icon_redpacket);
        rewardBoxHbImage.setBackgroundResource(R.mipmap.icon_redpacket);

        // Read without the same-day check; the daily reset happens in loadWelfareRecord, which is
        // reached through requestMyGold.
        welfareInfo = gson.fromJson(SpUtils.getString("sp_key_welfare_record"), WelfareInfoBean.class);
        refreshRecordState();
        rewardVideoQueue = new LinkedBlockingQueue<>();
        new RedPacketDialog(getActivity()).show(adContainer);
        return rootView;
    }

    /**
     * Runs on every onResume. It reloads stepCount from stepNums and recomputes exchangeableSteps
     * as stepCount minus uSteep, or all of stepCount when uSteep is absent; for example, 1200 and
     * 1000 give 200. It then registers a step listener on a new SensorManagerHelper for the
     * current activity.
     */
    private void initSensorAndSingleLayout() {
        if (SpHelper.getInstance().contains("stepNums")) {
            stepCount = SpHelper.getInstance().getInt("stepNums");
        } else {
            stepCount = 0;
        }
        totalStepsText.setText("" + stepCount);

        if (SpHelper.getInstance().contains("uSteep")) {
            exchangeableSteps = stepCount - SpHelper.getInstance().getInt("uSteep");
        } else {
            exchangeableSteps = stepCount;
        }
        exchangeableStepsText.setText("可兑换步数" + exchangeableSteps + "步");
        new SensorManagerHelper(getActivity()).setOnStepListener(new SensorManagerHelper.OnStepListener() {
            @Override
            public void onStep() {
                // Counts at most one step per 500 ms.
                if (canSense) {
                    canSense = false;
                    stepCount++;
                    SpHelper.getInstance().putInt("stepNums", stepCount);
                    totalStepsText.setText("" + stepCount);
                    if (SpHelper.getInstance().contains("uSteep")) {
                        exchangeableSteps = stepCount - SpHelper.getInstance().getInt("uSteep");
                    } else {
                        exchangeableSteps = stepCount;
                    }
                    exchangeableStepsText.setText("可兑换步数" + exchangeableSteps + "步");
                    // Each counted step starts a thread that sleeps 500 ms before reopening the
                    // gate. An interrupted sleep leaves canSense false.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(500L);
                                canSense = true;
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();
                }
            }
        });
    }

    /**
     * Fetches the weather on a plain thread and applies it on the UI thread of the activity that
     * asked, even if the fragment has left it by the time the response arrives. wea_img values not
     * listed leave the current icon.
     */
    private void getCurrentWeather() {
        final Activity activity = getActivity();
        Thread thread = new Thread() {
            @Override
            public void run() {
                OkHttpClient httpClient = new OkHttpClient();
                String url = ApiConfig.WEATHER_URL;
                Request request = new Request.Builder().url(url).get().build();
                try {
                    // The call runs synchronously on the worker thread. An IOException is only
                    // printed, so the header keeps its layout values.
                    final String weatherJson = httpClient.newCall(request).execute().body().string();
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (!TextUtils.isEmpty(weatherJson)) {
                                WeatherBean weatherBean = new Gson().fromJson(weatherJson, WeatherBean.class);
                                if (weatherBean != null) {
                                    weatherTempText.setText(weatherBean.getTem() + "°");
                                    locationText.setText(weatherBean.getCity());
                                    weatherText.setText(weatherBean.getWea());
                                    airText.setText(weatherBean.getAir_level() + "   " + weatherBean.getAir_pm25());
                                    String img = weatherBean.getWea_img();
                                    // Several values share an icon: 'lei', 'bingbao' and 'yu' use
                                    // icon_yu_not, while 'shachen', 'wu', 'yun' and 'yin' use
                                    // icon_duoyun_notsel.
                                    switch (img) {
                                        case "lei":
                                            weatherImage.setImageResource(R.mipmap.icon_yu_not);
                                            break;
                                        case "qing":
                                            weatherImage.setImageResource(R.mipmap.icon_qing_notsel);
                                            break;
                                        case "xue":
                                            weatherImage.setImageResource(R.mipmap.icon_xue_notsel);
                                            break;
                                        case "shachen":
                                            weatherImage.setImageResource(R.mipmap.icon_duoyun_notsel);
                                            break;
                                        case "wu":
                                            weatherImage.setImageResource(R.mipmap.icon_duoyun_notsel);
                                            break;
                                        case "bingbao":
                                            weatherImage.setImageResource(R.mipmap.icon_yu_not);
                                            break;
                                        case "yun":
                                            weatherImage.setImageResource(R.mipmap.icon_duoyun_notsel);
                                            break;
                                        case "yin":
                                            weatherImage.setImageResource(R.mipmap.icon_duoyun_notsel);
                                            break;
                                        case "yu":
                                            weatherImage.setImageResource(R.mipmap.icon_yu_not);
                                            break;
                                    }
                                }
                            }

                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        };
        thread.start();
    }

    /**
     * Undoes the receiver registration from onCreateView. Clearing the field stops a later call
     * from unregistering it twice.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (batteryReceiver != null) {
            getActivity().unregisterReceiver(batteryReceiver);
            batteryReceiver = null;
        }
    }

    /**
     * Cancels any box countdown and charging animation, and releases the download service bound
     * in onCreateView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        countdownHandler.removeCallbacksAndMessages(null);
        progressHandler.removeCallbacks(progressRunnable);
        unbindDownloadService();
    }

    /**
     * With the service bound, the button is relabelled '下载中' and the URL download starts, unless
     * the binder reports that URL already downloading, in which case only a toast shows. Without a
     * binder it just binds again, so the tap starts nothing and a later tap is needed once the
     * service connects.
     */
    private void startTaskDownload(NewMyJobBean.DataBean dataBean, TextView tv) {
        if (downloadBinder != null) {
            tv.setText("下载中");
            if (downloadBinder.isDownloading(dataBean.getUrl())) {
                ((BaseActivity) getActivity()).showToast("下载中");
            } else {
                String taskUrl = dataBean.getUrl();
                downloadBinder.startDownload(taskUrl);
            }
        } else {
            bindDownloadService();
        }
    }

    /**
     * Fetches the balance and, on success, writes it, formatted with UiUtils.decimalFormat, to
     * both the reward and balance texts. Any non-empty response then runs loadWelfareRecord and
     * refreshRecordState, so the daily red packet reset happens through this call. It runs from
     * onResume and from requestTaskList when show_withdraw_advert is on.
     */
    private void requestMyGold() {
        LogUtils.d(TAG, "m=myGold");
        HashMap<String, String> params = new HashMap<>();
        params.put("m", "myGold");
        params.put("userId", SpUtils.getString("userId"));
        ApiConfig.addCommonParams(params);
        String dataStr = JSON.toJSONString(params);
        params.put("data", dataStr);
        params.put("sign", SignUtils.sign(dataStr));
        OkHttpUtils.post().url(ApiConfig.MY_GOLD_URL).params(params).build().execute(new JsonCallback() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                UiUtils.dismissLoading();
                if (TextUtils.isEmpty(response)) {
                    ((BaseActivity) getActivity()).showToast(getResources().getString(R.string.hint_no_net));
                    return;
                }
                LogUtils.d(TAG, "onResponse: " + response);
                NewMyBalanceBean myBalanceBean = JSON.parseObject(response, NewMyBalanceBean.class);
                if (myBalanceBean.isSuccess()) {
                    rewardText.setText(UiUtils.decimalFormat.format(myBalanceBean.getBalance()));
                    balanceText.setText(UiUtils.decimalFormat.format(myBalanceBean.getBalance()));
                }
                loadWelfareRecord();
                refreshRecordState();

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
     * BIND_AUTO_CREATE starts the service if needed. The binder arrives later in
     * onServiceConnected, so downloadBinder stays null until then.
     */
    private void bindDownloadService() {
        Intent intent = new Intent();
        intent.setClass(context, DownLoadService.class);
        context.bindService(intent, downloadConnection, Context.BIND_AUTO_CREATE);
    }

    private void unbindDownloadService() {
        // downloadConnection is assigned at construction and never cleared, so this check always
        // passes.
        if (downloadConnection != null) {
            context.unbindService(downloadConnection);
        }
    }

    /**
     * Set when the service connects and cleared when it disconnects; addTaskItem and
     * startTaskDownload check it for null before use.
     */
    private DownLoadService.DownloadBinder downloadBinder;

    private ServiceConnection downloadConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            downloadBinder = (DownLoadService.DownloadBinder) iBinder;
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            downloadBinder = null;
        }
    };

    // Resets the red packet record when the stored one is not from today.
    private void loadWelfareRecord() {
        // A missing record is replaced by an empty one, which is also saved. A stored record is
        // kept only when DateUtil.isSameDay finds its timestamp on the current day. Otherwise an
        // empty record replaces it both in memory and in storage.
        String storedRecord = SpUtils.getString("sp_key_welfare_record");
        if (TextUtils.isEmpty(storedRecord)) {
            welfareInfo = new WelfareInfoBean();
            storedRecord = gson.toJson(new WelfareInfoBean());
            SpUtils.put("sp_key_welfare_record", storedRecord);
        } else {
            welfareInfo = gson.fromJson(storedRecord, WelfareInfoBean.class);
            if (!DateUtil.isSameDay(welfareInfo.getTimeStamp(), System.currentTimeMillis())) {
                welfareInfo = new WelfareInfoBean();
                SpUtils.put("sp_key_welfare_record", gson.toJson(new WelfareInfoBean()));
            }
        }
        LogUtils.d(TAG, "----->" + storedRecord);

    }

    /**
     * Reloads the step counts every time the screen resumes. The balance and the daily red packet
     * reset run only when AdConfig's show_withdraw_advert is on.
     */
    @Override
    public void onResume() {
        super.onResume();
        initSensorAndSingleLayout();
        if (AdConfig.get() != null && AdConfig.get().isShow_withdraw_advert()) {
            requestMyGold();
        }
    }

    /**
     * Loads the task list with at most one request in flight. A success updates the share link and
     * its 80 dp QR code, the sign state and the calendar. It also rebuilds the novice rows (type
     * 0) and daily rows (type 1) and sets the sign button. An empty body shows a toast, plus the
     * no-network hint when the device has no network. It is called from onCreateView, after every
     * non-empty box claim response, after each successful gold claim, and from the hint.
     */
    public void requestTaskList() {
        if (isTaskLoading) {
            return;
        }
        isTaskLoading = true;
        LogUtils.d(TAG, "m=task");
        HashMap<String, String> params = new HashMap<>();
        params.put("m", "task");
        params.put("user_id", SpUtils.getString("userId"));
        ApiConfig.addCommonParams(params);
        String dataStr = JSON.toJSONString(params);
        params.put("data", dataStr);
        params.put("sign", SignUtils.sign(dataStr));
        OkHttpUtils.post().url(ApiConfig.TASK_URL).params(params).build().execute(new JsonCallback() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                isTaskLoading = false;
                UiUtils.dismissLoading();
                if (TextUtils.isEmpty(response)) {
                    ((BaseActivity) getActivity()).showToast(getResources().getString(R.string.hint_no_net));
                    if (UiUtils.getNetworkState() == UiUtils.NetworkState.NO_NET) {
                        noNetHintView.setVisibility(View.VISIBLE);
                    }
                    return;
                }
                LogUtils.i(TAG, "onResponse: " + response);
                try {
                    new JSONObject(response);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                // The no-network hint is hidden only once a body parses as JSON. An empty or
                // malformed body leaves it as it was, apart from the no-network case above.
                noNetHintView.setVisibility(View.GONE);
                NewMyJobBean taskJobBean = JSON.parseObject(response, NewMyJobBean.class);
                if (taskJobBean.isSuccess()) {
                    if (!TextUtils.isEmpty(taskJobBean.getShare_link())) {
                        AdConfig.get().setShare_link(taskJobBean.getShare_link());
                        if (qrcodeImage != null)
                            qrcodeImage.setImageBitmap(QrCodeUtils.createQrCode(AdConfig.get().getShare_link(), UiUtils.dp2px(80.0F, context)));
                    }

                    // signNumber is set here and again inside updateSignCalendar, from the same
                    // response.
                    signedToday = taskJobBean.getSign() == 1;
                    showAd = taskJobBean.isShow_ad();
                    signNumber = taskJobBean.getSignNumber();
                    updateSignCalendar(taskJobBean);
                    // Removing the old rows first keeps repeated refreshes from stacking duplicate
                    // rows.
                    noviceLayout.removeAllViews();
                    if (taskJobBean.getNovice() != null && taskJobBean.getNovice().size() > 0) {
                        for (int i = 0; i < taskJobBean.getNovice().size(); i++) {
                            addTaskItem(noviceLayout, taskJobBean.getNovice().get(i), 0);
                        }
                    }
                    dailyLayout.removeAllViews();
                    if (taskJobBean.getDaily() != null && taskJobBean.getDaily().size() > 0) {
                        for (int i = 0; i < taskJobBean.getDaily().size(); i++) {
                            addTaskItem(dailyLayout, taskJobBean.getDaily().get(i), 1);
                        }
                    }
                    if (signedToday) {
                        if (goldTextView != null) {
                            goldTextView.setBackgroundResource(R.drawable.bg_item_task_btn_unable);
                            goldTextView.setTextColor(0xFFFF9503);
                            goldTextView.setText("今日已签到");
                        }
                    } else {
                        if (goldTextView != null) {
                            goldTextView.setBackgroundResource(R.drawable.bg_item_task_btn_able);
                            goldTextView.setTextColor(Color.BLACK);
                            goldTextView.setText("立即签到");
                        }
                    }
                }

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                isTaskLoading = false;
                UiUtils.showNetError(context);
                UiUtils.dismissLoading();
                if (UiUtils.getNetworkState() == UiUtils.NetworkState.NO_NET) {
                    noNetHintView.setVisibility(View.VISIBLE);
                }
            }
        });
        // Runs right after the task request is sent, not after its response: the withdrawal layout
        // is shown and the balance is requested alongside. The early return above skips it while a
        // request is already in flight.
        if (AdConfig.get() != null && AdConfig.get().isShow_withdraw_advert()) {
            withdrawalLayout.setVisibility(View.VISIBLE);
            requestMyGold();
        }

    }

    /**
     * Current step of the charging animation, from 0 to 100 in steps of ten.
     */
    private int progressValue = 0;

    /**
     * Created with the fragment on the main thread; it runs progressRunnable.
     */
    Handler progressHandler = new Handler();

    // Animates the charging progress bar while the device is plugged in.
    Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            // Steps by 10 every 500 ms: 10, 20, …, 100, then wraps to 0, so the next tick shows
            // 10. Only this runnable changes progressValue, starting from 0, so it lands exactly
            // on 100. It re-posts itself until the battery receiver leaves charging mode or
            // onDestroy removes it.
            progressValue += 10;
            cdProgressBar.setProgress(progressValue);
            if (progressValue == 100) {
                progressValue = 0;
            }
            progressHandler.postDelayed(this, 500);
        }
    };

}
