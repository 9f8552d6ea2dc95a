/*
 * Shows a seven-day sign-in dialog and grants the sign-in reward, either after a reward video or
 * directly. On creation it posts a signed "task" request; the reply fills each day's amount, marks
 * the days already signed and styles the sign button. Tapping the button opens login when no user
 * id is stored. Otherwise, when the reply's show_ad flag and the ad config allow it, it picks a
 * reward-ad provider in rotation and loads its video; an ad callback, or the no-ad path, then
 * posts addSignMoney. A successful reply refreshes the task data, posts a MyCenterEvent and swaps
 * this dialog for a SigninDialog.
 */
package com.belvoro.sound.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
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
import com.belvoro.sound.activity.BaseActivity;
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
import com.belvoro.sound.dto.NewMyJobBean;
import com.belvoro.sound.dto.TakeMoneyBean;
import com.belvoro.sound.http.ApiConfig;
import com.belvoro.sound.http.JsonCallback;
import com.belvoro.sound.utils.AdIncomeReporter;
import com.belvoro.sound.utils.AdManager2;
import com.belvoro.sound.utils.LogUtils;
import com.belvoro.sound.utils.SignUtils;
import com.belvoro.sound.utils.SpUtils;
import com.belvoro.sound.utils.UiUtils;
import com.belvoro.sound.widget.FeedAdView;
import com.zhy.http.okhttp.OkHttpUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class SignDialog extends BaseBottomDialog {

    private static final String TAG = SignDialog.class.getSimpleName();

    /**
     * All seven day cells use the same item layout, so each cell's money, label, shadow and
     * signed-in views are looked up by the same ids inside that cell's group.
     */
    private ViewGroup todayLayout, twoLayout, threeLayout, fourLayout, fiveLayout, sixLayout, sevenLayout;
    private TextView day1Money, day2Money, day3Money, day4Money, day5Money, day6Money, day7Money;
    private TextView day1Label, day2Label, day3Label, day4Label, day5Label, day6Label, day7Label;

    private TextView signBtn;

    private Context context;
    private boolean rewardVideoCompleted = false;
    /**
     * Copied from the task reply's show_ad flag. It stays false until the first successful task
     * reply, so a tap before then goes straight to addSignMoneyDefault(false) without an ad.
     */
    private boolean showAd;
    /**
     * Days already signed, per the last task reply. After a successful reward, SigninDialog
     * receives signNumber + 1, so 3 becomes "4".
     */
    private int signNumber;
    /**
     * The listener reads this field back for hasShown, showAD and getECPM. The constructor returns
     * and assigns it before loadAD is called, so it is set before any callback runs.
     */
    private RewardVideoAD gdtRewardAd = null;
    /**
     * Bound to the thread that builds the dialog, so the showAD call posted from onADLoad runs on
     * that thread.
     */
    private Handler handler = new Handler();

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_sign_in;
    }

    @Override
    protected void setupWindow(Dialog dialog) {
        Window window = dialog.getWindow();

        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        // A transparent window background means only the layout's own drawing shows, not the
        // default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        // The window covers the whole screen and the content behind it is dimmed by half; tapping
        // outside or pressing back cancels it.
        params.dimAmount = 0.5f;


        window.setAttributes(params);

        window.setGravity(Gravity.CENTER);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Kept for the ad loaders and the network callbacks, which run after this method returns.
        context = getContext();
        findView(R.id.close_img).setOnClickListener(this::onCloseClick);

        todayLayout = findGroup(R.id.today_layout);
        twoLayout = findGroup(R.id.two_layout);
        threeLayout = findGroup(R.id.three_layout);
        fourLayout = findGroup(R.id.four_layout);
        fiveLayout = findGroup(R.id.five_layout);
        sixLayout = findGroup(R.id.six_layout);
        sevenLayout = findGroup(R.id.seven_layout);
        day1Money = todayLayout.findViewById(R.id.money_tv);
        day2Money = twoLayout.findViewById(R.id.money_tv);
        day3Money = threeLayout.findViewById(R.id.money_tv);
        day4Money = fourLayout.findViewById(R.id.money_tv);
        day5Money = fiveLayout.findViewById(R.id.money_tv);
        day6Money = sixLayout.findViewById(R.id.money_tv);
        day7Money = sevenLayout.findViewById(R.id.money_tv);
        day1Label = todayLayout.findViewById(R.id.day_tv);
        day2Label = twoLayout.findViewById(R.id.day_tv);
        day3Label = threeLayout.findViewById(R.id.day_tv);
        day4Label = fourLayout.findViewById(R.id.day_tv);
        day5Label = fiveLayout.findViewById(R.id.day_tv);
        day6Label = sixLayout.findViewById(R.id.day_tv);
        day7Label = sevenLayout.findViewById(R.id.day_tv);

        // Only the seventh cell gets a different red-packet image, sized to 70 by 57 dp converted
        // to pixels on the existing params object.
        ImageView signInRedPacketBg = sevenLayout.findViewById(R.id.sign_in_red_packet_bg);
        signInRedPacketBg.setImageResource(R.mipmap.sign_in_red_packet_seven);
        ViewGroup.LayoutParams layoutParams = signInRedPacketBg.getLayoutParams();
        layoutParams.width = UiUtils.dp2px(70, getActivity());
        layoutParams.height = UiUtils.dp2px(57, getActivity());

        signBtn = (TextView) findView(R.id.gold_tv);
        signBtn.setOnClickListener(this::onSignClick);

        // 请求数据
        loadTaskInfo();

        // The feed ad loads independently of the sign data request started just above.
        FeedAdView feedAdView = (FeedAdView) findView(R.id.feedAdView);
        feedAdView.loadAd(getActivity());
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void onSignClick(View v) {
        doSign();
    }

    /**
     * Amounts are shown with a "元" suffix and the labels are reset to "1天".."7天". Then the first
     * signNumber cells are relabelled "已签" and their shadow and signed image are shown. For
     * example, 3 marks cells 1–3, while 4–7 keep "4天".."7天". Zero or less marks none, and 7 or
     * more marks all seven.
     */
    private void bindSignData(NewMyJobBean signData) {
        signNumber = signData.getSignNumber();
        day1Money.setText(signData.getDay1() + "元");
        day2Money.setText(signData.getDay2() + "元");
        day3Money.setText(signData.getDay3() + "元");
        day4Money.setText(signData.getDay4() + "元");
        day5Money.setText(signData.getDay5() + "元");
        day6Money.setText(signData.getDay6() + "元");
        day7Money.setText(signData.getDay7() + "元");

        day1Label.setText("1天");
        day2Label.setText("2天");
        day3Label.setText("3天");
        day4Label.setText("4天");
        day5Label.setText("5天");
        day6Label.setText("6天");
        day7Label.setText("7天");

        // Only labels are reset above. The shadow and signed-in views are only ever made visible
        // here and never hidden again.
        if (signData.getSignNumber() > 0) {
            day1Label.setText("已签");
            View shadow = todayLayout.findViewById(R.id.shadow_view);
            shadow.setVisibility(View.VISIBLE);
            View signedInImg = todayLayout.findViewById(R.id.signed_in_img);
            signedInImg.setVisibility(View.VISIBLE);
        }
        if (signData.getSignNumber() > 1) {
            day2Label.setText("已签");
            View shadow = twoLayout.findViewById(R.id.shadow_view);
            shadow.setVisibility(View.VISIBLE);
            View signedInImg = twoLayout.findViewById(R.id.signed_in_img);
            signedInImg.setVisibility(View.VISIBLE);
        }
        if (signData.getSignNumber() > 2) {
            day3Label.setText("已签");
            View shadow = threeLayout.findViewById(R.id.shadow_view);
            shadow.setVisibility(View.VISIBLE);
            View signedInImg = threeLayout.findViewById(R.id.signed_in_img);
            signedInImg.setVisibility(View.VISIBLE);
        }
        if (signData.getSignNumber() > 3) {
            day4Label.setText("已签");
            View shadow = fourLayout.findViewById(R.id.shadow_view);
            shadow.setVisibility(View.VISIBLE);
            View signedInImg = fourLayout.findViewById(R.id.signed_in_img);
            signedInImg.setVisibility(View.VISIBLE);
        }
        if (signData.getSignNumber() > 4) {
            day5Label.setText("已签");
            View shadow = fiveLayout.findViewById(R.id.shadow_view);
            shadow.setVisibility(View.VISIBLE);
            View signedInImg = fiveLayout.findViewById(R.id.signed_in_img);
            signedInImg.setVisibility(View.VISIBLE);
        }
        if (signData.getSignNumber() > 5) {
            day6Label.setText("已签");
            View shadow = sixLayout.findViewById(R.id.shadow_view);
            shadow.setVisibility(View.VISIBLE);
            View signedInImg = sixLayout.findViewById(R.id.signed_in_img);
            signedInImg.setVisibility(View.VISIBLE);
        }
        if (signData.getSignNumber() > 6) {
            day7Label.setText("已签");
            View shadow = sevenLayout.findViewById(R.id.shadow_view);
            shadow.setVisibility(View.VISIBLE);
            View signedInImg = sevenLayout.findViewById(R.id.signed_in_img);
            signedInImg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing when the config is missing or hide_all_ad is set. Each stage reports a numbered
     * event to AdReporter, using the same code at matching stages as the toutiao path.
     */
    private void loadGdtRewardAd() {
        if (AdConfig.get() != null && !AdConfig.get().hide_all_ad) {
            gdtRewardAd = new RewardVideoAD(context, AdConfig.get().getTencent_reward_ad_id(), new RewardVideoADListener() {
                @Override
                public void onADLoad() {
                    LogUtils.d(TAG, "gdt reward ad loaded!");
                    AdReporter.report(context, "tencent", 11);

                    // The first load shows the ad through the handler. If the ad object is missing
                    // or already shown, a fresh ad is loaded instead.
                    if (gdtRewardAd != null && !gdtRewardAd.hasShown()) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                gdtRewardAd.showAD();
                            }
                        });

                        return;
                    }

                    loadGdtRewardAd();
                }

                @Override
                public void onVideoCached() {
                    LogUtils.d(TAG, "gdt reward ad videoCached!");
                }

                @Override
                public void onADShow() {
                    LogUtils.d(TAG, "gdt reward ad show!");

                    // Adds a positive ECPM to a running total kept as a string in preferences,
                    // where an empty value counts as 0. For example, a stored "12.5" plus an ECPM
                    // of 30 gives "42.5". It also increments the shown count.
                    if (gdtRewardAd != null && gdtRewardAd.getECPM() > 0) {
                        String gmIncomeStr = SpUtils.getString("sp_total_gm_incomes");
                        double gmIncomes = Double.valueOf(TextUtils.isEmpty(gmIncomeStr) ? "0" : gmIncomeStr);
                        gmIncomes += Double.valueOf(gdtRewardAd.getECPM());
                        SpUtils.put("sp_total_gm_incomes", String.valueOf(gmIncomes));

                        long gmAdCount = SpUtils.getLong("sp_total_gm_count");
                        gmAdCount++;
                        SpUtils.put("sp_total_gm_count", gmAdCount);

                        AdIncomeReporter.report("腾讯", "激励广告", gdtRewardAd.getECPM());
                    }
                }

                @Override
                public void onADExpose() {
                    LogUtils.d(TAG, "gdt reward ad expose!");
                    AdReporter.report(context, "tencent", 14);

                    // The reward request goes out at exposure with this ad's ECPM and is_chaping
                    // "1", not on onReward or on video completion.
                    addSignMoney(gdtRewardAd.getECPM(), true);
                }

                @Override
                public void onReward(Map<String, Object> map) {
                    LogUtils.d(TAG, "gdt reward ad reward!");
                }

                @Override
                public void onADClick() {
                    LogUtils.d(TAG, "gdt reward ad clicked!");
                    AdReporter.report(context, "tencent", 13);
                }

                @Override
                public void onVideoComplete() {
                    rewardVideoCompleted = true;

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

                    // Falls back to the toutiao ad with require true, so if that also fails the
                    // default reward is posted.
                    loadToutiaoRewardAd(true);
                }
            });

            gdtRewardAd.loadAD();
            AdReporter.report(context, "tencent", 10);
        }
    }

    /**
     * require sets what an error does. When true, the default reward is posted. When false, the
     * load is retried once with require true. So a failed "toutiao" pick from doSign retries once,
     * and a second failure posts addSignMoneyDefault(true).
     */
    private void loadToutiaoRewardAd(boolean require) {
        if (AdConfig.get() != null && !AdConfig.get().hide_all_ad) {
            TTAdNative mTTAdNative = AdManager2.get().createAdNative(context);
            String codeId = AdConfig.get().getToutiao_reward_ad_id();
            // Requests a vertical ad with a 1080×1920 image size, tagged with the stored user id.
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(1080, 1920)
                    .setUserID(SpUtils.getString("userId"))
                    .setOrientation(TTAdConstant.VERTICAL)
                    .build();

            TTAdNative.RewardVideoAdListener rewardVideoAdListener = new TTAdNative.RewardVideoAdListener() {
                @Override
                public void onError(int code, String msg) {
                    LogUtils.d(TAG, "tt reward error:" + code + "---" + msg);
                    AdReporter.report(context, "toutiao", 12);

                    if (require) {
                        addSignMoneyDefault(true);
                        return;
                    }

                    loadToutiaoRewardAd(true);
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
                    AdReporter.report(context, "toutiao", 11);

                    ttRewardVideoAd.setDownloadListener(new AdDownloadListener("激励视频"));
                    ttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                        @Override
                        public void onAdShow() {
                            LogUtils.d(TAG, "reward show!");

                            // Outside the "huawei" channel the reward is posted as soon as the
                            // video shows. On that channel it waits for onRewardArrived instead,
                            // so each channel posts it from exactly one callback.
                            if (!ChannelUtil.getChannel().equals("huawei")) {
                                addSignMoneyDefault(true);
                            }

                            // Counts toutiao reward shows in preferences under
                            // "sp_tt_reward_count".
                            long showCount = SpUtils.getLong("sp_tt_reward_count");
                            showCount++;
                            SpUtils.put("sp_tt_reward_count", showCount);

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
                            rewardVideoCompleted = true;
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
                            if (ChannelUtil.getChannel().equals("huawei")) {
                                addSignMoneyDefault(true);
                            }
                        }
                    });

                    // Precondition: the dialog's context must be a MainActivity, otherwise this
                    // cast throws ClassCastException.
                    ttRewardVideoAd.showRewardVideoAd((MainActivity) context);
                }
            };
            mTTAdNative.loadRewardVideoAd(adSlot, rewardVideoAdListener);
            AdReporter.report(context, "toutiao", 10);
        }
    }

    /**
     * adCpm is the showing ad's ECPM, or -1 from addSignMoneyDefault. addIncome sets is_chaping to
     * "1" or "0". type is fixed at "2" and videoId is sent empty.
     */
    private void addSignMoney(int adCpm, boolean addIncome) {
        LogUtils.d(TAG, "m=addSignMoney");
        HashMap<String, String> params = new HashMap<>();
        params.put("m", "addSignMoney");
        params.put("userId", SpUtils.getString("userId"));
        params.put("videoId", "");
        params.put("type", "2");
        if (addIncome) {
            params.put("is_chaping", "1");
        } else {
            params.put("is_chaping", "0");
        }

        // The JSON snapshot is taken after ApiConfig.addCommonParams, so whatever it adds is covered
        // by "sign". "data" and "sign" themselves are inserted after serialisation and are not part
        // of the signed payload.
        ApiConfig.addCommonParams(params);
        String jsonData = JSON.toJSONString(params);
        params.put("data", jsonData);

        String sign = SignUtils.sign(jsonData);
        params.put("sign", sign);

        // Added after signing, so, like data and sign, the cpm is outside the signed JSON.
        params.put("current_advert_cpm", String.valueOf(adCpm));

        OkHttpUtils.post().url(ApiConfig.ADD_SIGN_MONEY_URL)
                .params(params).build()
                .execute(new JsonCallback() {

                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        UiUtils.dismissLoading();
                        // An empty body is treated as no network: a toast appears and nothing else
                        // runs.
                        if (TextUtils.isEmpty(response)) {
                            ((BaseActivity) getActivity()).showToast(getResources().getString(R.string.hint_no_net));
                            return;
                        }

                        LogUtils.d(TAG, "onResponse: " + response);
                        TakeMoneyBean data = JSON.parseObject(response, TakeMoneyBean.class);
                        if (data.isSuccess()) {
                            // The task reload is asynchronous, so the signNumber used just below
                            // is still the value from before this sign-in. A count of 3 yields
                            // "4".
                            loadTaskInfo();
                            EventBus.getDefault().post(new MyCenterEvent());

                            if (getActivity() != null) {
                                dismiss();
                                SigninDialog.newInstance(
                                        String.valueOf(data.getResult()),
                                        String.valueOf(signNumber + 1))
                                        .show(getActivity());
                            }

                            // The recommend dialog needs three things: warn_message equal to
                            // "recommend", the referenced package not installed (getLaunchIntent
                            // returns null), and the show_load_app_dialog preference set.
                            if (!TextUtils.isEmpty(data.getWarn_message()) && data.getWarn_message().equals("recommend")) {
                                if (null == UiUtils.getLaunchIntent(context, "com.tiantian.video")) {
                                    if (SpUtils.getBoolean("show_load_app_dialog") && getActivity() != null) {
                                        ((SuperBaseActivity) getActivity()).showLoadAppDialog();
                                    }
                                }
                            }

                        } else {
                            // A failed reply shows failDesc only when it is non-empty; otherwise
                            // the failure is silent.
                            if (!TextUtils.isEmpty(data.getFailDesc())) {
                                ((BaseActivity) getActivity()).showToast(data.getFailDesc());
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Network failures show the shared error UI and clear any loading
                        // indicator.
                        super.onError(call, e, id);
                        UiUtils.showNetError(context);
                        UiUtils.dismissLoading();
                    }
                });
    }

    private void addSignMoneyDefault(boolean addIncome) {
        // Posts the reward with -1 as the cpm, for paths that have no ad ECPM.
        addSignMoney(-1, addIncome);
    }

    private void doSign() {
        // With no stored user id, the login screen opens and no request is sent.
        if (TextUtils.isEmpty(SpUtils.getString("userId"))) {
            startActivity(new Intent(getContext(), LoginActivity.class));
        } else {
            if (this.showAd) {
                if (AdConfig.get() != null && !AdConfig.get().hide_all_ad) {
                    // Picks a provider by rotating through the configured list using a counter
                    // stored in preferences. For example, with ["toutiao", "tencent", "kuaishou"]
                    // and a counter of 4, 4 % 3 = 1 selects "tencent". A name that matches none of
                    // the four branches, or a null or empty list, loads no ad and posts no reward.
                    int signAdReward = SpUtils.getInt("sp_ad_sign_reward");
                    ArrayList<String> rewardAds = AdConfig.get().getReward_ad();
                    if (rewardAds != null && rewardAds.size() > 0) {
                        String rewardAd = rewardAds.get(signAdReward % rewardAds.size());

                        if (rewardAd.equals("toutiao")) {
                            loadToutiaoRewardAd(false);
                        } else if (rewardAd.equals("tencent")) {
                            loadGdtRewardAd();
                        } else if (rewardAd.equals("kuaishou")) {
                            // onReward posts the reward with the helper's ECPM. onFail falls back
                            // to toutiao with require false, which allows one retry before the
                            // default reward. onClose does nothing.
                            KuaishouAdHelper kuaishouHelper = new KuaishouAdHelper(getActivity());
                            kuaishouHelper.loadAd();
                            kuaishouHelper.setCallback(new KuaishouAdHelper.KuaishouAdCallback() {
                                @Override
                                public void onReward() {
                                    addSignMoney(kuaishouHelper.getEcpm(), true);
                                }

                                @Override
                                public void onFail() {
                                    loadToutiaoRewardAd(false);
                                }

                                @Override
                                public void onClose() {

                                }
                            });
                        } else if (rewardAd.equals("baidu")) {
                            // Reuses the KuaishouAdCallback interface, so its success and failure
                            // paths are the same as the kuaishou branch.
                            BaiduAdHelper baiduHelper = new BaiduAdHelper(getActivity());
                            baiduHelper.loadAd();
                            baiduHelper.setCallback(new KuaishouAdHelper.KuaishouAdCallback() {
                                @Override
                                public void onReward() {
                                    addSignMoney(baiduHelper.getEcpm(), true);
                                }

                                @Override
                                public void onFail() {
                                    loadToutiaoRewardAd(false);
                                }

                                @Override
                                public void onClose() {

                                }
                            });
                        }
                    }
                    // The counter advances on every tap that reaches this point, whichever
                    // provider was picked and whether or not its ad loads.
                    SpUtils.put("sp_ad_sign_reward", signAdReward + 1);
                } else {
                    // When the config hides all ads, the reward is posted directly with is_chaping
                    // "0".
                    addSignMoneyDefault(false);
                }
            } else {
                addSignMoneyDefault(false);
            }
        }
    }

    /**
     * Public and called both on creation and after each successful reward, so the cells and button
     * reflect the server's latest state. The user id is sent under "user_id" here, unlike "userId"
     * in addSignMoney. An empty response is ignored without any message.
     */
    public void loadTaskInfo() {
        LogUtils.d(TAG, "m=task");
        HashMap<String, String> params = new HashMap<>();
        params.put("m", "task");
        params.put("user_id", SpUtils.getString("userId"));
        ApiConfig.addCommonParams(params);
        String jsonData = JSON.toJSONString(params);
        params.put("data", jsonData);

        String sign = SignUtils.sign(jsonData);
        params.put("sign", sign);

        OkHttpUtils.post().url(ApiConfig.TASK_URL)
                .params(params).build()
                .execute(new JsonCallback() {

                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        UiUtils.dismissLoading();
                        if (TextUtils.isEmpty(response)) {
                            return;
                        }

                        LogUtils.i(TAG, "onResponse: " + response);
                        NewMyJobBean data = JSON.parseObject(response, NewMyJobBean.class);
                        if (data.isSuccess()) {
                            boolean signed = false;
                            // Only a value of 1 counts as signed today; any other value gets the
                            // unsigned button style.
                            if (data.getSign() == 1) {
                                signed = true;
                            }
                            showAd = data.isShow_ad();
                            signNumber = data.getSignNumber();
                            bindSignData(data);

                            if (signed) {
                                if (signBtn != null) {
                                    signBtn.setBackgroundResource(R.drawable.signed_in_btn_bg);
                                    signBtn.setTextColor(0xFF999999);
                                    signBtn.setText("今日已签到");
                                }
                            } else {
                                if (signBtn != null) {
                                    signBtn.setBackgroundResource(R.drawable.sign_in_btn_bg);
                                    signBtn.setTextColor(0xFFCE4E05);
                                    signBtn.setText("立即签到");
                                }
                            }
                        }
                    }
                });
    }
}
