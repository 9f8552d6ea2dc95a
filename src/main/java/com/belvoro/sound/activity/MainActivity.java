/*
 * Hosts the app's bottom-tab shell: an array of eight fragment slots is filled once by
 * configuration, and tab taps, EventBus events and launch extras swap them with hide/show
 * transactions while restyling the tab labels and underlines. onCreate also picks one launch ad by
 * rotating a stored index through the configured start ad list. Ad failures fall back to the
 * full-screen ad loader, and ad closes lead to the first-open red-packet dialog. Three signed HTTP
 * posts fetch version, user and sign-in data. A shared drama listener drives a progress bar inside
 * the drama detail screen from playback callbacks. EventBus registration in onCreate is paired
 * with unregistration in onDestroy.
 */
package com.belvoro.sound.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bytedance.sdk.dp.DPDramaDetailConfig;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDramaHomeParams;
import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.IDPDramaListener;
import com.bytedance.sdk.dp.core.act.DPDramaDetailActivity;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;
import com.belvoro.sound.MyApplication;
import com.belvoro.sound.R;
import com.belvoro.sound.ad.AdConfig;
import com.belvoro.sound.ad.AdDownloadListener;
import com.belvoro.sound.ad.AdReporter;
import com.belvoro.sound.ad.KuaishouAdHelper;
import com.belvoro.sound.ad.RedPacketDialog;
import com.belvoro.sound.bean.HomeVideoPauseEvent;
import com.belvoro.sound.bean.MainEvent;
import com.belvoro.sound.bean.MeFeedAdEvent;
import com.belvoro.sound.bean.MyCenterBean;
import com.belvoro.sound.bean.MyCenterEvent;
import com.belvoro.sound.bean.RedRewardEvent;
import com.belvoro.sound.bean.ShakeRefreshEvent;
import com.belvoro.sound.bean.VideoPauseEvent;
import com.belvoro.sound.dialog.FirstOpenRedpacketDialog;
import com.belvoro.sound.dialog.RedRewardDialog;
import com.belvoro.sound.dialog.SignDialog;
import com.belvoro.sound.dialog.StoreGoodCommentDialog;
import com.belvoro.sound.dialog.UpdateDialog;
import com.belvoro.sound.dto.NewMyJobBean;
import com.belvoro.sound.dto.UpdateInfoBean;
import com.belvoro.sound.http.ApiConfig;
import com.belvoro.sound.http.JsonCallback;
import com.belvoro.sound.fragment.CollectFragment;
import com.belvoro.sound.fragment.DramaListFragment;
import com.belvoro.sound.fragment.FuLiFragment;
import com.belvoro.sound.fragment.HomeV4Fragment;
import com.belvoro.sound.fragment.LotteryFragment;
import com.belvoro.sound.fragment.MineFragment;
import com.belvoro.sound.fragment.NewsFragment;
import com.belvoro.sound.fragment.ShakeRedFragment;
import com.belvoro.sound.fragment.TaskV2Fragment;
import com.belvoro.sound.fragment.VideoFragment;
import com.belvoro.sound.fragment.WifiFragment;
import com.belvoro.sound.utils.AdIncomeReporter;
import com.belvoro.sound.utils.SignUtils;
import com.belvoro.sound.utils.SpUtils;
import com.belvoro.sound.utils.AdManager2;
import com.belvoro.sound.utils.UiUtils;
import com.belvoro.sound.utils.LogUtils;
import com.belvoro.sound.widget.RoundProgressBar;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {
    private static final String TAG = MainActivity.class.getSimpleName();
    /**
     * One-shot flags for the red-packet dialog on the second tab (ly2), the task tab (ly3) and the
     * mine tab (ly5). Each is set on the first tap, so later taps in the same activity instance
     * skip the dialog. They are not persisted, so a new activity instance shows the dialogs again.
     */
    private boolean homeDataLoaded;
    private boolean taskDataLoaded;
    private boolean myCenterDataLoaded;

    /**
     * Not bound by ButterKnife: createCustomView looks it up in the drama detail activity's view
     * tree. It stays null until a detail screen builds its custom view, which is why every
     * playback callback checks it before use.
     */
    private RoundProgressBar dramaProgressBar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }

    /**
     * These fields are filled by ButterKnife.bind in onCreate and are null before that call, so
     * anything that touches them must run after binding.
     */
    @BindView(R.id.activity_main)
    RelativeLayout activityMain;
    @BindView(R.id.progress)
    RoundProgressBar reward;
    @BindView(R.id.main_layout)
    FrameLayout mainLayout;
    @BindView(R.id.ly1)
    LinearLayout tab1;
    @BindView(R.id.ly2)
    LinearLayout tabLongVideo;
    @BindView(R.id.ly3)
    LinearLayout tab3;
    @BindView(R.id.ly5)
    LinearLayout tab5;
    @BindView(R.id.ly6)
    LinearLayout tab6;
    @BindView(R.id.collect_tab_ll)
    LinearLayout tabCollect;
    @BindView(R.id.lyLottery)
    LinearLayout tabLottery;

    /**
     * Underline indicators: resetTabColors sets every one to INVISIBLE rather than GONE, so the
     * tab row keeps its layout when the highlighted tab changes.
     */
    @BindView(R.id.line1)
    View mLine1;
    @BindView(R.id.line2)
    View mLine2;
    @BindView(R.id.line3)
    View mLine3;
    @BindView(R.id.line5)
    View mLine5;
    @BindView(R.id.line6)
    View mLine6;
    @BindView(R.id.shakeRedLine)
    View shakeRedLine;
    @BindView(R.id.collect_tab_line)
    View collectLine;
    @BindView(R.id.lotteryLine)
    View lotteryLine;

    @BindView(R.id.lyShakeRed)
    LinearLayout tabShakeRed;
    @BindView(R.id.shakeRedTv)
    TextView shakeRedTv;
    @BindView(R.id.collect_tab_tv)
    TextView collectTv;
    @BindView(R.id.lotteryTv)
    TextView lotteryTv;
    /**
     * Set first in onCreate to the activity itself and used for color lookups in the tab styling
     * code.
     */
    Context context;
    /**
     * Indexed by tab slot and filled by initFragments. Slots 0 and 1 depend on configuration, 2 is
     * the task fragment, 3 mine, 5 collect, 6 lottery and 7 shake-red.
     */
    private Fragment[] fragments;
    /**
     * -1 means nothing is shown yet, so the first selectTab call has no fragment to hide.
     */
    private int currentTab = -1;
    /**
     * Looked up with findViewById in initFragments rather than bound. resetTabColors dereferences
     * them, so they must be assigned before its first call.
     */
    private TextView tab1Tv;
    private TextView tab2Tv;
    private TextView tab3Tv;
    private TextView tab5Tv;
    private TextView tab6Tv;

    /**
     * Kept as a field so initFragments can place it in slot 0 or 1, and so switchToHome can tell
     * which slot holds it by identity comparison.
     */
    HomeV4Fragment homeFragment;
    TaskV2Fragment taskFragment;
    MineFragment mineFragment;

    /**
     * Assigned before loadAD so that onRenderSuccess can show the same instance and read its eCPM.
     */
    private UnifiedInterstitialAD tencentAd;
    /**
     * Time of the last back press that showed the exit toast. Starting at 0 makes the first press
     * always fall in the toast branch.
     */
    private long mExitTime = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Binding comes before initFragments, because initFragments uses bound views such as
        // mLine1, collectTv and tabLongVideo.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initBase();
        initFragments();
        com.androidquery.d.a.V(false);
        checkVersion();
        // Only the task tab view is hidden. The task fragment still sits in slot 2, and
        // selectTaskTab can still show it through code paths other than handleLaunchIntent.
        if (!AdConfig.get().isShow_reward()) {
            tab3.setVisibility(View.GONE);
        }
        // Launch ad selection. The provider is only tried when ads are not globally hidden and the
        // start ad flag is on. Otherwise, control goes straight to the red-packet check.
        if (!AdConfig.get().isHide_all_ad() && AdConfig.get().isShow_start_advert()) {
            if (AdConfig.get().getStart_ad() != null && AdConfig.get().getStart_ad().size() > 0) {
                // rotate through the configured start ad providers on each launch
                int poll = SpUtils.getInt("start_poll");
                // Wraps the stored rotation index back to 0 once it reaches the list length. With
                // the list [tencent, toutiao], the stored value goes 0, then 1, then 2. On the
                // third launch 2 is reset to 0, so the two providers alternate.
                if (poll >= AdConfig.get().getStart_ad().size()) {
                    poll = 0;
                }
                String adName = (String) AdConfig.get().getStart_ad().get(poll);
                if (!TextUtils.isEmpty(adName)) {
                    // The next index is stored before the ad loads, so the rotation advances even
                    // if this provider fails and falls back.
                    SpUtils.put("start_poll", poll + 1);
                    // Only the literals tencent and kuaishou get their own loaders. Any other name
                    // falls to the full-screen loader.
                    if (adName.equals("tencent")) {
                        loadTencentInterstitialAd();//加载腾讯插屏广告
                    } else if (adName.equals("kuaishou")) {
                        KuaishouAdHelper helper = new KuaishouAdHelper(this);
                        helper.loadAd();
                        // A Kuaishou failure falls back to the full-screen ad, and closing it
                        // leads to the red-packet check. onReward has no effect on this launch
                        // path.
                        helper.setCallback(new KuaishouAdHelper.KuaishouAdCallback() {
                            @Override
                            public void onReward() {

                            }

                            @Override
                            public void onFail() {
                                loadToutiaoFullScreenAd();//直接使用头条
                            }

                            @Override
                            public void onClose() {
                                showFirstOpenRedpacket();
                            }
                        });
                    } else {
                        loadToutiaoFullScreenAd();//直接使用头条
                    }
                } else {
                    // An empty entry resets the rotation to the start and still shows the
                    // full-screen ad.
                    SpUtils.put("start_poll", 0);
                    loadToutiaoFullScreenAd();//直接使用头条
                }
            } else {
                // With no configured start ad list, the rotation is reset and the full-screen ad
                // is used.
                SpUtils.put("start_poll", 0);
                loadToutiaoFullScreenAd();//直接使用头条
            }
        } else {
            // With ads off, no ad close callback will reach showFirstOpenRedpacket, so it is
            // called directly here.
            showFirstOpenRedpacket();
        }
        // Runs whichever ad branch was taken, right after the ad request is issued.
        if (UiUtils.shouldShowGoodComment()) {
            StoreGoodCommentDialog commentDialog = new StoreGoodCommentDialog();
            commentDialog.showDialog(this);
        }
        // Both requests do nothing when no userId is stored. requestUserInfo returns early, and
        // requestSignTask checks before building its map.
        requestUserInfo();
        requestSignTask();
    }

    /**
     * Held as a field so the same instance is attached to the drama detail config in the
     * short-play branch of initFragments. Its callbacks write and read dramaProgressBar, which
     * belongs to another activity's layout.
     */
    private IDPDramaListener dramaListener = new IDPDramaListener() {
        @Override
        public View createCustomView(ViewGroup adContainer, @Nullable Map<String, Object> extraMap) {
            // The container's root context is the activity hosting the ad view. Only when that is
            // the drama detail activity is the progress bar looked up and stored.
            Context context = adContainer.getRootView().getContext();
            if (context instanceof DPDramaDetailActivity) {
                dramaProgressBar = (RoundProgressBar) ((DPDramaDetailActivity) context).findViewById(R.id.drama_progress);
                // Hidden unless both the reward flag and short-play mode are on. The playback
                // callbacks below still start and pause it while it is hidden.
                if (!AdConfig.get().isShow_reward() || !AdConfig.get().isShort_play_type()) {
                    dramaProgressBar.setVisibility(View.GONE);
                }
            }
            // Returns the superclass view, so this listener contributes no view of its own. It
            // only captures the progress bar.
            return super.createCustomView(adContainer, extraMap);
        }

        @Override
        public void onDPSeekTo(int seek, long total) {
            super.onDPSeekTo(seek, total);
            LogUtils.d(TAG, "==拖动进度条==");
        }

        // Completion, over and pause each pause the bar. Continue resumes it, and play starts it,
        // so the bar follows the playback state of the drama video.
        @Override
        public void onDPVideoCompletion(Map<String, Object> map) {
            super.onDPVideoCompletion(map);
            LogUtils.d(TAG, "==播放完成==");
            if (dramaProgressBar != null) {
                dramaProgressBar.pause();
            }
        }

        @Override
        public void onDPVideoContinue(Map<String, Object> map) {
            super.onDPVideoContinue(map);
            LogUtils.d(TAG, "==继续播放==");
            if (dramaProgressBar != null) {
                dramaProgressBar.resume();

            }
        }

        @Override
        public void onDPVideoOver(Map<String, Object> map) {
            super.onDPVideoOver(map);
            LogUtils.d(TAG, "==播放结束==");
            if (dramaProgressBar != null) {
                dramaProgressBar.pause();
            }
        }

        @Override
        public void onDPVideoPause(Map<String, Object> map) {
            super.onDPVideoPause(map);
            LogUtils.d(TAG, "==视频暂停==");
            if (dramaProgressBar != null) {
                dramaProgressBar.pause();
            }
        }

        @Override
        public void onDPVideoPlay(Map<String, Object> map) {
            super.onDPVideoPlay(map);
            LogUtils.d(TAG, "==视频播放==");
            if (dramaProgressBar != null) {
                dramaProgressBar.start();
            }
        }
    };

    /**
     * Re-selecting the current slot returns at once without a transaction. A fragment is added on
     * its first display and only hidden or shown afterwards, so each tab keeps its state across
     * switches. commitNowAllowingStateLoss runs synchronously, so currentTab matches what is on
     * screen right after the call. It also does not throw when called after state has been saved.
     */
    private void selectTab(int index) {
        if (index == currentTab) return;
        // Slots 0 to 2 and 5 get a black status bar, and slot 3 a fixed dark color. Slots 6 and 7
        // get a transparent bar that content draws under. Any other index leaves the status bar as
        // it was.
        if (index == 0 || index == 1 || index == 2) {
            setStatusBarColor(ContextCompat.getColor(this, R.color.black));
        } else if (index == 3) {
            setStatusBarColor(0xFF221D29);
        } else if (index == 5) {
            setStatusBarColor(ContextCompat.getColor(this, R.color.black));
        } else if (index == 6 || index == 7) {
            setTransparentStatusBar();//透明状态栏
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentTab != -1) {
            transaction.hide(fragments[currentTab]);
        }
        if (fragments[index].isAdded()) {
            transaction.show(fragments[index]);
            // MeFeedAdEvent is posted only when the mine fragment is re-shown. On its first add,
            // the event is not posted.
            if (fragments[index] instanceof MineFragment) {
                EventBus.getDefault().post(new MeFeedAdEvent());
            }
        } else {
            transaction.add(R.id.main_layout, fragments[index])
                    .show(fragments[index]);
        }
        transaction.commitNowAllowingStateLoss();
        currentTab = index;
    }

    private void initFragments() {
        tab1Tv = findViewById(R.id.tv1);
        tab2Tv = findViewById(R.id.tv2);
        tab3Tv = findViewById(R.id.tv3);
        tab5Tv = findViewById(R.id.tv5);
        tab6Tv = findViewById(R.id.tv6);

        // Eight slots so tab indices can be used directly. The assignments below fill 0 to 3 and 5
        // to 7.
        fragments = new Fragment[8];
        homeFragment = new HomeV4Fragment();
        // One shared detail config. Its ad listener counts each verified reward by incrementing
        // sp_tt_reward_count in SpUtils.
        DPDramaDetailConfig config = DPDramaDetailConfig.obtain("common");
        config.adListener(new IDPAdListener() {
            @Override
            public void onRewardVerify(Map<String, Object> map) {
                super.onRewardVerify(map);
                SpUtils.put("sp_tt_reward_count", SpUtils.getLong("sp_tt_reward_count") + 1L);
            }
        });

        // freeSet depends only on the global hide-all-ads flag: 500 when ads are hidden, 0
        // otherwise.
        config.freeSet = AdConfig.get().isHide_all_ad() ? 500 : 0;

        // The short-play layout needs the short-play flag, an SDK factory, and a non-null drama
        // home from a probe createDramaHome call. The probe's result is discarded. In the
        // SDK-rendered case, a second drama home is created for slot 1.
        if (AdConfig.get().isShort_play_type() && DPSdk.factory() != null && DPSdk.factory().createDramaHome(DPWidgetDramaHomeParams.obtain().detailConfig(config).showBackBtn(false)) != null) {
            config.listener(dramaListener);
            fragments[0] = homeFragment;
            // When the configured short-play mode equals the literal 自渲染, the app's own
            // DramaListFragment fills slot 1 instead of the SDK fragment.
            if ("自渲染".equals(AdConfig.get().getShort_play_mode())) {
                fragments[1] = new DramaListFragment();
            } else {
                fragments[1] = DPSdk.factory().createDramaHome(DPWidgetDramaHomeParams.obtain().detailConfig(config).showBackBtn(false)).getFragment();
            }
        } else {
            // Without short play, three specific package names put a package-specific fragment in
            // slot 0 and the home feed in slot 1. Any other package keeps home in slot 0 and
            // VideoFragment in slot 1.
            String packageName = MyApplication.getContext().getApplicationInfo().packageName;
            if ("com.tianzao.wifi".equals(packageName)) {
                fragments[0] = new WifiFragment();
                fragments[1] = homeFragment;
            } else if ("com.tianzao.news".equals(packageName)) {
                fragments[0] = new NewsFragment();
                fragments[1] = homeFragment;
            } else if ("com.tianzao.hbcharge".equals(packageName)) {
                fragments[0] = new FuLiFragment();
                fragments[1] = homeFragment;
            } else {
                fragments[0] = homeFragment;
                fragments[1] = new VideoFragment();
            }
        }
        taskFragment = new TaskV2Fragment();
        mineFragment = new MineFragment();
        fragments[2] = taskFragment;
        fragments[3] = mineFragment;
        fragments[5] = new CollectFragment();
        fragments[6] = new LotteryFragment();
        fragments[7] = new ShakeRedFragment();

        // The initial highlight matches a tap on the first tab, but it posts no VideoPauseEvent
        // and does not force portrait.
        resetTabColors();
        mLine1.setVisibility(View.VISIBLE);
        tab1Tv.setTextColor(ContextCompat.getColor(context, R.color.white));
        selectTab(0);
        // Only tab visibility follows the config flags. The fragments for hidden tabs are still
        // created and kept in the array.
        tabLongVideo.setVisibility(AdConfig.get().isHide_long_video() ? View.GONE : View.VISIBLE);
        tabCollect.setVisibility(AdConfig.get().isHide_collect() ? View.GONE : View.VISIBLE);
        tabLottery.setVisibility(AdConfig.get().isShow_lottery() ? View.VISIBLE : View.GONE);
        tabShakeRed.setVisibility(AdConfig.get().isShow_shake() ? View.VISIBLE : View.GONE);
        // Shows the cash reward dialog at startup when enabled. The same dialog type is also shown
        // on every RedRewardEvent.
        if (AdConfig.get() != null && AdConfig.get().isShow_cash_reward()) {
            RedRewardDialog.newInstance(true).showDialog(this);
        }
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs once the tabs' views exist, so hiding the first tab finds its player.
        handleLaunchIntent(this.getIntent());
    }

    /**
     * Called from onPostCreate and onNewIntent. videoId takes precedence over index. For index, only
     * its presence matters; its value is never read.
     */
    private void handleLaunchIntent(Intent intent) {
        if (intent.hasExtra("videoId")) {
            // Opens VideoShortV2Activity with the video id under the key id. MainActivity stays
            // underneath and no tab changes.
            Intent videoIntent = new Intent();
            videoIntent.setClass(this, VideoShortV2Activity.class);
            videoIntent.putExtra("id", intent.getStringExtra("videoId"));
            startActivity(videoIntent);
        } else if (intent.hasExtra("index")) {
            // The task tab is selected only when rewards are shown. This matches onCreate hiding
            // the task tab view when they are not.
            if (AdConfig.get().isShow_reward()) {
                selectTaskTab();
            }
        }
    }

    /**
     * Request pattern shared with checkVersion and requestSignTask. Common params are added, the
     * map is serialized to JSON, and that JSON is put back under data. The same JSON is then
     * signed and the result stored under sign. Because data and sign are added after
     * serialization, neither is part of the signed JSON.
     */
    private void requestUserInfo() {
        if (TextUtils.isEmpty(SpUtils.getString("userId"))) return;
        Map<String, String> map = new HashMap<>();
        LogUtils.d(TAG, "m=getUserById---id:" + SpUtils.getString("userId"));
        map.put("m", "getUserById");
        map.put("user_id", SpUtils.getString("userId"));
        LogUtils.d(TAG, "uid:" + SpUtils.getString("userId"));
        ApiConfig.addCommonParams(map);
        String json = JSON.toJSONString(map);
        map.put("data", json);
        String sign = SignUtils.sign(json);
        map.put("sign", sign);

        OkHttpUtils.post().url(ApiConfig.GET_USER_URL)
                .params(map)
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        UiUtils.dismissLoading();
                        // An empty body is treated as no network. A body that parses to null or to
                        // an unsuccessful result is ignored with no message.
                        if (TextUtils.isEmpty(response)) {
                            showToast(getResources().getString(R.string.hint_no_net));
                            return;
                        }
                        LogUtils.i(TAG, "onResponse: " + response);
                        MyCenterBean bean = JSON.parseObject(response, MyCenterBean.class);
                        if (bean != null && bean.isSuccess()) {
                            MyCenterBean.ResultBean result = bean.getResult();
                            if (result != null) {
                                // The gold total is kept both on the application instance and in
                                // SpUtils. The invite code is only overwritten when the server
                                // sends a non-empty one, so an empty value keeps the stored code.
                                MyApplication.getInstance().setTotalGold(result.getM_total_gold());
                                SpUtils.put("m_total_gold", result.getM_total_gold());
                                if (!TextUtils.isEmpty(result.getM_code())) {
                                    SpUtils.put("investCode", result.getM_code());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception error, int id) {
                        super.onError(call, error, id);
                        UiUtils.showNetError(mContext);
                        UiUtils.dismissLoading();
                    }
                });

    }

    /**
     * Does nothing below Lollipop. Otherwise it installs a decor-view insets listener that keeps
     * the left, right and bottom system insets but zeroes the top one. Content then extends under
     * the status bar, which is made transparent at the end.
     */
    private void setTransparentStatusBar() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return;
        View decorView = getWindow().getDecorView();
        decorView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
                    // Call through to super implementation and apply new insets
                    insets = v.onApplyWindowInsets(insets);
                    WindowInsets newInsets = insets.replaceSystemWindowInsets(
                            insets.getSystemWindowInsetLeft(),
                            0,
                            insets.getSystemWindowInsetRight(),
                            insets.getSystemWindowInsetBottom());
                    // Consume only the top inset
                    return newInsets;
                }
                return null;
            }
        });
        // Requests a new insets pass right away, so the freshly installed listener takes effect
        // without waiting for a layout change.
        ViewCompat.requestApplyInsets(decorView);
        getWindow().setStatusBarColor(ContextCompat.getColor(mContext, android.R.color.transparent));
    }

    /**
     * Greys all eight tab labels and hides all eight underlines. Every tab switch calls this first
     * and then highlights the chosen tab, so exactly one tab looks selected.
     */
    private void resetTabColors() {
        tab1Tv.setTextColor(ContextCompat.getColor(context, R.color.color_ccc));
        tab2Tv.setTextColor(ContextCompat.getColor(context, R.color.color_ccc));
        tab3Tv.setTextColor(ContextCompat.getColor(context, R.color.color_ccc));
        tab5Tv.setTextColor(ContextCompat.getColor(context, R.color.color_ccc));
        tab6Tv.setTextColor(ContextCompat.getColor(context, R.color.color_ccc));
        collectTv.setTextColor(ContextCompat.getColor(context, R.color.color_ccc));
        lotteryTv.setTextColor(ContextCompat.getColor(context, R.color.color_ccc));
        shakeRedTv.setTextColor(ContextCompat.getColor(context, R.color.color_ccc));
        mLine1.setVisibility(View.INVISIBLE);
        mLine2.setVisibility(View.INVISIBLE);
        mLine3.setVisibility(View.INVISIBLE);
        mLine5.setVisibility(View.INVISIBLE);
        mLine6.setVisibility(View.INVISIBLE);
        collectLine.setVisibility(View.INVISIBLE);
        lotteryLine.setVisibility(View.INVISIBLE);
        shakeRedLine.setVisibility(View.INVISIBLE);
    }

    /**
     * Acts only for users with no stored userId, and only when rewards are shown. It is reached
     * from every launch-ad close or terminal failure, and directly when ads are off. Option 1 goes
     * to login. Option 2 plays a reward video first when show_login_ad is on, and otherwise does
     * nothing. Option 0 does nothing.
     */
    private void showFirstOpenRedpacket() {
        if (TextUtils.isEmpty(SpUtils.getString("userId")) && AdConfig.get().isShow_reward()) {
            FirstOpenRedpacketDialog redpacketDialog = new FirstOpenRedpacketDialog();
            redpacketDialog.setListener(new FirstOpenRedpacketDialog.RedpacketOptionListener() {
                @Override
                public void onOption(int option) {
                    if (option == 0) {

                    } else if (option == 1) {
                        goToLogin();
                    } else if (option == 2) {
                        if (AdConfig.get().isShow_login_ad()) {
                            loadRewardVideoAd();
                        }
                    }
                }
            });
            redpacketDialog.showDialog(this);
        }
    }

    /**
     * Returns early when the config is missing or all ads are hidden. Stage codes go to
     * AdReporter: 10 once the request is issued, 11 on load, 12 on error, 14 on show and 13 on
     * click. Both the error path and the close path open login, so the user reaches login whether
     * or not the ad plays.
     */
    private void loadRewardVideoAd() {
        if (AdConfig.get() == null || AdConfig.get().hide_all_ad) return;
        TTAdNative ttAdNative = AdManager2.get().createAdNative(mContext);
        String codeId = AdConfig.get().getToutiao_reward_ad_id();
        ttAdNative.loadRewardVideoAd(new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setUserID(SpUtils.getString("userId"))//用户id,必传参数
                .setOrientation(TTAdConstant.VERTICAL)//必填参数，期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
                .build(), new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtils.d(TAG, "tt reward error:" + code + "---" + message);
                AdReporter.report(mContext, "toutiao", 12);
                goToLogin();
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                AdReporter.report(mContext, "toutiao", 11);
                ttRewardVideoAd.setDownloadListener(new AdDownloadListener("激励视频"));
                ttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        LogUtils.d(TAG, "reward show!");
                        AdReporter.report(mContext, "toutiao", 14);
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        LogUtils.d(TAG, "reward clicked!");
                        AdConfig.reportClick(mContext, "toutiao", "激励视频");
                        AdReporter.report(mContext, "toutiao", 13);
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
                        // Only logs the verification result. No reward is credited on this path.
                        LogUtils.d(TAG, "tt reward:" + rewardVerify + "---" + rewardAmount + "---" + rewardName);
                    }

                    @Override
                    public void onSkippedVideo() {
                        LogUtils.d(TAG, "tt  reward skipped!");
                    }

                    @Override
                    public void onAdClose() {
                        LogUtils.d(TAG, "reward closed!");
                        goToLogin();
                    }

                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {

                    }
                });
                // The ad is shown as soon as it loads, with no wait for the cached callback.
                ttRewardVideoAd.showRewardVideoAd(MainActivity.this);
            }

            @Override
            public void onRewardVideoCached() {
                LogUtils.d(TAG, "tt reward video cached!");
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {

            }
        });
        AdReporter.report(mContext, "toutiao", 10);
    }

    private void goToLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }

    /**
     * Each case restyles the tab row, posts pause events to the players and calls selectTab. The
     * task and mine tabs require a stored userId and otherwise open login without switching. Their
     * first-tap red-packet dialog still shows once either way, because that block sits outside the
     * login check.
     */
    @OnClick({R.id.ly1, R.id.ly2, R.id.ly3, R.id.ly5, R.id.ly6, R.id.collect_tab_ll, R.id.lyLottery, R.id.lyShakeRed})
    public void OnClick(View view) {
        // Pause events differ by tab: the first tab posts VideoPauseEvent, the task and mine tabs
        // post both events, and the rest post HomeVideoPauseEvent.
        switch (view.getId()) {
            case R.id.lyLottery:
                resetTabColors();
                EventBus.getDefault().post(new HomeVideoPauseEvent());
                lotteryLine.setVisibility(View.VISIBLE);
                lotteryTv.setTextColor(ContextCompat.getColor(context, R.color.white));
                selectTab(6);
                break;
            case R.id.lyShakeRed:
                if (TextUtils.isEmpty(SpUtils.getString("userId"))) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                    return;
                }
                resetTabColors();
                EventBus.getDefault().post(new HomeVideoPauseEvent());
                // Posted sticky, so a subscriber that registers later with sticky delivery still
                // receives it, as on the shake fragment's first add. onResume posts the same event
                // non-sticky.
                EventBus.getDefault().postSticky(new ShakeRefreshEvent());
                shakeRedLine.setVisibility(View.VISIBLE);
                shakeRedTv.setTextColor(ContextCompat.getColor(context, R.color.white));
                selectTab(7);
                break;
            case R.id.collect_tab_ll:
                resetTabColors();
                EventBus.getDefault().post(new HomeVideoPauseEvent());
                collectLine.setVisibility(View.VISIBLE);
                collectTv.setTextColor(ContextCompat.getColor(context, R.color.white));
                selectTab(5);
                break;
            case R.id.ly1:
                resetTabColors();
                EventBus.getDefault().post(new VideoPauseEvent());
                // Only the first, task and mine tabs undo landscape here. The other tabs keep
                // whatever orientation was requested.
                forcePortrait();
                mLine1.setVisibility(View.VISIBLE);
                tab1Tv.setTextColor(ContextCompat.getColor(context, R.color.white));
                selectTab(0);
                break;
            case R.id.ly2:
                resetTabColors();
                EventBus.getDefault().post(new HomeVideoPauseEvent());
                mLine2.setVisibility(View.VISIBLE);
                tab2Tv.setTextColor(ContextCompat.getColor(context, R.color.white));
                selectTab(1);
                // The dialog shows on the first visit to this tab per activity instance. In
                // short-play mode it uses the showShortPlay presentation instead of show.
                if (!homeDataLoaded) {
                    RedPacketDialog redPacketDialog = new RedPacketDialog(this);
                    if (AdConfig.get().isShort_play_type()) {
                        redPacketDialog.showShortPlay();
                    } else {
                        redPacketDialog.show();
                    }
                    homeDataLoaded = true;
                }
                break;
            case R.id.ly3:
                if (TextUtils.isEmpty(SpUtils.getString("userId"))) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    EventBus.getDefault().post(new VideoPauseEvent());
                    EventBus.getDefault().post(new HomeVideoPauseEvent());
                    resetTabColors();
                    forcePortrait();
                    mLine3.setVisibility(View.VISIBLE);
                    tab3Tv.setTextColor(ContextCompat.getColor(context, R.color.white));
                    selectTab(2);
                    // Tasks are refreshed on every visit, not only the first.
                    if (taskFragment != null)
                        taskFragment.refreshTasks();
                }
                if (!taskDataLoaded) {
                    RedPacketDialog redPacketTaskDialog = new RedPacketDialog(this);
                    redPacketTaskDialog.show();
                    taskDataLoaded = true;
                }
                break;
            case R.id.ly5:
                if (TextUtils.isEmpty(SpUtils.getString("userId"))) {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    startActivity(intent);
                } else {
                    EventBus.getDefault().post(new VideoPauseEvent());
                    EventBus.getDefault().post(new HomeVideoPauseEvent());
                    resetTabColors();
                    forcePortrait();
                    mLine5.setVisibility(View.VISIBLE);
                    tab5Tv.setTextColor(ContextCompat.getColor(context, R.color.white));
                    selectTab(3);
                    // Posted after the switch on each visit, so the mine screen can reload its
                    // data.
                    EventBus.getDefault().post(new MyCenterEvent());
                }
                if (!myCenterDataLoaded) {
                    RedPacketDialog redPacketMineDialog = new RedPacketDialog(this);
                    redPacketMineDialog.show();
                    myCenterDataLoaded = true;
                }
                break;
            case R.id.ly6:
                resetTabColors();
                EventBus.getDefault().post(new HomeVideoPauseEvent());
                mLine6.setVisibility(View.VISIBLE);
                tab6Tv.setTextColor(ContextCompat.getColor(context, R.color.white));
                selectTab(4);
                break;
        }
    }

    /**
     * Shows SignDialog when the server reports sign equal to 0. No onError is overridden here, and
     * no loading indicator is touched.
     */
    public void requestSignTask() {
        if (!TextUtils.isEmpty(SpUtils.getString("userId"))) {
            Map<String, String> map = new HashMap<>();
            map.put("m", "task");
            map.put("user_id", SpUtils.getString("userId"));
            ApiConfig.addCommonParams(map);
            String json = JSON.toJSONString(map);
            map.put("data", json);
            String sign = SignUtils.sign(json);
            map.put("sign", sign);

            OkHttpUtils.post().url(ApiConfig.TASK_URL)
                    .params(map)
                    .build()
                    .execute(new JsonCallback() {
                        @Override
                        public void onResponse(String response, int id) {
                            super.onResponse(response, id);
                            if (!TextUtils.isEmpty(response)) {
                                LogUtils.i(TAG, "m=task==" + response);
                                NewMyJobBean bean = JSON.parseObject(response, NewMyJobBean.class);
                                // The result of parseObject is used without a null check before
                                // isSuccess is called.
                                if (bean.isSuccess()) {
                                    if (bean.getSign() == 0) {
                                        SignDialog dialog = new SignDialog();
                                        dialog.showDialog(MainActivity.this);
                                    }
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Performs the same steps as a logged-in tap on the task tab, but posts no pause events, skips
     * the login check and never shows the first-visit dialog.
     */
    public void selectTaskTab() {
        resetTabColors();
        forcePortrait();
        mLine3.setVisibility(View.VISIBLE);
        tab3Tv.setTextColor(ContextCompat.getColor(context, R.color.white));
        selectTab(2);
        if (taskFragment != null)
            taskFragment.refreshTasks();
    }

    /**
     * Reverses only plain SCREEN_ORIENTATION_LANDSCAPE. Sensor, reverse or unspecified requests
     * are left unchanged.
     */
    private void forcePortrait() {
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Performs the same steps as a tap on the first tab, without going through OnClick.
     */
    public void selectHomeTab(){
        resetTabColors();
        EventBus.getDefault().post(new VideoPauseEvent());
        forcePortrait();
        mLine1.setVisibility(View.VISIBLE);
        tab1Tv.setTextColor(ContextCompat.getColor(context, R.color.white));
        selectTab(0);
    }

    /**
     * Shows the video feed on whichever tab holds it, as a tap on that tab does.
     */
    public void switchToHome() {
        // Slot 0 holds homeFragment in the default and short-play layouts, so ly1 is tapped. In
        // the three package-specific layouts it is in slot 1, so ly2 is tapped, which can also
        // trigger that tab's first-visit dialog.
        OnClick(findViewById(fragments[0] == homeFragment ? R.id.ly1 : R.id.ly2));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to UMShareAPI so its share and login flows started from
        // this activity receive their results.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LogUtils.d(TAG, "onConfigurationChanged: ");
    }

    /**
     * Unlike the other two requests, this runs without a userId check, so the userId parameter may
     * be empty. When the result has its update flag set, UpdateDialog opens with the result under
     * the key info. A failure response shows failDesc only if it is non-empty.
     */
    private void checkVersion() {
        LogUtils.d(TAG, "m=checkVersion");
        Map<String, String> map = new HashMap<>();
        map.put("m", "checkVersion");
        map.put("userId", SpUtils.getString("userId"));
        ApiConfig.addCommonParams(map);
        String json = JSON.toJSONString(map);
        map.put("data", json);
        String sign = SignUtils.sign(json);
        map.put("sign", sign);

        OkHttpUtils.post().url(ApiConfig.CHECK_VERSION_URL)
                .params(map)
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        UiUtils.dismissLoading();
                        if (TextUtils.isEmpty(response)) {
                            showToast(getResources().getString(R.string.hint_no_net));
                            return;
                        }
                        LogUtils.d(TAG, response);
                        UpdateInfoBean bean = JSON.parseObject(response, UpdateInfoBean.class);
                        if (bean.isSuccess()) {
                            if (bean.getResult() != null && bean.getResult().isUpdate()) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("info", bean.getResult());
                                UpdateDialog dialog = UpdateDialog.newInstance(bundle);
                                dialog.showDialog(MainActivity.this);
                                LogUtils.d(TAG, "show");
                            }
                        } else {
                            if (!TextUtils.isEmpty(bean.getFailDesc()))
                                showToast(bean.getFailDesc());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception error, int id) {
                        super.onError(call, error, id);
                        UiUtils.showNetError(mContext);
                        UiUtils.dismissLoading();
                    }
                });
    }

    /**
     * Both onNoAD and onRenderFail fall back to the full-screen ad, and onADClosed leads to the
     * red-packet check. The ad is shown only after rendering succeeds, not on receipt.
     */
    private void loadTencentInterstitialAd() {
        tencentAd = new UnifiedInterstitialAD(this,
                AdConfig.get().getTencent_start_ad_id(), new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                LogUtils.d(TAG, "load gdt success !");
            }

            @Override
            public void onVideoCached() {
            }

            @Override
            public void onNoAD(AdError adError) {
                LogUtils.d(TAG, "load gdt failed: " + adError.toString());
                loadToutiaoFullScreenAd();
            }

            @Override
            public void onADOpened() {
                LogUtils.d(TAG, "load gdt adOpened !");
            }

            @Override
            public void onADExposure() {
                LogUtils.d(TAG, "load gdt adExposure !");
            }

            @Override
            public void onADClicked() {

            }

            @Override
            public void onADLeftApplication() {

            }

            @Override
            public void onADClosed() {
                LogUtils.d(TAG, "load gdt closed !");
                showFirstOpenRedpacket();
            }

            @Override
            public void onRenderSuccess() {
                if (tencentAd != null) {
                    tencentAd.show();
                }
                // Only a positive eCPM is counted. The running total is stored as a string-encoded
                // double, with a separate show count. For example, a stored 120.0 and an eCPM of
                // 80 give 200.0, and the count goes up by one.
                if (tencentAd != null && tencentAd.getECPM() > 0) {
                    // accumulate the total interstitial income and show count
                    String totalIncomesStr = SpUtils.getString("sp_total_gm_incomes");
                    totalIncomesStr = TextUtils.isEmpty(totalIncomesStr) ? "0" : totalIncomesStr;
                    double totalIncomes = Double.valueOf(totalIncomesStr);
                    double ecpm = Double.valueOf(tencentAd.getECPM());
                    totalIncomes += ecpm;
                    SpUtils.put("sp_total_gm_incomes", String.valueOf(totalIncomes));
                    SpUtils.put("sp_total_gm_count", SpUtils.getLong("sp_total_gm_count") + 1L);
                    AdIncomeReporter.report("腾讯", "插屏广告", tencentAd.getECPM());
                }
            }

            @Override
            public void onRenderFail() {
                loadToutiaoFullScreenAd();
            }
        });
        VideoOption videoOption = new VideoOption.Builder().setAutoPlayPolicy(VideoOption.AutoPlayPolicy.ALWAYS).build();// 本次拉取的视频广告，从用户的角度看是自动播放的、还是点击后开始播放的
        tencentAd.setVideoOption(videoOption);
        tencentAd.loadAD();
    }

    /**
     * Last step of the launch ad chain: its error and its close both call showFirstOpenRedpacket,
     * and nothing falls back further. Each show increments sp_tt_start_count.
     */
    private void loadToutiaoFullScreenAd() {
        String codeId = AdConfig.get().getToutiao_start_ad_id();
        LogUtils.d(TAG, "load tt inter ad id:" + codeId);
        AdManager2.get().createAdNative(this).loadFullScreenVideoAd(new AdSlot.Builder()
                        .setCodeId(codeId)
                        .setAdCount(1)
                        .setExpressViewAcceptedSize(300, 450)
                        .setSupportDeepLink(true)
                        .setOrientation(TTAdConstant.VERTICAL)
                        .build(),
                new TTAdNative.FullScreenVideoAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        LogUtils.d(TAG, "load tt interactionexpress error:" + message);
                        showFirstOpenRedpacket();
                    }

                    @Override
                    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                        ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                            @Override
                            public void onAdShow() {
                                SpUtils.put("sp_tt_start_count", SpUtils.getLong("sp_tt_start_count") + 1L);
                            }

                            @Override
                            public void onAdVideoBarClick() {
                            }

                            @Override
                            public void onAdClose() {
                                showFirstOpenRedpacket();
                            }

                            @Override
                            public void onVideoComplete() {
                            }

                            @Override
                            public void onSkippedVideo() {
                            }
                        });
                        // Shown immediately after load, with the interaction listener attached
                        // first so the show callback is counted.
                        ad.showFullScreenVideoAd(MainActivity.this);
                    }

                    @Override
                    public void onFullScreenVideoCached() {

                    }

                    @Override
                    public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate. Without it, the bus would keep delivering
        // events to the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here. Two presses within 2000 ms exit. For example, presses at
        // 10000 and 11500 ms differ by 1500, so the second press finishes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - mExitTime > 2000) {//如果两次按键时间间隔大于2秒，则不退出
                showToast("再按一次退出程序");
                mExitTime = System.currentTimeMillis();//更新mExitTime
            } else {
                MobclickAgent.onKillProcess(this);  //友盟提供的结束进程的方法
                finish();//否则退出程序
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Extras on a new intent are handled like launch extras. setIntent is not called, so
        // getIntent still returns the original launch intent.
        handleLaunchIntent(intent);
    }

    /**
     * Delivered on the main thread. Every event shows a new RedRewardDialog, with no check for one
     * already open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRedReward(RedRewardEvent event) {
        RedRewardDialog redRewardDialog = RedRewardDialog.newInstance(true);
        redRewardDialog.showDialog(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(MainEvent event) {
        // Type 1 returns to slot 0 without posting pause events or forcing portrait. All other
        // types are ignored.
        if (event.getType() == 1) {
            resetTabColors();
            mLine1.setVisibility(View.VISIBLE);
            tab1Tv.setTextColor(ContextCompat.getColor(context, R.color.white));
            selectTab(0);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // This local list shadows the fragments field and includes every fragment the manager
        // holds, including SDK-created ones. Each non-null fragment receives every result, so each
        // must check requestCode itself.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments == null) return;
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posted non-sticky on every resume, so only subscribers registered at that moment receive
        // it.
        EventBus.getDefault().post(new ShakeRefreshEvent());
    }
}
