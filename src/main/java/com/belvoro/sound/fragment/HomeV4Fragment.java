/*
 * Runs a vertically paged short-video feed. It fetches pages of videos from the server, plays the
 * selected one in a single shared AliVideoView that is moved into the container view found under
 * the pager, and swaps in Toutiao or Tencent draw ads at fixed positions. When an ordinary video
 * finishes, showAdAfterVideo picks an after-video ad by type and by rotation counters kept in
 * SpUtils. That ad's completion, or a one-second timer, calls reportGold, which sends a signed
 * getGold request at most once per page, because bindVideoAt clears goldRequested and all pending
 * Handler callbacks on every page change. Each granted amount advances a circular red-packet
 * progress ring, whose animation follows playback and the fragment lifecycle. initPlayer must run
 * after ButterKnife binding and before loadVideoList, because the list response preloads into the
 * player that initPlayer creates.
 */
package com.belvoro.sound.fragment;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.aliyun.player.AliPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.belvoro.sound.MyApplication;
import com.belvoro.sound.R;
import com.belvoro.sound.activity.BaseActivity;
import com.belvoro.sound.activity.CommonWebActivity;
import com.belvoro.sound.activity.LoginActivity;
import com.belvoro.sound.activity.SuperBaseActivity;
import com.belvoro.sound.activity.WithdrawActivity;
import com.belvoro.sound.adapter.VideoListV4Adapter;
import com.belvoro.sound.ad.AdConfig;
import com.belvoro.sound.ad.AdDownloadListener;
import com.belvoro.sound.ad.AdReporter;
import com.belvoro.sound.ad.KuaishouAdHelper;
import com.belvoro.sound.ad.RedPacketDialog;
import com.belvoro.sound.ad.VideoStats;
import com.belvoro.sound.bean.AdRecord;
import com.belvoro.sound.bean.CollectBean;
import com.belvoro.sound.bean.CollectEvent;
import com.belvoro.sound.bean.HomeVideoPauseEvent;
import com.belvoro.sound.bean.MyCenterEvent;
import com.belvoro.sound.bean.PlatformAdRecord;
import com.belvoro.sound.utils.ApkDownloadManager;
import com.belvoro.sound.utils.ChannelUtil;
import com.belvoro.sound.dialog.ShareDialog;
import com.belvoro.sound.dialog.ShortVideoCommentFragment;
import com.belvoro.sound.dto.HomeVideoBeanNew;
import com.belvoro.sound.dto.NewBaseBean;
import com.belvoro.sound.dto.NewMyBalanceBean;
import com.belvoro.sound.dto.NewTakeGoldBean;
import com.belvoro.sound.http.ApiConfig;
import com.belvoro.sound.http.JsonCallback;
import com.belvoro.sound.utils.Glide.GlideImageLoader;
import com.belvoro.sound.utils.SignUtils;
import com.belvoro.sound.utils.SpUtils;
import com.belvoro.sound.utils.AdManager2;
import com.belvoro.sound.utils.ToastUtil;
import com.belvoro.sound.utils.DateUtil;
import com.belvoro.sound.utils.UiUtils;
import com.belvoro.sound.utils.LogUtils;
import com.belvoro.sound.utils.DisplayUtil;
import com.belvoro.sound.widget.NoNetHintView;
import com.belvoro.sound.widget.RoundProgressBar;
import com.belvoro.sound.widget.VideoPagerListener;
import com.belvoro.sound.widget.ViewPagerLayoutManager;
import com.belvoro.sound.widget.ad.AdDrawContainerView;
import com.belvoro.sound.widget.ad.AliVideoView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.LinkedBlockingQueue;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

public class HomeV4Fragment extends BaseFragment implements View.OnClickListener {
    static final String TAG = HomeV4Fragment.class.getSimpleName();
    private RelativeLayout rootLayout;
    /**
     * Adapter position of the page now on screen. onPageSelected sets it only after bindVideoAt
     * has run, and the like, collect, share and comment actions use it to find their bean.
     */
    private int currentIndex = 0;
    /**
     * Copied from currentIndex at the end of bindVideoAt. During a page change, currentIndex still
     * holds the old position at that point, so this ends up naming the page being left.
     */
    private int lastIndex = 0;
    private int adCounter = 0;
    private int pageNumber = 1;
    /**
     * Id of the last ordinary video bound. Unlike playingVideoId it is not cleared when an ad page
     * comes up, so likes and shares made on an ad page still name that video.
     */
    private String lastVideoId = "";
    /**
     * Set to the bound video's id and cleared to empty on ad pages. onPageSelected measures watch
     * time only while it is non-empty.
     */
    private String playingVideoId = "";
    private boolean isLiked = false;
    private boolean isAdLoaded = false;
    private ArrayList<NativeExpressADView> gdtFeedViews = new ArrayList<>();
    private ArrayList<TTFeedAd> ttFeedAds = new ArrayList<>();
    /**
     * Toutiao draw ads loaded ahead of use. bindVideoAt takes them at positions 1, 6, 11 and so
     * on, and insertAdsIntoList takes them at even multiples of 5. poll on this queue returns null
     * when it is empty instead of throwing.
     */
    private LinkedBlockingQueue<TTNativeExpressAd> ttDrawAds = new LinkedBlockingQueue<>();
    /**
     * Tencent unified draw ads filled by loadGdtDrawAds and taken by insertAdsIntoList for the odd
     * multiples of 5.
     */
    private LinkedBlockingQueue<NativeUnifiedADData> gdtDrawAds = new LinkedBlockingQueue<>();
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the fragment. It carries every delayed gold request, and bindVideoAt and onDestroyView
     * cancel all of them at once with removeCallbacksAndMessages(null).
     */
    Handler mainHandler = new Handler();
    private AdRecord adRecord = new AdRecord();
    Gson gson = new Gson();
    /**
     * The adapter item just above an ad page. Ad pages request gold for this video, not for the
     * ad.
     */
    private HomeVideoBeanNew.DataBean prevVideoBean;
    /**
     * Bean bound to the visible page. It can be a synthetic type 4 bean built around a queued
     * Toutiao ad rather than the adapter's own item, and the player callbacks read it.
     */
    private HomeVideoBeanNew.DataBean currentVideo;
    /**
     * 1 selects QQ and any other value selects Qzone when a share resumes after the permission
     * request.
     */
    private int sharePlatform;
    /**
     * Drives mHomeProgress toward 100. Each startProgressAnimation call replaces it, and it is
     * paused and resumed together with the player and the lifecycle.
     */
    private ValueAnimator progressAnimator;
    /**
     * True while the page shows a Toutiao draw ad (type 4); the lifecycle and pause handlers then
     * leave the hidden video player alone.
     */
    private boolean isTtDrawAd = false;
    /**
     * True while the page shows a Tencent unified draw ad (type 1); it has the same effect on the
     * lifecycle handlers as isTtDrawAd.
     */
    private boolean isGdtDrawAd = false;
    /**
     * Number of gold grants since the red packet was last opened. addRedPacketProgress compares it
     * for equality with AdConfig's video_reward_count.
     */
    private int redPacketRounds;
    /**
     * True while the red packet gif waits to be opened. It keeps the ring hidden and makes
     * startProgressAnimation return at once.
     */
    private boolean redPacketFinished;
    /**
     * Keeps at most one Toutiao draw load in flight. The success and error callbacks both clear
     * it, so a failed load does not block later ones.
     */
    private boolean isTtDrawLoading = false;
    /**
     * The same single-load guard for the Tencent draw loader, cleared in both onADLoaded and
     * onNoAD.
     */
    private boolean isGdtDrawLoading;
    /**
     * Per-page latch. The first reportGold call on a page sets it, every later call on that page
     * returns at once, and bindVideoAt clears it for the next page.
     */
    private boolean goldRequested;
    /**
     * Show and click flags of the server's own h5 and app ads, created lazily. reportGold attaches
     * the oldest record that belongs to a different video. The newest record is also saved in
     * SpUtils under platform_record_h5_app and restored in onCreateView.
     */
    private LinkedBlockingQueue<PlatformAdRecord> platformAdRecords;
    /**
     * Kept in a field because its load callback shows it and onVideoComplete reads its eCPM.
     */
    private RewardVideoAD rewardVideoAd = null;
    private int pollInterval = 1000;
    /**
     * Wall-clock time at which the current video was prepared. Zero means unset, as on ad pages.
     */
    private long playStartMillis;
    /**
     * Wall-clock time at which the current video completed. onPrepared resets it to zero, so
     * onPageSelected falls back to the current time while the video is still running.
     */
    private long playEndMillis;
    @BindView(R.id.balance_tv)
    TextView balanceTv;
    @BindView(R.id.wx_withdrawal_btn)
    ImageView withdrawalBtn;
    @BindView(R.id.withdrawal_layout)
    View withdrawalLayout;
    @BindView(R.id.hint_not_net)
    NoNetHintView noNetHintView;
    @BindView(R.id.home_share_btn)
    TextView mHomeShareBtn;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.home_pager)
    RecyclerView mVerticalViewPager;
    Unbinder unbinder;
    private VideoListV4Adapter videoAdapter;
    private AliVideoView videoPlayer;
    @BindView(R.id.collect_tv)
    TextView collectTv;
    @BindView(R.id.home_good_btn)
    TextView mHomeGoodBtn;
    Context appContext;
    @BindView(R.id.home_nickname_tv)
    TextView mHomeNicknameTv;
    @BindView(R.id.home_title_tv)
    TextView mHomeTitleTv;
    @BindView(R.id.home_head_iv)
    ImageView mHomeHeadIv;
    @BindView(R.id.good_count_layout)
    LinearLayout mGoodCountLayout;
    @BindView(R.id.share_count_layout)
    LinearLayout mShareCountLayout;
    @BindView(R.id.home_more_btn)
    ImageView mHomeMoreBtn;
    @BindView(R.id.share_count_icon)
    ImageView mShareCountIcon;
    @BindView(R.id.good_count_icon)
    ImageView mGoodCountIcon;
    @BindView(R.id.good_count_txt)
    TextView mGoodCountTxt;
    @BindView(R.id.share_count_txt)
    TextView mShareCountTxt;
    @BindView(R.id.main_red_img)
    ImageView mainRedImg;
    @BindView(R.id.main_reward_img)
    ImageView mainRewardImg;
    @BindView(R.id.main_red_img_2)
    ImageView mainRedImg2;
    @BindView(R.id.main_reward_img_2)
    ImageView mainRewardImg2;
    @BindView(R.id.main_right_ll)
    LinearLayout mainRightLl;
    @BindView(R.id.home_red_ticket_iv)
    ImageView mHomeRedTicketIv;
    @BindView(R.id.home_red_ticket_ll)
    LinearLayout mHomeRedTicketLl;
    @BindView(R.id.home_progress)
    RoundProgressBar mHomeProgress;
    @BindView(R.id.video_red_gitImg)
    GifImageView videoRed;
    /**
     * Container of the current draw ad. bindVideoAt detaches it, releases it and sets it to null
     * before binding the next page.
     */
    private AdDrawContainerView drawAdView;

    /**
     * A double tap on the player toggles the like for a logged-in user, meaning one with a
     * non-empty stored userId, and otherwise opens the login screen.
     */
    private AliVideoView.DoubleClickListener doubleClickListener = new AliVideoView.DoubleClickListener() {
        @Override
        public void onDoubleClick() {
            if (!TextUtils.isEmpty(SpUtils.getString("userId"))) {
                toggleLike();
            } else {
                startActivity(new Intent(appContext, LoginActivity.class));
            }
        }
    };

    /**
     * Events from the shared AliVideoView. onPrepared and onComplete drive the ring and decide
     * between the timed gold request and the after-video ad for the current page.
     */
    private AliVideoView.VideoCallback playerCallback = new AliVideoView.VideoCallback() {
        @Override
        public void onError(String mediaId, ErrorInfo errorInfo) {
            // Stops the ring so it does not keep running over a failed video, then sends an
            // analytics event carrying the media id when known and the player's error code.
            if (progressAnimator != null) {
                progressAnimator.cancel();
            }
            HashMap<String, String> evt = new HashMap<>();
            if (!TextUtils.isEmpty(mediaId)) {
                evt.put("url", mediaId);
            }
            evt.put("code", errorInfo.getCode().getValue() + "");
            MobclickAgent.onEvent(MyApplication.getInstance(), String.valueOf(7010), evt);
        }

        @Override
        public void onPauseChanged(boolean isPause) {
            // Keeps the ring in step with the player. ValueAnimator pause and resume are called
            // only when SDK_INT is above KitKat.
            if (isPause) {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT && progressAnimator != null && progressAnimator.isStarted()) {
                    progressAnimator.pause();
                }
            } else {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT && progressAnimator != null && progressAnimator.isPaused()) {
                    progressAnimator.resume();
                }
            }
        }

        @Override
        public void onPrepared(String mediaId) {
            LogUtils.d(TAG, "VideoId:" + currentVideo.getId());
            LogUtils.d(TAG, "Video duration:" + videoPlayer.getPlayer().getDuration());
            // Records the start time and clears the end time for watch-time measurement, then runs
            // the ring for the video's reported duration.
            playStartMillis = System.currentTimeMillis();
            playEndMillis = 0;
            long duration = videoPlayer.getPlayer().getDuration();
            startProgressAnimation(duration, 1);
            currentVideo.setWatched(true);
            // Only a video whose play_ad is exactly "none" continues past this point. No ad
            // follows such a video, so its gold request is posted to fire after the full duration:
            // a 15000 ms video asks for gold 15000 ms after prepare, unless a page change clears
            // the handler first.
            if (TextUtils.isEmpty(currentVideo.getPlay_ad()) || !currentVideo.getPlay_ad().equals("none"))
                return;
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    MyApplication.getInstance().stopTimer();
                    reportGoldDefault(currentVideo, "0", false, false);
                }
            }, duration);
        }

        @Override
        public void onStateChanged(String mediaId, int playerState) {
            // Only logs the state change; -1 is logged as unknown.
            switch (playerState) {
                case -1:
                    LogUtils.d(TAG, "stateChanged:" + mediaId + "--unknow!");
                    break;
                case AliPlayer.IDLE:
                    LogUtils.d(TAG, "stateChanged:" + mediaId + "--idle!");
                    break;
                case AliPlayer.INITIALIZED:
                    LogUtils.d(TAG, "stateChanged:" + mediaId + "--initalized!");
                    break;
                case AliPlayer.PREPARED:
                    LogUtils.d(TAG, "stateChanged:" + mediaId + "--prepared!");
                    break;
                case AliPlayer.STARTED:
                    LogUtils.d(TAG, "stateChanged:" + mediaId + "--started!");
                    break;
                case AliPlayer.PAUSED:
                    LogUtils.d(TAG, "stateChanged:" + mediaId + "--paused!");
                    break;
                case AliPlayer.STOPPED:
                    LogUtils.d(TAG, "stateChanged:" + mediaId + "--stopped!");
                    break;
                case AliPlayer.COMPLETION:
                    LogUtils.d(TAG, "stateChanged:" + mediaId + "--completion!");
                    break;
                case AliPlayer.ERROR:
                    LogUtils.d(TAG, "stateChanged:" + mediaId + "error!");
                    break;
            }
        }

        @Override
        public void onComplete(String url) {
            // Stamps the end time so onPageSelected can measure the full watch time.
            playEndMillis = System.currentTimeMillis();
            LogUtils.d(TAG, "onComplete!!!!!");
            MyApplication.getInstance().stopTimer();
            if (currentVideo != null) {
                // A play_ad of "none" already has its timer from onPrepared. Any other video shows
                // an after-video ad, but only if gold has not already been requested on this page.
                if (!TextUtils.isEmpty(currentVideo.getPlay_ad()) && currentVideo.getPlay_ad().equals("none")) {

                } else {
                    if (!goldRequested) {
                        showAdAfterVideo(currentVideo);
                    }
                }
            }
        }

        @Override
        public void onStart(String url) {

        }

        @Override
        public void onProgress(String url, int progress, float speed) {

        }

        @Override
        public void onSeek(String url) {

        }

        @Override
        public void onInfo(String url, InfoBean infoBean) {

        }

        @Override
        public void onBuffer(String url, long currentPosition, long bufferedPosition) {

        }

        @Override
        public void onRelease(String url) {

        }

    };

    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // Maps the share target to the platform code sent to videoTransmit: WEIXIN is 1,
            // WEIXIN_CIRCLE 2, QQ 3, QZONE 4 and SINA 5. Any other target sends an empty string.
            String platform = "";
            if (share_media == SHARE_MEDIA.QQ) {
                platform = "3";
            } else if (share_media == SHARE_MEDIA.QZONE) {
                platform = "4";
            } else if (share_media == SHARE_MEDIA.WEIXIN) {
                platform = "1";
            } else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                platform = "2";
            } else if (share_media == SHARE_MEDIA.SINA) {
                platform = "5";
            }
            reportTransmit(platform);
            ((BaseActivity) getActivity()).showToast("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            LogUtils.error("分享", "onError: " + throwable.toString());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    private void showAdAfterVideo(final HomeVideoBeanNew.DataBean videoBean) {
        // Chooses what follows a finished video. A missing config, hide_all_ad, a null bean or an
        // empty ad_type goes straight to the gold request with eCPM -1. h5 and app show the
        // server's own ad, and native picks an SDK ad by play_ad.
        if (AdConfig.get() == null || AdConfig.get().hide_all_ad || videoBean == null || TextUtils.isEmpty(videoBean.getAd_type())) {
            reportGoldDefault(videoBean, "0", false, false);
        } else {
            if (videoBean.getAd_type().equals("h5")) {
                showH5Ad(videoBean);
            } else if (videoBean.getAd_type().equals("app")) {
                showAppAd(videoBean);
            } else if (videoBean.getAd_type().equals("native")) {
                if (!TextUtils.isEmpty(videoBean.getPlay_ad())) {
                    LogUtils.d(TAG, "show ad " + videoBean.getPlay_ad());
                    // With use_toutiao set, reward and interstitial load a Toutiao reward video.
                    // Native and any other value load a Toutiao feed ad.
                    if (AdConfig.get().isUse_toutiao()) {
                        if (videoBean.getPlay_ad().equals("native")) {
                            loadToutiaoFeedAd(videoBean, 1, false);
                        } else if (videoBean.getPlay_ad().equals("reward") || videoBean.getPlay_ad().equals("interstitial")) {
                            showToutiaoRewardAd(videoBean, false);
                        } else
                            loadToutiaoFeedAd(videoBean, 1, false);
                    } else {
                        if (videoBean.getPlay_ad().equals("native")) {
                            ArrayList<String> nativeAd = AdConfig.get().getNative_ad();
                            if (nativeAd != null && nativeAd.size() > 0) {
                                // Rotates through the configured native_ad names using a counter
                                // stored in SpUtils. Example: names [kuaishou, tencent, toutiao]
                                // with 4 stored give 4 % 3 = 1, which is tencent, and 5 is stored.
                                // Names other than kuaishou and tencent load a Toutiao feed ad.
                                String adName = nativeAd.get(SpUtils.getInt("native_poll") % nativeAd.size());
                                if ("kuaishou".equals(adName)) {
                                    final KuaishouAdHelper kuaishouAdHelper = new KuaishouAdHelper(getActivity());
                                    RelativeLayout container = mVerticalViewPager.findViewById(R.id.container);
                                    kuaishouAdHelper.loadAd(container, AdConfig.get().getKuaishou_feed_ad_id());
                                    // A Kuaishou reward requests gold with Kuaishou's own eCPM. A
                                    // failure falls back to a Toutiao feed ad, and closing does
                                    // nothing.
                                    kuaishouAdHelper.setCallback(new KuaishouAdHelper.KuaishouAdCallback() {
                                        @Override
                                        public void onReward() {
                                            reportGold(kuaishouAdHelper.getEcpm(), videoBean, "0", false, false);
                                        }

                                        @Override
                                        public void onFail() {
                                            loadToutiaoFeedAd(videoBean, 1, false);
                                        }

                                        @Override
                                        public void onClose() {
                                        }
                                    });
                                } else if ("tencent".equals(adName)) {
                                    loadTencentFeedAd(videoBean, 2, false);
                                } else {
                                    loadToutiaoFeedAd(videoBean, 1, false);
                                }
                                SpUtils.put("native_poll", SpUtils.getInt("native_poll") + 1);
                            }
                        } else if (videoBean.getPlay_ad().equals("reward") || videoBean.getPlay_ad().equals("interstitial")) {
                            ArrayList<String> reward_ad = AdConfig.get().getReward_ad();
                            if (reward_ad != null && reward_ad.size() > 0) {
                                // The same rotation for reward slots, with its own counter. Only
                                // the entries toutiao and tencent start an ad.
                                int index = SpUtils.getInt("short_video_over_reward_poll") % reward_ad.size();
                                if (reward_ad.get(index).equals("toutiao"))
                                    showToutiaoRewardAd(videoBean, false);
                                else if (reward_ad.get(index).equals("tencent"))
                                    showTencentRewardAd(videoBean);
                                SpUtils.put("short_video_over_reward_poll", SpUtils.getInt("short_video_over_reward_poll") + 1);
                            }
                        }
                    }
                } else {
                    // With a native ad_type but an empty play_ad there is no SDK ad, so gold is
                    // requested at once.
                    reportGoldDefault(videoBean, "0", false, false);
                }
            }
        }
    }

    private void showAppAd(final HomeVideoBeanNew.DataBean videoBean) {
        // Hides the video's captions, then queues and saves a new record marked shown, so the next
        // gold request for another video can report it.
        resetOverlayViews();
        final PlatformAdRecord platformAdRecord = new PlatformAdRecord();
        platformAdRecord.set_show(true);
        platformAdRecord.setId(videoBean.getId());
        if (platformAdRecords == null) {
            platformAdRecords = new LinkedBlockingQueue<>();
        }
        platformAdRecords.add(platformAdRecord);
        String json = new Gson().toJson(platformAdRecord);
        SpUtils.put("platform_record_h5_app", json);
        RelativeLayout relativeLayout = (RelativeLayout) View.inflate(appContext, R.layout.item_ad_tt_video_home_app_layout, null);
        final VideoView video = relativeLayout.findViewById(R.id.video);
        ImageView cover = relativeLayout.findViewById(R.id.cover);
        ImageView logo = relativeLayout.findViewById(R.id.logo);
        TextView title = relativeLayout.findViewById(R.id.title);
        TextView detail = relativeLayout.findViewById(R.id.detail);
        TextView action = relativeLayout.findViewById(R.id.action);
        if (!TextUtils.isEmpty(videoBean.getAd_logo_url())) {
            Glide.with(appContext).load(videoBean.getAd_logo_url()).into(logo);
        }
        if (!TextUtils.isEmpty(videoBean.getAd_source())) {
            title.setText(videoBean.getAd_source());
        }
        if (!TextUtils.isEmpty(videoBean.getAd_detail())) {
            detail.setText(videoBean.getAd_detail());
        }
        if (!TextUtils.isEmpty(videoBean.getAd_media_path())) {
            // The media kind comes only from the path suffix: .jpg shows an image and .mp4 plays
            // in a VideoView. A path with any other suffix leaves both views as the layout defines
            // them.
            if (videoBean.getAd_media_path().endsWith(".jpg")) {
                video.setVisibility(View.GONE);
                cover.setVisibility(View.VISIBLE);
                Glide.with(appContext).load(videoBean.getAd_media_path()).into(cover);
            } else if (videoBean.getAd_media_path().endsWith(".mp4")) {
                video.setVisibility(View.VISIBLE);
                cover.setVisibility(View.GONE);
                video.setVideoPath(videoBean.getAd_media_path());
                video.start();
            }
        }
        if (!TextUtils.isEmpty(videoBean.getAd_target_url())) {
            // The button reads download for a target ending in .apk and open for anything else.
            if (videoBean.getAd_target_url().endsWith(".apk")) {
                action.setText("下载");
            } else {
                action.setText("打开");
            }
        }
        // A click marks the record clicked and saves it again. It then downloads an .apk target
        // through ApkDownloadManager or opens any other target in CommonWebActivity, and fires the
        // server's click tracking URL when one is given.
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                platformAdRecord.set_click(true);
                String json = new Gson().toJson(platformAdRecord);
                SpUtils.put("platform_record_h5_app", json);
                if (!TextUtils.isEmpty(videoBean.getAd_target_url())) {
                    if (videoBean.getAd_target_url().endsWith(".apk")) {
                        ApkDownloadManager.getInstance().startDownload(videoBean.getAd_target_url(), videoBean.getAd_source(), videoBean.getAd_app_package());
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(appContext, CommonWebActivity.class);
                        intent.putExtra("url", videoBean.getAd_target_url());
                        appContext.startActivity(intent);
                    }
                }
                if (!TextUtils.isEmpty(videoBean.getAclick_url())) {
                    AdConfig.reportUrl(appContext, videoBean.getAclick_url());
                }
            }
        });
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        RelativeLayout container = mVerticalViewPager.findViewById(R.id.container);
        container.addView(relativeLayout, params);
        // Gold for the video is requested one second after the ad appears. Just before that,
        // adRecord is replaced with this ad's platform and unit id.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                adRecord = new AdRecord();
                adRecord.setPlatform(videoBean.getAd_type());
                adRecord.setId(videoBean.getAd_unit_id());
                reportGoldDefault(videoBean, "0", false, false);
            }
        }, 1000);
        // The show tracking URL is fired once for each display.
        if (!TextUtils.isEmpty(videoBean.getAshow_url())) {
            AdConfig.reportUrl(appContext, videoBean.getAshow_url());
        }
    }

    private void showH5Ad(final HomeVideoBeanNew.DataBean videoBean) {
        // An h5 ad that carries a media path is drawn exactly like an app ad. Otherwise its target
        // page loads in a WebView inside the h5 ad layout.
        if (!TextUtils.isEmpty(videoBean.getAd_media_path())) {
            showAppAd(videoBean);
        } else {
            resetOverlayViews();
            final PlatformAdRecord platformAdRecord = new PlatformAdRecord();
            platformAdRecord.set_show(true);
            platformAdRecord.setId(videoBean.getId());
            if (platformAdRecords == null) {
                platformAdRecords = new LinkedBlockingQueue<>();
            }
            platformAdRecords.add(platformAdRecord);
            String json = new Gson().toJson(platformAdRecord);
            SpUtils.put("platform_record_h5_app", json);
            RelativeLayout relativeLayout = (RelativeLayout) View.inflate(appContext, R.layout.item_ad_tt_video_home_h5_layout, null);
            WebView webView = relativeLayout.findViewById(R.id.web);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            RelativeLayout container = mVerticalViewPager.findViewById(R.id.container);
            container.addView(relativeLayout, params);
            WebSettings webSettings = webView.getSettings();
            // The ad page runs with JavaScript on, the cache bypassed and zoom disabled.
            webSettings.setJavaScriptEnabled(true);
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            webSettings.setSupportZoom(false);
            webSettings.setBuiltInZoomControls(false);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // http and https links keep loading inside this WebView. Returning false for
                    // other schemes leaves them to the WebView's default handling.
                    if (url.startsWith("http://") || url.startsWith("https://")) {
                        view.loadUrl(url);
                        return true;
                    } else {
                        return false;
                    }
                }
            });
            webView.loadUrl(videoBean.getAd_target_url());
            webView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping marks only the in-memory record as clicked.
                    platformAdRecord.set_click(true);
                }
            });
            // The same one-second delayed gold request as an app ad.
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    adRecord = new AdRecord();
                    adRecord.setPlatform(videoBean.getAd_type());
                    adRecord.setId(videoBean.getAd_unit_id());
                    reportGoldDefault(videoBean, "0", false, false);
                }
            }, 1000);
            if (!TextUtils.isEmpty(videoBean.getAshow_url())) {
                AdConfig.reportUrl(appContext, videoBean.getAshow_url());
            }
        }
    }

    /**
     * Loads one Tencent feed ad for the after-video slot. The rotation counter wraps to 0 once it
     * reaches the list size. Example: size 3 with stored 3 resets to 0 and stores 1.
     */
    final void loadTencentFeedAd(final HomeVideoBeanNew.DataBean videoBean, final int zone, final boolean fromChaping) {
        LogUtils.d(TAG, "gdt-full");
        ArrayList<String> tencentFeedAd = AdConfig.get().getTencent_feed_ad();
        if (tencentFeedAd != null && tencentFeedAd.size() > 0) {
            if (SpUtils.getInt("sp_ad_gdt_epoll_short_video_over") >= tencentFeedAd.size()) {
                SpUtils.put("sp_ad_gdt_epoll_short_video_over", 0);
            }
            int index = SpUtils.getInt("sp_ad_gdt_epoll_short_video_over");
            SpUtils.put("sp_ad_gdt_epoll_short_video_over", index + 1);
        }
        // An empty feed id stops here, before the Tencent load report below.
        String feedId = AdConfig.get().getTencent_feed_ad_id();
        if (TextUtils.isEmpty(feedId))
            return;
        // this placement id is served through the unified native API instead of express views
        if (feedId.equals("YOUR_GDT_UNIFIED_AD_ID")) {
            loadTencentUnifiedAd(videoBean, zone, fromChaping);
        } else {
            // A full-width, auto-height express ad whose videos are capped at 30 seconds and
            // always autoplay. One ad is requested, and TencentExpressAdListener either shows it
            // or falls back to Toutiao.
            NativeExpressAD nativeExpressAD = new NativeExpressAD(appContext, new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT),
                    feedId, new TencentExpressAdListener(zone, videoBean, fromChaping));
            VideoOption.Builder option = new VideoOption.Builder();
            option.setMaxVideoDuration(30);
            option.setAutoPlayPolicy(VideoOption.AutoPlayPolicy.ALWAYS);
            nativeExpressAD.setVideoOption(option.build());
            nativeExpressAD.loadAD(1);
        }
        AdReporter.report(appContext, "tencent", 10);
    }


    private void loadTencentUnifiedAd(final HomeVideoBeanNew.DataBean videoBean, final int zone, final boolean fromChaping) {
        // Requests one unified native ad; TencentUnifiedAdListener shows only its title.
        NativeUnifiedAD unifiedAd = new NativeUnifiedAD(getActivity(), "YOUR_GDT_UNIFIED_AD_ID", new TencentUnifiedAdListener(videoBean, zone, fromChaping));
        unifiedAd.loadData(1);
    }

    private void showTencentRewardAd(final HomeVideoBeanNew.DataBean videoBean) {
        LogUtils.d(TAG, "gdt-reward");
        // Loads a Tencent reward video and shows it as soon as it loads. Gold is requested with
        // the ad's eCPM when its video completes, and a load error falls back to a Toutiao feed
        // ad.
        rewardVideoAd = new RewardVideoAD(appContext, AdConfig.get().getTencent_reward_ad_id(), new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                AdReporter.report(appContext, "tencent", 11);
                // The show call goes through mainHandler, so a page change before it runs cancels
                // the show. An ad that already reports being shown starts a fresh load instead.
                if (rewardVideoAd != null && !rewardVideoAd.hasShown()) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            rewardVideoAd.showAD();
                        }
                    });
                } else {
                    showTencentRewardAd(videoBean);
                }
            }

            @Override
            public void onVideoCached() {

            }

            @Override
            public void onADShow() {

            }

            @Override
            public void onADExpose() {
                AdReporter.report(appContext, "tencent", 14);
            }

            @Override
            public void onReward(Map<String, Object> map) {

            }

            @Override
            public void onADClick() {
                // Marks the bean as ad-clicked and sends the click to both the click counter and
                // the ad reporter.
                videoBean.setAd_clicked(true);
                AdConfig.reportClick(appContext, "tencent", "激励视频");
                AdReporter.report(appContext, "tencent", 13);
            }

            @Override
            public void onVideoComplete() {
                // The reward video's eCPM travels with this gold request, unlike the -1 sent by
                // reportGoldDefault.
                reportGold(rewardVideoAd.getECPM(), videoBean, "0", false, false);
            }

            @Override
            public void onADClose() {

            }

            @Override
            public void onError(AdError adError) {
                AdReporter.report(appContext, "tencent", 12);
                loadToutiaoFeedAd(videoBean, 1, false);
            }
        });
        rewardVideoAd.loadAD();
        AdReporter.report(appContext, "tencent", 10);
    }

    final void loadToutiaoFeedAd(final HomeVideoBeanNew.DataBean videoBean, final int zone, final boolean fromChaping) {
        // Requests one Toutiao feed ad with deep links allowed and 640x320 images.
        // ToutiaoFeedAdListener shows its title, or requests gold at once if nothing arrives.
        TTAdNative mTTAdNative = AdManager2.get().createAdNative(appContext);
        String idToutiao = AdConfig.get().getToutiao_feed_ad_id();
        LogUtils.d(TAG, "tt-----" + idToutiao);
        mTTAdNative.loadFeedAd(new AdSlot.Builder()
                .setCodeId(idToutiao)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(640, 320)
                .setAdCount(1)
                .build(), new ToutiaoFeedAdListener(zone, fromChaping, videoBean));
        AdReporter.report(appContext, "toutiao", 10);
    }

    private void showToutiaoRewardAd(final HomeVideoBeanNew.DataBean videoBean, final boolean fromChaping) {
        LogUtils.d(TAG, "tt-reward");
        // Requests a vertical Toutiao reward video at 1080x1920 for the stored user id.
        // ToutiaoRewardAdListener shows it on load and requests gold when the reward arrives.
        TTAdNative mTTAdNative = AdManager2.get().createAdNative(appContext);
        final String idToutiao = AdConfig.get().getToutiao_reward_ad_id();
        mTTAdNative.loadRewardVideoAd(new AdSlot.Builder()
                .setCodeId(idToutiao)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setUserID(SpUtils.getString("userId"))
                .setOrientation(TTAdConstant.VERTICAL)
                .build(), new ToutiaoRewardAdListener(videoBean));
        AdReporter.report(appContext, "toutiao", 10);
    }

    private void showOverlayInfo() {
        // Makes a page's caption, avatar and like and share counts visible while the more button
        // stays gone. Collect appears only when the config does not hide it. resetOverlayViews
        // reverses this by setting them invisible.
        mHomeNicknameTv.setVisibility(View.VISIBLE);
        mHomeTitleTv.setVisibility(View.VISIBLE);
        mHomeHeadIv.setVisibility(View.VISIBLE);
        mGoodCountLayout.setVisibility(View.VISIBLE);
        mShareCountLayout.setVisibility(View.VISIBLE);
        mHomeMoreBtn.setVisibility(View.GONE);
        if (!AdConfig.get().isHide_collect()) {
            collectTv.setVisibility(View.VISIBLE);
        }
    }

    private void bindVideoAt(int i) {
        // Binds page i. It resets the per-page ad flags and the gold latch, and cancels every
        // pending delayed task so a gold timer from the previous page can no longer fire. It then
        // tears down the old player and draw ad and fills the container again.
        isTtDrawAd = false;
        isGdtDrawAd = false;
        goldRequested = false;
        mainHandler.removeCallbacksAndMessages(null);
        HomeVideoBeanNew.DataBean videoBean = videoAdapter.getData().get(i);
        // every fifth position after the first shows a queued Toutiao draw ad when one is ready
        if (AdConfig.get() != null) {
            if (AdConfig.get().hide_all_ad) {
            } else if (i >= 1 && (i - 1) % 5 == 0) {
                // The draw ad replaces only what is shown; the adapter item at i is left
                // unchanged. A pool that this poll empties, or that was already empty, starts a
                // reload, which loadToutiaoDrawAds ignores while a load is running.
                TTNativeExpressAd ttNativeExpressAd = ttDrawAds.poll();
                if (ttNativeExpressAd != null) {
                    videoBean = new HomeVideoBeanNew.DataBean();
                    videoBean.setType(4);
                    videoBean.setTtNativeExpressAd(ttNativeExpressAd);
                    if (ttDrawAds.isEmpty()) {
                        loadToutiaoDrawAds();
                    }
                } else {
                    loadToutiaoDrawAds();
                }
            }
        }
        currentVideo = videoBean;
        if (progressAnimator != null) {
            // end() moves the old ring to its final state so it stops updating before the new page
            // sets its own.
            progressAnimator.end();
        }
        if (videoPlayer != null) {
            // The shared player is detached from its old parent, stopped and reset before the new
            // page adds it again.
            if (videoPlayer.getParent() != null) {
                ((ViewGroup) videoPlayer.getParent()).removeView(videoPlayer);
            }
            videoPlayer.stop();
            videoPlayer.reset();
        }
        if (drawAdView != null) {
            if (drawAdView.getParent() != null) {
                ((ViewGroup) drawAdView.getParent()).removeAllViews();
            }
            // The old draw ad is emptied and released and the field cleared, so bindAdDrawItem
            // always inflates a fresh container.
            drawAdView.removeAllViews();
            drawAdView.release();
            drawAdView = null;
        }
        RelativeLayout container = mVerticalViewPager.findViewById(R.id.container);
        container.removeAllViews();
        // Warns the user when less than 100 MB (100 * 1024 * 1024 = 104857600 bytes) of storage is
        // free.
        if (UiUtils.getAvailableStorage() < 100 * 1024 * 1024) {
            ((BaseActivity) getActivity()).showToast(getResources().getString(R.string.hint_storage_full));
        }
        if (currentVideo.getType() == 0) {
            String url = "";
            if (!TextUtils.isEmpty(currentVideo.getChanel_url())) {
                url = currentVideo.getChanel_url();
            }
            LogUtils.d(TAG + "--index:" + i, "startPlay---url:" + url);
            videoPlayer.setThumb(mVerticalViewPager.findViewById(R.id.thumb));
            // Both ids take the video's id, but only playingVideoId is cleared when an ad page
            // comes up.
            playingVideoId = String.valueOf(currentVideo.getId());
            lastVideoId = playingVideoId;
            mainRightLl.setVisibility(View.VISIBLE);
            // The ring stays hidden while the red packet waits. hideRewardProgressIfNeeded runs
            // after this, so a config with show_reward off has the final say.
            if (!redPacketFinished)
                mHomeProgress.setVisibility(View.VISIBLE);
            hideRewardProgressIfNeeded();
            showOverlayInfo();
            mHomeNicknameTv.setText(currentVideo.getAuthor_name());
            mHomeTitleTv.setText(currentVideo.getTitle());
            mGoodCountTxt.setText(String.valueOf(currentVideo.getDigg_count()));
            mShareCountTxt.setText(String.valueOf(currentVideo.getTransmit_count()));
            // is_digg 0 means not liked. isLiked mirrors it for the server branch of toggleLike.
            if (currentVideo.getIs_digg() == 0) {
                isLiked = false;
                mGoodCountIcon.setBackgroundResource(R.mipmap.icon_heart_unselected_video_detail);
            } else {
                isLiked = true;
                mGoodCountIcon.setBackgroundResource(R.mipmap.icon_heart_selected_video_detail);
            }
            collectTv.setCompoundDrawablesWithIntrinsicBounds(0, currentVideo.isCollect() ? R.mipmap.collect_selected : R.mipmap.collect_normal, 0, 0);
            collectTv.setText(currentVideo.isCollect() ? "已收藏" : "收藏");
            GlideImageLoader.loadImage(appContext, currentVideo.getAuthor_avatar(), mHomeHeadIv);
            // Index 0 places the player beneath any other children of the container, and the
            // source is set only after the player is attached.
            container.addView(videoPlayer, 0);
            videoPlayer.setSource(currentVideo.getChanel_url());
            VideoStats.reportPlay(appContext);
            LogUtils.d(TAG, "current is video:container-children-count:" + container.getChildCount());
            VideoStats.reportPlayDetail(appContext, currentVideo.getTitle(), String.valueOf(currentVideo.getId()),
                    currentVideo.getVideo_duration(), "100", currentVideo.getChanel_id());
        } else {
            LogUtils.d(TAG + "--index:" + i, "draw video ad!");
            // The item above the ad page is remembered because the ad's timer requests gold for
            // it. Timing fields are zeroed so leaving an ad page measures no watch time.
            prevVideoBean = videoAdapter.getData().get(i - 1);
            playingVideoId = "";
            playStartMillis = 0;
            playEndMillis = 0;
            mainRightLl.setVisibility(View.GONE);
            mHomeProgress.setVisibility(View.GONE);
            resetOverlayViews();
            bindAdDrawItem(currentVideo);
            LogUtils.d(TAG, "current is ad video:container-children-count:" + container.getChildCount());
        }
        // currentIndex is still the previous position here, because onPageSelected updates it only
        // after this method returns.
        lastIndex = currentIndex;
    }

    final void reportGold(int ecpm, final HomeVideoBeanNew.DataBean videoBean, final String type, boolean isChaping, boolean clickAd) {
        // Requests the gold for one watched video. Many timers and ad callbacks can reach this
        // method for the same page, and the latch below lets only the first of them through.
        if (goldRequested)
            return;
        goldRequested = true;
        if (!TextUtils.isEmpty(SpUtils.getString("userId"))) {
            LogUtils.d(TAG, "m=getGold");
            HashMap<String, String> params = new HashMap<>();
            params.put("m", "getGold");
            params.put("userId", SpUtils.getString("userId"));
            params.put("videoId", String.valueOf(videoBean.getId()));
            // The server always receives type 0. The type argument only decides whether the bean
            // is marked as claimed on success.
            params.put("type", "0");
            if (isChaping) {
                params.put("is_chaping", "1");
            } else {
                params.put("is_chaping", "0");
            }
            if (!TextUtils.isEmpty(videoBean.getPlay_ad())) {
                params.put("play_ad", videoBean.getPlay_ad());
            }
            if (platformAdRecords != null) {
                // Takes the oldest ad record. A record for this same video belongs to the ad still
                // tied to the page being credited, so it goes back to the tail for a later
                // request. A record for another video sends its show and click flags.
                PlatformAdRecord record = platformAdRecords.poll();
                if (record != null) {
                    if (record.getId() != videoBean.getId()) {
                        if (record.is_show()) {
                            params.put("is_show", "1");
                        } else {
                            params.put("is_show", "0");
                        }
                        if (record.is_click()) {
                            params.put("is_click", "1");
                        } else {
                            params.put("is_click", "0");
                        }
                        // The saved record is only for records not yet sent.
                        if (platformAdRecords.isEmpty()) {
                            SpUtils.put("platform_record_h5_app", "");
                        }
                    } else {
                        platformAdRecords.add(record);
                    }
                }
            }
            // The common params are merged in first, and the whole map is serialised to JSON as
            // data and signed. current_advert_cpm is added after the signature is computed;
            // reportGoldDefault passes -1 for it.
            ApiConfig.addCommonParams(params);
            String allParams = JSON.toJSONString(params);
            params.put("data", allParams);
            params.put("sign", SignUtils.sign(allParams));
            params.put("current_advert_cpm", String.valueOf(ecpm));
            OkHttpUtils.post().url(ApiConfig.GET_GOLD_URL).params(params).build().execute(new JsonCallback() {
                @Override
                public void onResponse(String response, int id) {
                    super.onResponse(response, id);
                    UiUtils.dismissLoading();
                    if (TextUtils.isEmpty(response)) {
                        ((BaseActivity) getActivity()).showToast(getResources().getString(R.string.hint_no_net));
                    } else {
                        LogUtils.error(TAG, "onResponse: " + response);
                        NewTakeGoldBean takeGoldBean = JSON.parseObject(response, NewTakeGoldBean.class);
                        // On success the granted amount both advances the ring and goes to
                        // UiUtils.addGold. The mHomeProgress null check skips both once the views
                        // have been unbound.
                        if (takeGoldBean.isSuccess()) {
                            if ("0".equals(type)) {
                                videoBean.setLingqu(1);
                            }
                            if (mHomeProgress != null) {
                                addRedPacketProgress(takeGoldBean.getResult());
                                UiUtils.addGold(takeGoldBean.getResult());
                            }
                            // MyCenterEvent lets other screens refresh after the grant.
                            EventBus.getDefault().post(new MyCenterEvent());
                            if (!TextUtils.isEmpty(takeGoldBean.getWarn_message())) {
                                // A warn_message of recommend can show the load-app dialog, but
                                // only when the named package has no launch intent,
                                // show_load_app_dialog is set and the fragment is still attached.
                                if (takeGoldBean.getWarn_message().equals("recommend")) {
                                    if (UiUtils.getLaunchIntent(appContext, "com.tiantian.video") == null
                                            && SpUtils.getBoolean("show_load_app_dialog")
                                            && getActivity() != null) {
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
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    super.onError(call, e, id);
                    UiUtils.showNetError(appContext);
                    UiUtils.dismissLoading();
                }
            });
        } else {
            // Logged out, the ring grows by 100 only for the first 10 calls ever, counted under
            // one SpUtils key. Example: with 9 stored, this call stores 10 and adds 100, and every
            // later logged-out call adds nothing.
            int unlogin_count = SpUtils.getInt("unlogin_record_100_");
            if (unlogin_count < 10) {
                unlogin_count++;
                SpUtils.put("unlogin_record_100_", unlogin_count);
                if (mHomeProgress != null) {
                    addRedPacketProgress(100);
                }
            }
        }
    }

    final void reportGoldDefault(final HomeVideoBeanNew.DataBean videoBean, final String type, boolean isChaping, boolean clickAd) {
        // Same request with eCPM -1, used wherever no ad price is known.
        reportGold(-1, videoBean, type, isChaping, clickAd);
    }

    private void addToCollectCache(HomeVideoBeanNew.DataBean videoBean) {
        // The collect list lives only on the device, as a JSON array under video_cache. This
        // method appends the video, writes the array back and posts CollectEvent. Duplicates are
        // kept out only because toggleCollect calls it while isCollect is false.
        String videoString = SpUtils.getString("video_cache");
        List<CollectBean> collectBeans;
        if (TextUtils.isEmpty(videoString)) {
            collectBeans = new ArrayList<>();
        } else {
            collectBeans = new Gson().fromJson(videoString, new TypeToken<ArrayList<CollectBean>>() {
            }.getType());
        }
        CollectBean collectBean = new CollectBean();
        collectBean.setVideoId(videoBean.getId() + "");
        collectBean.setThumb(videoBean.getVideo_cover());
        collectBean.setVideoUrl(videoBean.getChanel_url());
        collectBean.setHeadUrl(videoBean.getAuthor_avatar());
        collectBean.setNickName(videoBean.getAuthor_name());
        collectBean.setTitle(videoBean.getTitle());
        collectBeans.add(collectBean);
        SpUtils.put("video_cache", new Gson().toJson(collectBeans));
        EventBus.getDefault().post(new CollectEvent());
    }

    private void addRedPacketProgress(int gold_count) {
        // Shows the granted amount on the ring and counts one round. When the count equals
        // video_reward_count, the red packet gif replaces the ring; opening its dialog brings the
        // ring back and zeroes the count. Example: with a count of 3, the third grant shows the
        // packet.
        mHomeProgress.setAddGoldNum(gold_count);
        mHomeProgress.setTextIsDisplayable(true);
        redPacketRounds++;
        LogUtils.d(TAG, "红包转了" + redPacketRounds + "圈");
        if (AdConfig.get().getVideo_reward_count() == redPacketRounds) {
            videoRed.setVisibility(View.VISIBLE);
            mHomeProgress.setVisibility(View.GONE);
            redPacketFinished = true;
            videoRed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RedPacketDialog redPacketDialog = new RedPacketDialog(getActivity());
                    redPacketDialog.showDialog("短视频红包", true);
                    redPacketDialog.setOpenBoxListener(new RedPacketDialog.OpenBoxListener() {
                        @Override
                        public void onOpenBox(String rewardAmount, boolean shouldDouble) {
                            videoRed.setVisibility(View.GONE);
                            mHomeProgress.setVisibility(View.VISIBLE);
                            redPacketFinished = false;
                            redPacketRounds = 0;
                        }
                    });
                }
            });
        }
    }

    private void startProgressAnimation(long duration, int cycles) {
        // Restarts the ring over duration milliseconds, or over 2000 ms when duration is negative.
        // cycles goes only to setCircleCount. Nothing happens while the red packet waits to be
        // opened.
        if (redPacketFinished) {
            return;
        }
        if (mHomeProgress != null) {
            mHomeProgress.setCircleCount(cycles);
        }
        if (progressAnimator != null) {
            // The old animator is paused (above KitKat) and ended before it is replaced, so only
            // one animator drives the ring at a time.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                progressAnimator.pause();
            }
            progressAnimator.end();
        }
        progressAnimator = new ValueAnimator();
        progressAnimator.setInterpolator(new LinearInterpolator());
        if (duration < 0) {
            progressAnimator.setDuration(2000);
        } else {
            progressAnimator.setDuration(duration);
        }
        // A single int value is the end point, so the ring climbs toward 100 linearly over the
        // duration.
        progressAnimator.setIntValues(100);
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (mHomeProgress != null) {
                    mHomeProgress.setProgress((Integer) animation.getAnimatedValue());
                }
            }
        });
        progressAnimator.start();
    }

    private void reportWatchDuration(int videoDuration) {
    }

    private void toggleCollect() {
        // Flips the collect state of the item at currentIndex. The icon and label change at once,
        // the local cache is updated, and the bean's flag is set last. Nothing is sent to the
        // server.
        HomeVideoBeanNew.DataBean videoBean = videoAdapter.getData().get(currentIndex);
        if (videoBean.isCollect()) {
            collectTv.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.collect_normal, 0, 0);
            collectTv.setText("收藏");
            removeFromCollectCache(videoBean);
            videoBean.setCollect(false);
        } else {
            collectTv.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.collect_selected, 0, 0);
            collectTv.setText("已收藏");
            addToCollectCache(videoBean);
            videoBean.setCollect(true);
        }
    }

    private void removeFromCollectCache(HomeVideoBeanNew.DataBean videoBean) {
        // Looks for the entry whose videoId string equals the bean id. The loop keeps the last
        // match and only that one entry is removed. An empty cache or no match changes nothing and
        // posts no event.
        String videoString = SpUtils.getString("video_cache");
        if (!TextUtils.isEmpty(videoString)) {
            List<CollectBean> collectBeans = new Gson().fromJson(videoString, new TypeToken<ArrayList<CollectBean>>() {
            }.getType());
            CollectBean removeBean = null;
            for (CollectBean bean : collectBeans) {
                if (bean.getVideoId().equals(videoBean.getId() + "")) {
                    removeBean = bean;
                }
            }
            if (removeBean != null) {
                collectBeans.remove(removeBean);
                SpUtils.put("video_cache", new Gson().toJson(collectBeans));
                EventBus.getDefault().post(new CollectEvent());
            }
        }

    }

    private void toggleLike() {
        // Items whose getTtVideos is null are liked on the server through digVideo or unDigVideo.
        // All other items are toggled only on the bean and on screen.
        final HomeVideoBeanNew.DataBean bean = videoAdapter.getData().get(currentIndex);
        if (videoAdapter.getData() == null || currentIndex >= videoAdapter.getData().size() || videoAdapter.getData().get(currentIndex).getTtVideos() == null) {
            HashMap<String, String> params = new HashMap<>();
            if (videoAdapter.getData() != null && currentIndex < videoAdapter.getData().size()) {
                // is_digg above 0 means the item is already liked, so the request undoes the like.
                if (videoAdapter.getData().get(currentIndex).getIs_digg() > 0) {
                    params.put("m", "unDigVideo");
                    LogUtils.d(TAG, "unDigVideo");
                } else {
                    params.put("m", "digVideo");
                    LogUtils.d(TAG, "digVideo");
                }
                params.put("userId", SpUtils.getString("userId"));
                // The request names lastVideoId, the last ordinary video bound, not the bean's own
                // id.
                params.put("videoId", lastVideoId);
                ApiConfig.addCommonParams(params);
                String allParams = JSON.toJSONString(params);
                params.put("data", allParams);
                params.put("sign", SignUtils.sign(allParams));
                OkHttpUtils.post().url(ApiConfig.DIG_VIDEO_URL).params(params).build().execute(new JsonCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        UiUtils.dismissLoading();
                        LogUtils.error(TAG, "onResponse: " + response);
                        if (!TextUtils.isEmpty(response)) {
                            try {
                                JSONObject jo = new JSONObject(response);
                                if (jo.has("success")) {
                                    if (jo.getBoolean("success")) {
                                        // On success the screen flips according to isLiked rather
                                        // than the response body, changing is_digg, the heart and
                                        // the count by one.
                                        HomeVideoBeanNew.DataBean currentVideo = videoAdapter.getData().get(currentIndex);
                                        if (!isLiked) {
                                            currentVideo.setIs_digg(1);
                                            isLiked = true;
                                            mGoodCountIcon.setBackgroundResource(R.mipmap.icon_heart_selected_video_detail);
                                            currentVideo.setDigg_count(currentVideo.getDigg_count() + 1);
                                        } else {
                                            currentVideo.setIs_digg(0);
                                            isLiked = false;
                                            mGoodCountIcon.setBackgroundResource(R.mipmap.icon_heart_unselected_video_detail);
                                            currentVideo.setDigg_count(currentVideo.getDigg_count() - 1);
                                        }
                                        mGoodCountTxt.setText(String.valueOf(currentVideo.getDigg_count()));
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        UiUtils.showNetError(appContext);
                        UiUtils.dismissLoading();
                    }
                });
            }
        } else {
            if (bean.getIs_digg() > 0) {
                bean.setIs_digg(0);
                mGoodCountIcon.setBackgroundResource(R.mipmap.icon_heart_unselected_video_detail);
                bean.setDigg_count(bean.getDigg_count() - 1);
            } else {
                bean.setIs_digg(1);
                mGoodCountIcon.setBackgroundResource(R.mipmap.icon_heart_selected_video_detail);
                bean.setDigg_count(bean.getDigg_count() + 1);
            }
            mGoodCountTxt.setText(String.valueOf(bean.getDigg_count()));
        }
    }

    private void loadMyBalance() {
        // Fetches the balance for the withdraw badge. An empty response shows a no-network toast,
        // and also the no-net hint when the device has no network. A non-empty response hides the
        // hint and shows the balance in UiUtils.decimalFormat when success is set.
        HashMap<String, String> params = new HashMap<>();
        params.put("m", "myGold");
        params.put("userId", SpUtils.getString("userId"));
        ApiConfig.addCommonParams(params);
        String allParams = JSON.toJSONString(params);
        params.put("data", allParams);
        params.put("sign", SignUtils.sign(allParams));
        OkHttpUtils.post().url(ApiConfig.MY_GOLD_URL).params(params).build().execute(new JsonCallback() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                UiUtils.dismissLoading();
                if (TextUtils.isEmpty(response)) {
                    ToastUtil.show(getActivity(), getResources().getString(R.string.hint_no_net));
                    if (UiUtils.getNetworkState() == UiUtils.NetworkState.NO_NET) {
                        noNetHintView.setVisibility(View.VISIBLE);
                    }
                } else {
                    noNetHintView.setVisibility(View.GONE);
                    LogUtils.d(TAG, "onResponse: " + response);
                    NewMyBalanceBean balanceBean = JSON.parseObject(response, NewMyBalanceBean.class);
                    if (balanceBean.isSuccess()) {
                        balanceTv.setText(UiUtils.decimalFormat.format(balanceBean.getBalance()));
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to the Umeng share API so that share results can reach
        // shareListener.
        UMShareAPI.get(appContext).onActivityResult(requestCode, resultCode, data);
    }

    private void shareWithPermission() {
        // QQ and Qzone shares start only when coarse location, fine location and external storage
        // write are all granted. Otherwise all three are requested under code 123, and
        // onRequestPermissionsResult resumes the share.
        if ((ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(appContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED)) {
            if (sharePlatform == 1) {
                shareVideo(SHARE_MEDIA.QQ);
            } else {
                shareVideo(SHARE_MEDIA.QZONE);
            }
        } else {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 123);
        }
    }

    private void hideRewardProgressIfNeeded() {
        // A config with show_reward false hides the ring whatever made it visible. Callers run
        // this after setting visibility so that it wins.
        if (!AdConfig.get().isShow_reward()) {
            if (mHomeProgress != null) {
                mHomeProgress.setVisibility(View.GONE);
            }
        }
    }

    final void resetOverlayViews() {
        // Hides the page's captions and counts while an ad covers the page. Any of these views
        // that is null, as after ButterKnife unbind, is first looked up again from rootLayout.
        // INVISIBLE keeps their space in the layout, unlike GONE.
        if (mHomeNicknameTv == null && rootLayout != null) {
            mHomeNicknameTv = rootLayout.findViewById(R.id.home_nickname_tv);
        }
        if (mHomeTitleTv == null && rootLayout != null) {
            mHomeTitleTv = rootLayout.findViewById(R.id.home_title_tv);
        }
        if (mHomeHeadIv == null && rootLayout != null) {
            mHomeHeadIv = rootLayout.findViewById(R.id.home_head_iv);
        }
        if (mGoodCountLayout == null && rootLayout != null) {
            mGoodCountLayout = rootLayout.findViewById(R.id.good_count_layout);
        }
        if (mShareCountLayout == null && rootLayout != null) {
            mShareCountLayout = rootLayout.findViewById(R.id.share_count_layout);
        }
        if (mHomeMoreBtn == null && rootLayout != null) {
            mHomeMoreBtn = rootLayout.findViewById(R.id.home_more_btn);
        }
        if (mHomeNicknameTv != null) {
            mHomeNicknameTv.setVisibility(View.INVISIBLE);
        }
        if (mHomeTitleTv != null) {
            mHomeTitleTv.setVisibility(View.INVISIBLE);
        }
        if (mHomeHeadIv != null) {
            mHomeHeadIv.setVisibility(View.INVISIBLE);
        }
        if (mGoodCountLayout != null) {
            mGoodCountLayout.setVisibility(View.INVISIBLE);
        }
        if (mShareCountLayout != null) {
            mShareCountLayout.setVisibility(View.INVISIBLE);
        }
        if (mHomeMoreBtn != null) {
            mHomeMoreBtn.setVisibility(View.INVISIBLE);
        }
        if (!AdConfig.get().isHide_collect()) {
            collectTv.setVisibility(View.INVISIBLE);
        }
    }

    private void loadVideoList() {
        // Fetches the next page of videos, hands it to the adapter and starts the ad loads. It
        // also sets up the withdraw badge when the config shows it.
        HashMap<String, String> params = new HashMap<>();
        params.put("m", "getVideoListNew");
        params.put("userId", SpUtils.getString("userId"));
        params.put("type", "0");
        // videoId1 holds the id of the last item on the previous page, written in onResponse
        // below, and acts as the paging cursor.
        params.put("videoId", SpUtils.getString("videoId1"));
        params.put("tag", "0");
        ApiConfig.addCommonParams(params);
        String allParams = JSON.toJSONString(params);
        params.put("data", allParams);
        params.put("sign", SignUtils.sign(allParams));
        OkHttpUtils.post().url(ApiConfig.VIDEO_LIST_URL).params(params).build().execute(new JsonCallback() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                UiUtils.dismissLoading();
                LogUtils.error(TAG, "onResponse: " + response);
                if (noNetHintView != null) {
                    noNetHintView.setVisibility(View.GONE);
                }
                HomeVideoBeanNew videoListBean = JSON.parseObject(response, HomeVideoBeanNew.class);
                // An empty body parses to null; a page without a list leaves the feed as it is.
                if (videoListBean != null && videoListBean.isSuccess() && videoListBean.getResult() != null) {
                    // The last item's id becomes the cursor for the next call.
                    if (videoListBean.getResult() != null && videoListBean.getResult().size() > 0)
                        SpUtils.put("videoId1", String.valueOf(videoListBean.getResult().get(videoListBean.getResult().size() - 1).getId()));
                    ArrayList<HomeVideoBeanNew.DataBean> videoBeans = (ArrayList<HomeVideoBeanNew.DataBean>) videoListBean.getResult();
                    for (int i = 0; i < videoBeans.size(); i++) {
                        // Each new video is preloaded in the shared player before the adapter
                        // receives the page.
                        videoPlayer.preload(videoBeans.get(i).getChanel_url());
                    }
                    videoAdapter.setData((ArrayList<HomeVideoBeanNew.DataBean>) videoListBean.getResult());
                    // With ads allowed, this reloads the Toutiao draw pool when it is empty and
                    // starts a GDT draw load and a GDT feed load. The feed load's result runs
                    // insertAdsIntoList.
                    if (!AdConfig.get().hide_all_ad) {
                        if (ttDrawAds == null) {
                            ttDrawAds = new LinkedBlockingQueue<>();
                        }
                        if (ttDrawAds.isEmpty()) {
                            loadToutiaoDrawAds();
                        }
                        loadGdtDrawAds();
                        loadGdtFeedAds();
                    }
                }
            }


            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                UiUtils.showNetError(appContext);
                UiUtils.dismissLoading();
                LogUtils.d(TAG, "exception:" + e.toString());
                LogUtils.d(TAG, UiUtils.getNetworkState().toString());
                if (UiUtils.getNetworkState() == UiUtils.NetworkState.NO_NET) {
                    // The no-network hint appears only when nothing is loaded yet. With items on
                    // screen, the failure shows only the network error toast.
                    if (videoAdapter != null && videoAdapter.getData().size() == 0) {
                        if (noNetHintView != null) {
                            noNetHintView.setVisibility(View.VISIBLE);
                        }
                    }
                }

            }
        });
        // Runs on every call, so each page load refreshes the balance and sets the listener again.
        // Withdraw requires a login and passes 0 as the money extra.
        if (AdConfig.get().isShow_withdraw_advert()) {
            withdrawalLayout.setVisibility(View.VISIBLE);
            loadMyBalance();
            withdrawalBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(SpUtils.getString("userId"))) {
                        startActivity(new Intent(appContext, LoginActivity.class));
                    } else {
                        startActivity(new Intent(appContext, WithdrawActivity.class).putExtra("money", 0));
                    }
                }
            });
        }
    }

    private void initPlayer() {
        // Creates the shared player and the adapter, then wires the page events. A page leaving
        // the screen pauses the player and ring if it was the current one, layout completion binds
        // position 0, and a new selection binds that page.
        videoPlayer = new AliVideoView(getContext());
        videoPlayer.setCallback(playerCallback);
        videoPlayer.setDoubleClickListener(doubleClickListener);
        videoAdapter = new VideoListV4Adapter(appContext);
        ViewPagerLayoutManager layoutManager = new ViewPagerLayoutManager(appContext, OrientationHelper.VERTICAL);
        mVerticalViewPager.setLayoutManager(layoutManager);
        // Up to 4 off-screen item views are kept without rebinding.
        mVerticalViewPager.setItemViewCacheSize(4);
        mVerticalViewPager.setAdapter(videoAdapter);
        layoutManager.setOnPageListener(new VideoPagerListener() {
            @Override
            public void onPageRelease(boolean isNext, int position) {
                if (currentIndex == position) {
                    videoPlayer.pause();
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT && progressAnimator != null && progressAnimator.isStarted()) {
                        progressAnimator.pause();
                    }
                }
            }

            @Override
            public void onInitComplete() {
                bindVideoAt(0);
            }

            @Override
            public void onPageSelected(int position, boolean bottom) {
                // A repeated selection of the current page is ignored, so the player and the
                // timers are not reset.
                if (currentIndex == position) {
                    return;
                }
                LogUtils.d(TAG, "video index:" + position);
                // Watch time is measured only for a logged-in user after an ordinary video has
                // played, and only when the newly selected item is type 0. Example: start 10000 ms
                // and end 25500 ms give (25500 - 10000) / 1000 = 15 seconds; with no end yet, the
                // current time is used instead.
                if (!TextUtils.isEmpty(SpUtils.getString("userId"))) {
                    if (!TextUtils.isEmpty(playingVideoId)) {
                        if (videoAdapter.getData().get(position).getType() == 0) {
                            if (playStartMillis > 0) {
                                if (playEndMillis > 0) {
                                    reportWatchDuration((int) ((playEndMillis - playStartMillis) / 1000));
                                } else {
                                    reportWatchDuration((int) ((System.currentTimeMillis() - playStartMillis) / 1000));
                                }
                            }
                        }
                    }
                }
                // bindVideoAt runs before currentIndex changes, so inside it currentIndex still
                // names the page being left.
                bindVideoAt(position);
                currentIndex = position;
                // Selecting the last item loads the next page.
                if (currentIndex == videoAdapter.getData().size() - 1) {
                    pageNumber++;
                    loadVideoList();
                }
            }
        });

        collectTv.setVisibility(AdConfig.get().isHide_collect() ? View.GONE : View.VISIBLE);
        if (AdConfig.get() != null) {
            if (AdConfig.get().isHide_all_ad()) {
            } else {
                mainRedImg.setOnClickListener(this);
                mainRewardImg.setOnClickListener(this);
                mainRedImg2.setOnClickListener(this);
                mainRewardImg2.setOnClickListener(this);
                // Each of the four home red packet icons shows only if its stored open time is not
                // today by DateUtil.isSameDay. An icon that was never opened has time 0 and shows.
                // All four also need show_video_reward and ads not hidden.
                long last_millis_red = SpUtils.getLong("last_millis_red", 0);
                long last_millis_reward = SpUtils.getLong("last_millis_reward", 0);
                long last_millis_red2 = SpUtils.getLong("last_millis_red2", 0);
                long last_millis_reward2 = SpUtils.getLong("last_millis_reward2", 0);
                if (AdConfig.get().isShow_video_reward()) {
                    if (!DateUtil.isSameDay(last_millis_red, System.currentTimeMillis())) {
                        mainRedImg.setVisibility(View.VISIBLE);
                    }
                }
                if (AdConfig.get().isShow_video_reward()) {
                    if (!DateUtil.isSameDay(last_millis_reward, System.currentTimeMillis()))
                        mainRewardImg.setVisibility(View.VISIBLE);
                }
                if (AdConfig.get().isShow_video_reward()) {
                    if (!DateUtil.isSameDay(last_millis_red2, System.currentTimeMillis())) {
                        mainRedImg2.setVisibility(View.VISIBLE);
                    }
                }
                if (AdConfig.get().isShow_video_reward()) {
                    if (!DateUtil.isSameDay(last_millis_reward2, System.currentTimeMillis()))
                        mainRewardImg2.setVisibility(View.VISIBLE);
                }
            }

        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // appContext is the host context from here on; the ad loaders, Glide and the network
        // callbacks use it.
        appContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters here. The views are bound before initPlayer reads them, and initPlayer
        // creates the player that the loadVideoList response preloads into. The EventBus
        // registration is undone in onDestroyView.
        View view = inflater.inflate(R.layout.fragment_home_v4_layout, container, false);
        rootLayout = (RelativeLayout) view;
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        initPlayer();
        loadVideoList();
        // Restores an ad record saved by an earlier run, so the next gold request can still report
        // its show and click flags.
        if (!TextUtils.isEmpty(SpUtils.getString("platform_record_h5_app"))) {
            if (platformAdRecords == null) {
                platformAdRecords = new LinkedBlockingQueue<>();
            }
            platformAdRecords.add(new Gson().fromJson(SpUtils.getString("platform_record_h5_app"), PlatformAdRecord.class));
        }
        hideRewardProgressIfNeeded();
        return view;
    }

    /**
     * Splices buffered ads into the adapter list at every multiple of 5, starting at 5. Odd
     * multiples (5, 15, 25) take a GDT draw ad and even ones (10, 20) take a Toutiao draw ad.
     * Runs only when the Toutiao draw pool and the GDT feed views, whose load starts this, hold at
     * least one ad, and slots already holding type 1 or 4 are skipped. Each insert shifts later
     * items down by one, and the loop continues over the grown list. When the needed pool is
     * empty, it starts a reload and stops; a GDT reload of feed views runs this again.
     */
    private void insertAdsIntoList() {
        ArrayList<HomeVideoBeanNew.DataBean> videoList = videoAdapter.getData();
        if (videoList.size() > 0) {
            int firstInsertPosition = 0;
            if (ttDrawAds != null && ttDrawAds.size() > 0 && gdtFeedViews != null && gdtFeedViews.size() > 0) {
                for (int i = 0; i < videoList.size(); i++) {
                    // Example: with 12 items, i = 5 takes a GDT ad because 5 / 5 = 1 is odd, and
                    // the old item 5 moves to 6; i = 10 then takes a Toutiao ad because 10 / 5 = 2
                    // is even.
                    if (i >= 5 && i % 5 == 0) {
                        if (videoList.get(i).getType() != 4 && videoList.get(i).getType() != 1) {
                            if ((i / 5) % 2 == 0) {
                                if (ttDrawAds.size() > 0) {
                                    LogUtils.d(TAG, "insert tt ad");
                                    HomeVideoBeanNew.DataBean dataBean = new HomeVideoBeanNew.DataBean();
                                    dataBean.setType(4);
                                    dataBean.setTtNativeExpressAd(ttDrawAds.poll());
                                    videoList.add(i, dataBean);
                                    if (firstInsertPosition == 0) {
                                        firstInsertPosition = i;
                                    }
                                } else {
                                    loadToutiaoDrawAds();
                                    break;
                                }
                            } else {
                                if (gdtDrawAds.size() > 0) {
                                    LogUtils.d(TAG, "insert gdt ad");
                                    HomeVideoBeanNew.DataBean dataBean = new HomeVideoBeanNew.DataBean();
                                    dataBean.setType(1);
                                    dataBean.setGdtVideos(gdtDrawAds.poll());
                                    videoList.add(i, dataBean);
                                    if (firstInsertPosition == 0) {
                                        firstInsertPosition = i;
                                    }
                                } else {
                                    loadGdtFeedAds();
                                    break;
                                }
                            }
                        }
                    }
                }
            }
            // firstInsertPosition stays 0 when nothing was inserted, since the first slot is 5.
            // Otherwise every item from the first insert to the end is redrawn.
            if (firstInsertPosition > 0) {
                int itemCount = videoAdapter.getData().size() - firstInsertPosition;
                if (itemCount >= 0) {
                    videoAdapter.notifyItemRangeChanged(firstInsertPosition, itemCount);
                }
            }
        }
    }

    private void loadGdtFeedAds() {
        // Requests two Tencent express ads. The loaded views are kept only in gdtFeedViews, whose
        // size gates insertAdsIntoList, and every load that returns ads runs that insertion.
        NativeExpressAD nativeExpressAD = new NativeExpressAD(getContext(), new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), "YOUR_GDT_EXPRESS_AD_ID", new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onNoAD(AdError adError) {
                LogUtils.d(TAG, "gdt-count:noAd");
                AdReporter.reportGdt(getActivity(), 2, 1, 2);
            }

            @Override
            public void onADLoaded(List<NativeExpressADView> list) {
                LogUtils.d(TAG, "gdt-count:" + list.size());
                AdReporter.reportGdt(getActivity(), 2, 1, 1);
                if (list.size() > 0) {
                    gdtFeedViews.addAll(list);
                    insertAdsIntoList();
                }
            }

            @Override
            public void onRenderSuccess(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onRenderFail(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onADExposure(NativeExpressADView nativeExpressADView) {
                LogUtils.d(TAG, "gdt-full-exposure");
                AdReporter.reportGdt(getActivity(), 2, 1, 3);
            }

            @Override
            public void onADClicked(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onADClosed(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

            }
        });
        nativeExpressAD.loadAD(2);
        AdReporter.reportGdt(getActivity(), 2, 1, 0);
    }

    private void loadGdtDrawAds() {
        // Loads one Tencent unified draw ad into gdtDrawAds, with at most one load at a time. The
        // placement id used is the configured Tencent reward id.
        if (isGdtDrawLoading) {
            return;
        }
        isGdtDrawLoading = true;
        NativeUnifiedAD unifiedAd = new NativeUnifiedAD(getActivity(), AdConfig.get().getTencent_reward_ad_id(), new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(final List<NativeUnifiedADData> list) {
                isGdtDrawLoading = false;
                LogUtils.d(TAG, "load_gdt_draw_thread:" + Thread.currentThread().getName());
                if (list != null && list.size() > 0) {
                    LogUtils.d(TAG, "----GDT-DRAW_AD_COUNT:" + list.size());
                    for (int i = 0; i < list.size(); i++) {
                        gdtDrawAds.add(list.get(i));
                    }
                }
            }

            @Override
            public void onNoAD(AdError error) {
                isGdtDrawLoading = false;
                LogUtils.d(TAG, "----GDT-DRAW_AD:" + error.getErrorMsg());
            }
        });
        unifiedAd.loadData(1);
    }

    private void loadToutiaoDrawAds() {
        LogUtils.d(TAG, "tt");
        // Loads one Toutiao express draw ad as a preload, sized to AdConfig's express width and
        // height. Each ad is rendered and told not to interrupt video before it joins the pool.
        if (isTtDrawLoading) {
            return;
        }
        isTtDrawLoading = true;
        TTAdNative mTTAdNative = AdManager2.get().createAdNative(appContext);
        String idToutiao = AdConfig.get().getToutiao_draw_ad_id();
        mTTAdNative.loadExpressDrawFeedAd(new AdSlot.Builder()
                .setCodeId(idToutiao)
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(AdConfig.expressWidth, AdConfig.expressHeight)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .setAdCount(1)
                .build(), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtils.d(TAG, "---TT-DRAW-AD:" + message);
                AdReporter.report(appContext, "toutiao", 12);
                isTtDrawLoading = false;
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                AdReporter.report(appContext, "toutiao", 11);
                isTtDrawLoading = false;
                LogUtils.d(TAG, "load_tt_draw_thread:" + Thread.currentThread().getName());
                if (list != null && list.size() > 0) {
                    LogUtils.d(TAG, "---TT-DRAW_AD_COUNT:" + list.size());
                    for (int i = 0; i < list.size(); i++) {
                        TTNativeExpressAd ttNativeExpressAd = list.get(i);
                        ttNativeExpressAd.render();
                        ttNativeExpressAd.setCanInterruptVideoPlay(false);
                    }
                    ttDrawAds.addAll(list);
                }
            }
        });
        AdReporter.report(appContext, "toutiao", 10);
    }

    private void shareVideo(SHARE_MEDIA platform) {
        // Shares a link page for the item at currentIndex, built from the user id, the video id
        // and the Umeng token if any. The title joins two string resources and the description is
        // the video title. An index past the end of the list returns without sharing.
        if (videoAdapter == null || currentIndex >= videoAdapter.getData().size()) {
            return;
        }

        String url = "https://api.example/video_share?userId=" + SpUtils.getString("userId") + "&videoId=" + videoAdapter.getData().get(currentIndex).getId() + "&umeng_token=" + (!TextUtils.isEmpty(ChannelUtil.getUmengToken()) ? ChannelUtil.getUmengToken() : "");
        UMWeb web = new UMWeb(url);
        web.setTitle(getString(R.string.share_title) + getString(R.string.app_name));
        web.setThumb(new UMImage(appContext, R.mipmap.logo));
        web.setDescription(videoAdapter.getData().get(currentIndex).getTitle());
        new ShareAction(getActivity()).setPlatform(platform)
                .withMedia(web)
                .setCallback(shareListener)
                .share();
    }

    private void reportTransmit(String platform) {
        // Counts a share on the server. The video id is the current item's when that item is
        // ordinary, and lastVideoId otherwise. On success the local share count rises by one.
        LogUtils.d(TAG, "m=videoTransmit");
        HashMap<String, String> params = new HashMap<>();
        params.put("m", "videoTransmit");
        params.put("userId", SpUtils.getString("userId"));
        if (videoAdapter != null && videoAdapter.getData() != null && videoAdapter.getData().get(currentIndex).getType() == 0) {
            params.put("videoId", String.valueOf(videoAdapter.getData().get(currentIndex).getId()));
        } else {
            params.put("videoId", lastVideoId);
        }
        params.put("type", platform);
        ApiConfig.addCommonParams(params);
        String allParams = JSON.toJSONString(params);
        params.put("data", allParams);
        params.put("sign", SignUtils.sign(allParams));
        OkHttpUtils.post().url(ApiConfig.VIDEO_TRANSMIT_URL).params(params).build().execute(new JsonCallback() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                UiUtils.dismissLoading();
                LogUtils.error(TAG, "onResponse: " + response);
                NewBaseBean baseBean = JSON.parseObject(response, NewBaseBean.class);
                if (baseBean.success) {
                    HomeVideoBeanNew.DataBean bean = videoAdapter.getData().get(currentIndex);
                    bean.setTransmit_count(bean.getTransmit_count() + 1);
                    mShareCountTxt.setText(String.valueOf(bean.getTransmit_count()));
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                UiUtils.showNetError(appContext);
                UiUtils.dismissLoading();
            }
        });
    }

    private void bindAdDrawItem(final HomeVideoBeanNew.DataBean videoBean) {
        // Fills the container with a draw ad. Type 4 wraps a Toutiao express ad and runs the ring
        // for a fixed 15 s. Type 1 binds a Tencent unified ad into its media view and times the
        // ring from the ad video's own length. Either way, the ad's timer requests gold for
        // prevVideoBean.
        RelativeLayout container = mVerticalViewPager.findViewById(R.id.container);
        if (videoBean.getType() == 4) {
            isTtDrawAd = true;
            showOverlayInfo();
            // Captions and avatar are hidden for the ad, while the side column with like and share
            // stays visible.
            mHomeNicknameTv.setVisibility(View.GONE);
            mHomeTitleTv.setVisibility(View.GONE);
            mainRightLl.setVisibility(View.VISIBLE);
            mHomeHeadIv.setVisibility(View.GONE);
            if (videoBean.getTtNativeExpressAd() != null) {
                if (!redPacketFinished)
                    mHomeProgress.setVisibility(View.VISIBLE);
                final TTNativeExpressAd ttNativeExpressAd = videoBean.getTtNativeExpressAd();
                drawAdView = (AdDrawContainerView) View.inflate(appContext, R.layout.item_ad_tt_draw_express_layout, null);
                drawAdView.bindThumb(mVerticalViewPager.findViewById(R.id.thumb));
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                // The express ad's own view goes in at index 0 of the draw container.
                drawAdView.addView(ttNativeExpressAd.getExpressAdView(), 0, layoutParams);
                if (ttNativeExpressAd.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    ttNativeExpressAd.setDownloadListener(new AdDownloadListener("短视频插入"));
                }
                // An ad bean without counts gets random ones. nextInt(2000) gives 0 to 1999 and
                // values under 500 are raised by 500, so the result is 500 to 1999: 123 becomes
                // 623 and 1500 stays. The values are stored on the bean, so a later bind of the
                // same bean keeps them.
                if (videoBean.getDigg_count() == 0) {
                    int count = new Random().nextInt(2000);
                    if (count < 500) {
                        count += 500;
                    }
                    videoBean.setDigg_count(count);
                }
                if (videoBean.getTransmit_count() == 0) {
                    int count = new Random().nextInt(2000);
                    if (count < 500) {
                        count += 500;
                    }
                    videoBean.setTransmit_count(count);
                }
                mGoodCountTxt.setText(String.valueOf(videoBean.getDigg_count()));
                mShareCountTxt.setText(String.valueOf(videoBean.getTransmit_count()));
                if (videoBean.getIs_digg() == 0) {
                    isLiked = false;
                    mGoodCountIcon.setBackgroundResource(R.mipmap.icon_heart_unselected_video_detail);
                } else {
                    isLiked = true;
                    mGoodCountIcon.setBackgroundResource(R.mipmap.icon_heart_selected_video_detail);
                }
                collectTv.setCompoundDrawablesWithIntrinsicBounds(0, videoBean.isCollect() ? R.mipmap.collect_selected : R.mipmap.collect_normal, 0, 0);
                collectTv.setText(videoBean.isCollect() ? "已收藏" : "收藏");
                ttNativeExpressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        AdReporter.report(appContext, "toutiao", 13);
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        AdReporter.report(appContext, "toutiao", 14);
                        // The thumbnail cover is removed once the ad reports that it is showing.
                        if (drawAdView != null) {
                            drawAdView.hideCover();
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {

                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {

                    }
                });
                // Fixed at 15000 ms: the ring runs that long, and gold for the previous video is
                // requested when it ends unless the page changes first.
                int duration = 15000;
                LogUtils.d(TAG, "drawvideo duration:" + duration);
                startProgressAnimation(duration, 1);
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (prevVideoBean != null) {
                            reportGoldDefault(prevVideoBean, "0", false, false);
                        }
                    }
                }, duration);
            }
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            container.addView(drawAdView, 0, params);
        } else if (videoBean.getType() == 1) {
            isGdtDrawAd = true;
            showOverlayInfo();
            mHomeNicknameTv.setVisibility(View.GONE);
            mHomeTitleTv.setVisibility(View.GONE);
            mainRightLl.setVisibility(View.VISIBLE);
            mHomeHeadIv.setVisibility(View.GONE);
            if (!redPacketFinished)
                mHomeProgress.setVisibility(View.VISIBLE);
            hideRewardProgressIfNeeded();
            final NativeUnifiedADData nativeUnifiedADData = videoBean.getGdtVideos();
            drawAdView = (AdDrawContainerView) View.inflate(appContext, R.layout.item_ad_gdt_home_video_draw_video_layout, null);
            drawAdView.bindThumb(mVerticalViewPager.findViewById(R.id.thumb));
            NativeAdContainer gdtContainer = drawAdView.findViewById(R.id.native_ad_container);
            MediaView mediaView = drawAdView.findViewById(R.id.gdt_media_view);
            TextView downloadBtn = drawAdView.findViewById(R.id.action);
            TextView title = drawAdView.findViewById(R.id.title);
            TextView brief = drawAdView.findViewById(R.id.brief);
            // The ad's icon goes into the shared avatar view, or the avatar is cleared when the ad
            // has no icon.
            if (nativeUnifiedADData.getIconUrl() != null && !TextUtils.isEmpty(nativeUnifiedADData.getIconUrl())) {
                GlideImageLoader.loadImage(appContext, nativeUnifiedADData.getIconUrl(), mHomeHeadIv);
            } else {
                mHomeHeadIv.setImageBitmap(null);
            }
            if (videoBean.getDigg_count() == 0) {
                int count = new Random().nextInt(2000);
                if (count < 500) {
                    count += 500;
                }
                videoBean.setDigg_count(count);
            }
            if (videoBean.getTransmit_count() == 0) {
                int count = new Random().nextInt(2000);
                if (count < 500) {
                    count += 500;
                }
                videoBean.setTransmit_count(count);
            }
            mGoodCountTxt.setText(String.valueOf(videoBean.getDigg_count()));
            mShareCountTxt.setText(String.valueOf(videoBean.getTransmit_count()));
            if (videoBean.getIs_digg() == 0) {
                isLiked = false;
                mGoodCountIcon.setBackgroundResource(R.mipmap.icon_heart_unselected_video_detail);
            } else {
                isLiked = true;
                mGoodCountIcon.setBackgroundResource(R.mipmap.icon_heart_selected_video_detail);
            }
            collectTv.setCompoundDrawablesWithIntrinsicBounds(0, videoBean.isCollect() ? R.mipmap.collect_selected : R.mipmap.collect_normal, 0, 0);
            collectTv.setText(videoBean.isCollect() ? "已收藏" : "收藏");
            if (!TextUtils.isEmpty(nativeUnifiedADData.getTitle())) {
                title.setText(nativeUnifiedADData.getTitle());
            } else {
                title.setText("");
            }
            if (!TextUtils.isEmpty(nativeUnifiedADData.getDesc())) {
                brief.setText(nativeUnifiedADData.getDesc());
            } else {
                brief.setText("");
            }
            // The button text follows the ad's app status. Status 4 shows the download percentage,
            // and any status not listed shows the browse label.
            switch (nativeUnifiedADData.getAppStatus()) {
                case 0:
                    downloadBtn.setText("下载");
                    break;
                case 1:
                    downloadBtn.setText("启动");
                    break;
                case 2:
                    downloadBtn.setText("更新");
                    break;
                case 4:
                    int progress = nativeUnifiedADData.getProgress();
                    downloadBtn.setText(progress + "%");
                    break;
                case 8:
                    downloadBtn.setText("安装");
                    break;
                case 16:
                    downloadBtn.setText("下载失败，重新下载");
                    break;
                default:
                    downloadBtn.setText("浏览");
                    break;
            }
            // Only the whole ad container is registered as clickable.
            List<View> clickableViews = new ArrayList<View>();
            clickableViews.add(gdtContainer);
            nativeUnifiedADData.bindAdToView(appContext, gdtContainer, null, clickableViews);
            // The ad video autoplays with sound, a cover image and a progress bar, and has no
            // detail page and no user controls.
            VideoOption.Builder builder = new VideoOption.Builder();
            builder.setAutoPlayPolicy(VideoOption.AutoPlayPolicy.ALWAYS);
            builder.setAutoPlayMuted(false);
            builder.setNeedCoverImage(true);
            builder.setNeedProgressBar(true);
            builder.setEnableDetailPage(false);
            builder.setEnableUserControl(false);
            nativeUnifiedADData.bindMediaView(mediaView, builder.build(), new NativeADMediaListener() {
                @Override
                public void onVideoInit() {
                    LogUtils.d(TAG, "---GDT-DRAW_AD:onVideoInit");
                }

                @Override
                public void onVideoLoading() {
                    LogUtils.d(TAG, "---GDT-DRAW_AD:onVideoLoading");
                }

                @Override
                public void onVideoReady() {
                    LogUtils.d(TAG, "---GDT-DRAW_AD:onVideoReady");
                }

                @Override
                public void onVideoLoaded(int videoDuration) {
                    LogUtils.d(TAG, "---GDT-DRAW_AD:onVideoLoaded:" + videoDuration);
                }

                @Override
                public void onVideoStart() {
                    if (drawAdView != null) {
                        drawAdView.hideCover();
                    }
                    LogUtils.d(TAG, "---GDT-DRAW_AD:onVideoStart-duration:" + nativeUnifiedADData.getVideoDuration() + "-price:" + nativeUnifiedADData.getAppPrice());
                    // The ring and the gold timer run for the ad video's full length, so a 30000
                    // ms ad requests gold 30000 ms after it starts.
                    int duration = nativeUnifiedADData.getVideoDuration();
                    startProgressAnimation(duration, 1);
                    mainHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (prevVideoBean != null) {
                                reportGoldDefault(prevVideoBean, "0", false, false);
                            }
                        }
                    }, duration);
                }

                @Override
                public void onVideoPause() {
                    LogUtils.d(TAG, "---GDT-DRAW_AD:onVideoPause");
                }

                @Override
                public void onVideoResume() {
                    LogUtils.d(TAG, "---GDT-DRAW_AD:onVideoResume-current:" + nativeUnifiedADData.getVideoCurrentPosition());
                    // On resume only the remainder is timed: a duration of 30000 at position 12000
                    // gives 18000. Earlier timers are not removed, but reportGold's latch lets
                    // only the first one count.
                    int duration = nativeUnifiedADData.getVideoDuration() - nativeUnifiedADData.getVideoCurrentPosition();
                    startProgressAnimation(duration, 1);
                    mainHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (prevVideoBean != null) {
                                reportGoldDefault(prevVideoBean, "0", false, false);
                            }
                        }
                    }, duration);
                }

                @Override
                public void onVideoCompleted() {
                    LogUtils.d(TAG, "---GDT-DRAW_AD:onVideoCompleted");
                }

                @Override
                public void onVideoError(AdError error) {
                    LogUtils.d(TAG, "---GDT-DRAW_AD:onVideoError:" + error.getErrorMsg());
                }

                @Override
                public void onVideoStop() {
                    LogUtils.d(TAG, "---GDT-DRAW_AD:onVideoStop");
                }

                @Override
                public void onVideoClicked() {
                    LogUtils.d(TAG, "---GDT-DRAW_AD:onVideoClicked");
                }
            });
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            container.addView(drawAdView, 0, params);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(HomeVideoPauseEvent event) {
        // HomeVideoPauseEvent pauses the player and the ring, but only on an ordinary video page.
        if (videoPlayer != null) {
            if (!isGdtDrawAd && !isTtDrawAd) {
                videoPlayer.pause();
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT && progressAnimator != null && progressAnimator.isStarted()) {
                    progressAnimator.pause();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // While visible, the player resumes on video pages. A paused ring resumes always on ad
        // pages, and on video pages only when the player reports it is not playing.
        if (!isHidden()) {
            if (!isTtDrawAd && !isGdtDrawAd && !videoPlayer.isPlaying()) {
                videoPlayer.play();
            }
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT && progressAnimator != null && progressAnimator.isPaused()) {
                if (isGdtDrawAd || isTtDrawAd) {
                    progressAnimator.resume();
                } else {
                    if (videoPlayer == null || !videoPlayer.isPlaying()) {
                        progressAnimator.resume();
                    }
                }
            }
        }
        // The balance is reloaded on every resume while the withdraw badge is configured.
        if (AdConfig.get().isShow_withdraw_advert()) {
            loadMyBalance();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the player on video pages and the ring on any page.
        if (!isGdtDrawAd && !isTtDrawAd) {
            videoPlayer.pause();
        }
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT && progressAnimator != null && progressAnimator.isStarted()) {
            progressAnimator.pause();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding pauses both the player and the ring; showing again applies the same rules as
        // onResume.
        if (hidden) {
            videoPlayer.pause();
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT && progressAnimator != null && progressAnimator.isStarted()) {
                progressAnimator.pause();
            }
        } else {
            if (!isTtDrawAd && !isGdtDrawAd && !videoPlayer.isPlaying()) {
                videoPlayer.play();
            }
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT && progressAnimator != null && progressAnimator.isPaused()) {
                if (isGdtDrawAd || isTtDrawAd) {
                    progressAnimator.resume();
                } else {
                    if (videoPlayer == null || !videoPlayer.isPlaying()) {
                        progressAnimator.resume();
                    }
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the ring and clears pending delayed tasks so no gold timer fires after the views
        // are unbound. Only then does it unbind ButterKnife, leave EventBus and release the shared
        // player.
        if (progressAnimator != null) {
            progressAnimator.end();
        }
        mainHandler.removeCallbacksAndMessages(null);
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
        videoPlayer.release();
    }

    @OnClick({R.id.home_good_btn, R.id.good_count_layout, R.id.share_count_layout, R.id.home_share_btn,
            R.id.home_more_btn, R.id.hint_not_net, R.id.collect_tv})
    public void onViewClicked(View view) {
        // Like, share and comment need a login and open LoginActivity otherwise; collect and the
        // no-network retry do not need one.
        switch (view.getId()) {
            case R.id.good_count_layout:
                if (!TextUtils.isEmpty(SpUtils.getString("userId"))) {
                    toggleLike();
                } else {
                    startActivity(new Intent(appContext, LoginActivity.class));
                }
                break;
            case R.id.share_count_layout:
                if (!TextUtils.isEmpty(SpUtils.getString("userId"))) {
                    // The share dialog is created only for items whose getTtVideos is null, or
                    // when the index is past the list. QQ and Qzone go through the permission
                    // check, while WEIXIN, WEIXIN_CIRCLE and SINA share at once.
                    if (videoAdapter == null || currentIndex >= videoAdapter.getData().size() || videoAdapter.getData().get(currentIndex).getTtVideos() == null) {
                        new ShareDialog(appContext, new ShareDialog.ShareClickListener() {
                            @Override
                            public void onClick(View v) {
                                switch (v.getId()) {
                                    case R.id.share_wx_btn:
                                        shareVideo(SHARE_MEDIA.WEIXIN);
                                        break;
                                    case R.id.share_circle_btn:
                                        shareVideo(SHARE_MEDIA.WEIXIN_CIRCLE);
                                        break;
                                    case R.id.share_qq_btn:
                                        sharePlatform = 1;
                                        shareWithPermission();
                                        break;
                                    case R.id.share_qzone_btn:
                                        sharePlatform = 2;
                                        shareWithPermission();
                                        break;
                                    case R.id.share_sina_btn:
                                        shareVideo(SHARE_MEDIA.SINA);
                                        break;
                                }
                            }
                        }, false);
                    }
                } else {
                    startActivity(new Intent(appContext, LoginActivity.class));
                }
                break;
            case R.id.home_more_btn:
                if (!TextUtils.isEmpty(SpUtils.getString("userId"))) {
                    Bundle bundle = new Bundle();
                    // The comment sheet receives the current bean, and its height is a quarter of
                    // the second value from DisplayUtil.getScreenSize.
                    if (videoAdapter.getData().size() > 0) {
                        bundle.putSerializable("info", videoAdapter.getData().get(currentIndex));
                        ShortVideoCommentFragment shortVideoCommentFragment = ShortVideoCommentFragment.newInstance(bundle);
                        shortVideoCommentFragment.setPanelHeight(DisplayUtil.getScreenSize().second / 4);
                        shortVideoCommentFragment.show(getChildFragmentManager(), "fragment");
                    }
                } else {
                    startActivity(new Intent(appContext, LoginActivity.class));
                }
                break;
            case R.id.collect_tv:
                toggleCollect();
                break;
            case R.id.hint_not_net:
                // Tapping the no-network hint simply retries the page load.
                loadVideoList();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Handles the code 123 request from shareWithPermission. The share resumes only if no
        // result is denied, so an empty result array also counts as granted because the loop never
        // clears the flag.
        if (requestCode == 123) {
            boolean result = true;
            for (int i : grantResults) {
                if (i != PackageManager.PERMISSION_GRANTED) {
                    result = false;
                }
            }
            if (result) {
                if (sharePlatform == 1) {
                    shareVideo(SHARE_MEDIA.QQ);
                } else {
                    shareVideo(SHARE_MEDIA.QZONE);
                }
            } else {
                ((BaseActivity) getActivity()).showToast("请手动开启权限,否则某些功能不可用");
            }
        } else
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onClick(final View v) {
        // Handles the four home red packet icons, and any tap while logged out opens login.
        // Opening a packet hides its icon and stores the time under that icon's own key, which
        // initPlayer checks so the icon stays hidden for the rest of the day.
        if (TextUtils.isEmpty(SpUtils.getString("userId"))){
            startActivity(new Intent(appContext, LoginActivity.class));
        }else if (v.getId() == R.id.main_red_img) {
            RedPacketDialog dialog = new RedPacketDialog(getActivity());
            dialog.showDialog("首页红包", true);
            dialog.setOpenBoxListener(new RedPacketDialog.OpenBoxListener() {

                @Override
                public void onOpenBox(String rewardAmount, boolean shouldDouble) {
                    mainRedImg.setVisibility(View.GONE);
                    SpUtils.put("last_millis_red", System.currentTimeMillis());
                }
            });
        }
        else if(v.getId() == R.id.main_reward_img) {
            RedPacketDialog dialog = new RedPacketDialog(getActivity());
            dialog.showDialog("首页红包", true);
            dialog.setOpenBoxListener(new RedPacketDialog.OpenBoxListener() {

                @Override
                public void onOpenBox(String rewardAmount, boolean shouldDouble) {
                    mainRewardImg.setVisibility(View.GONE);
                    SpUtils.put("last_millis_reward", System.currentTimeMillis());
                }
            });
        } else if (v.getId() == R.id.main_red_img_2) {
            RedPacketDialog dialog = new RedPacketDialog(getActivity());
            dialog.showDialog("首页红包", true);
            dialog.setOpenBoxListener(new RedPacketDialog.OpenBoxListener() {

                @Override
                public void onOpenBox(String rewardAmount, boolean shouldDouble) {
                    mainRedImg2.setVisibility(View.GONE);
                    SpUtils.put("last_millis_red2", System.currentTimeMillis());
                }
            });
        }
        else if(v.getId() == R.id.main_reward_img_2) {
            RedPacketDialog dialog = new RedPacketDialog(getActivity());
            dialog.showDialog("首页红包", true);
            dialog.setOpenBoxListener(new RedPacketDialog.OpenBoxListener() {

                @Override
                public void onOpenBox(String rewardAmount, boolean shouldDouble) {
                    mainRewardImg2.setVisibility(View.GONE);
                    SpUtils.put("last_millis_reward2", System.currentTimeMillis());
                }
            });
        }
    }

    /**
     * Shows an after-video ad over the page and requests the video's gold a second later.
     */
    private void showAfterVideoAd(View ad, final HomeVideoBeanNew.DataBean videoBean, final boolean fromChaping) {
        resetOverlayViews();
        // A view can have only one parent, so the ad is detached from any earlier container before
        // it is added here.
        if (ad.getParent() != null) {
            ((ViewGroup) ad.getParent()).removeView(ad);
        }
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        RelativeLayout container = mVerticalViewPager.findViewById(R.id.container);
        container.addView(ad, params);
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                reportGoldDefault(videoBean, "0", fromChaping, false);
            }
        }, 1000);
    }

    /**
     * A Tencent express feed ad after a video; without one, a Toutiao feed ad is tried.
     */
    class TencentExpressAdListener implements NativeExpressAD.NativeExpressADListener {
        private final HomeVideoBeanNew.DataBean videoBean;
        private final boolean fromChaping;

        TencentExpressAdListener(int zone, HomeVideoBeanNew.DataBean videoBean, boolean fromChaping) {
            this.videoBean = videoBean;
            this.fromChaping = fromChaping;
        }

        @Override
        public void onNoAD(AdError adError) {
            AdReporter.report(appContext, "tencent", 12);
            // With no Tencent ad, the Toutiao feed fallback keeps this request's fromChaping
            // value.
            loadToutiaoFeedAd(videoBean, 1, fromChaping);
        }

        @Override
        public void onADLoaded(List<NativeExpressADView> list) {
            AdReporter.report(appContext, "tencent", 11);
            if (list != null && list.size() > 0) {
                // Only the first loaded view is shown; the request asked for a single ad.
                showAfterVideoAd(list.get(0), videoBean, fromChaping);
            }
        }

        @Override
        public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
        }

        @Override
        public void onRenderFail(NativeExpressADView nativeExpressADView) {
        }

        @Override
        public void onADExposure(NativeExpressADView nativeExpressADView) {
            AdReporter.report(appContext, "tencent", 14);
        }

        @Override
        public void onADClicked(NativeExpressADView nativeExpressADView) {
            // Marks the bean as ad-clicked and sends the click to the click counter and the ad
            // reporter.
            videoBean.setAd_clicked(true);
            AdConfig.reportClick(appContext, "tencent", "信息流");
            AdReporter.report(appContext, "tencent", 13);
        }

        @Override
        public void onADClosed(NativeExpressADView nativeExpressADView) {
        }

        @Override
        public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
        }
    }

    /**
     * A Tencent unified native ad after a video, shown by its title; without one, a Toutiao feed
     * ad is tried.
     */
    class TencentUnifiedAdListener implements NativeADUnifiedListener {
        private final HomeVideoBeanNew.DataBean videoBean;
        private final boolean fromChaping;

        TencentUnifiedAdListener(HomeVideoBeanNew.DataBean videoBean, int zone, boolean fromChaping) {
            this.videoBean = videoBean;
            this.fromChaping = fromChaping;
        }

        @Override
        public void onADLoaded(List<NativeUnifiedADData> list) {
            AdReporter.report(appContext, "tencent", 11);
            if (list != null && list.size() > 0) {
                // Only the first ad's title is shown, in the label built by adLabel, and not the
                // ad's own media.
                showAfterVideoAd(adLabel(list.get(0).getTitle()), videoBean, fromChaping);
            }
        }

        @Override
        public void onNoAD(AdError adError) {
            AdReporter.report(appContext, "tencent", 12);
            loadToutiaoFeedAd(videoBean, 1, fromChaping);
        }
    }

    private TextView adLabel(String title) {
        // A plain centred label, white on dark grey and at least 120 dp tall, that shows an SDK
        // ad's title in the container.
        TextView label = new TextView(appContext);
        label.setText(title);
        label.setTextColor(Color.WHITE);
        label.setBackgroundColor(Color.DKGRAY);
        label.setGravity(Gravity.CENTER);
        label.setMinHeight(UiUtils.dp2px(120, appContext));
        return label;
    }

    /**
     * A Toutiao feed ad after a video, shown by its title; without one, the gold is requested at
     * once.
     */
    class ToutiaoFeedAdListener implements TTAdNative.FeedAdListener {
        private final boolean fromChaping;
        private final HomeVideoBeanNew.DataBean videoBean;

        ToutiaoFeedAdListener(int zone, boolean fromChaping, HomeVideoBeanNew.DataBean videoBean) {
            this.fromChaping = fromChaping;
            this.videoBean = videoBean;
        }

        @Override
        public void onError(int code, String message) {
            AdReporter.report(appContext, "toutiao", 12);
            // A feed load error requests gold at once, so a video is still credited when no feed
            // ad can be shown.
            reportGoldDefault(videoBean, "0", fromChaping, false);
        }

        @Override
        public void onFeedAdLoad(List<TTFeedAd> list) {
            AdReporter.report(appContext, "toutiao", 11);
            if (list != null && list.size() > 0) {
                // The first ad's title is shown, and an empty list requests gold at once instead.
                showAfterVideoAd(adLabel(list.get(0).getTitle()), videoBean, fromChaping);
            } else {
                reportGoldDefault(videoBean, "0", fromChaping, false);
            }
        }
    }

    /**
     * A Toutiao reward video after a video; its reward requests the gold. Without one, a Toutiao
     * feed ad is tried.
     */
    class ToutiaoRewardAdListener implements TTAdNative.RewardVideoAdListener {
        private final HomeVideoBeanNew.DataBean videoBean;

        ToutiaoRewardAdListener(HomeVideoBeanNew.DataBean videoBean) {
            this.videoBean = videoBean;
        }

        @Override
        public void onError(int code, String message) {
            AdReporter.report(appContext, "toutiao", 12);
            // A reward load error falls back to a Toutiao feed ad, which in turn requests gold if
            // it also fails.
            loadToutiaoFeedAd(videoBean, 1, false);
        }

        @Override
        public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
            AdReporter.report(appContext, "toutiao", 11);
            // Downloads from this ad are tracked under the reward label, and the ad is shown on
            // the current activity as soon as it loads.
            ad.setDownloadListener(new AdDownloadListener("短视频激励"));
            ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                @Override
                public void onAdShow() {
                    AdReporter.report(appContext, "toutiao", 14);
                }

                @Override
                public void onAdVideoBarClick() {
                    // A tap on the video bar marks the bean as ad-clicked and sends the click to
                    // the click counter and the ad reporter.
                    videoBean.setAd_clicked(true);
                    AdConfig.reportClick(appContext, "toutiao", "激励视频");
                    AdReporter.report(appContext, "toutiao", 13);
                }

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
                    // The reward's arrival requests gold for the video, with eCPM -1.
                    reportGoldDefault(videoBean, "0", false, false);
                }
            });
            ad.showRewardVideoAd(getActivity());
        }

        @Override
        public void onRewardVideoCached() {
        }

        @Override
        public void onRewardVideoCached(TTRewardVideoAd ad) {
        }
    }
}
