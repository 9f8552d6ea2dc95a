/*
 * Builds the news home tab: a grid of nav links, a tab strip over a pager with one
 * NewsChildFragment per menu title, search and scan buttons, and two daily icons. onCreateView
 * binds the views, wires the click handlers and decides whether the icons show from their stored
 * timestamps. It then starts loadNavBar and loadMenu, whose callbacks fill the grid and the pager
 * whenever their replies arrive. A scan first needs the camera permission, and its result comes
 * back through onActivityResult, which opens the scanned text in the web screen. An icon is
 * hidden, and its time stored, only from the callback of the dialog that its click opens.
 */
package com.belvoro.sound.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.belvoro.sound.R;
import com.belvoro.sound.activity.CommonWebActivity;
import com.belvoro.sound.activity.LoginActivity;
import com.belvoro.sound.adapter.WebNavBarAdapter;
import com.belvoro.sound.ad.AdConfig;
import com.belvoro.sound.ad.RedPacketDialog;
import com.belvoro.sound.bean.NewsMenu;
import com.belvoro.sound.bean.WebNavBarList;
import com.belvoro.sound.http.ApiConfig;
import com.belvoro.sound.http.JsonCallback;
import com.belvoro.sound.utils.SignUtils;
import com.belvoro.sound.utils.SpUtils;
import com.belvoro.sound.utils.DateUtil;
import com.belvoro.sound.utils.UiUtils;
import com.belvoro.sound.utils.LogUtils;
import com.belvoro.sound.widget.NoScrollViewPager;
import com.belvoro.sound.widget.tablayout.ImgTabFragmentPagerAdapter;
import com.belvoro.sound.widget.tablayout.ImgTabLayout;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

/**
 * News home tab. The tab menu and the nav grid load from onCreateView. The red
 * packet and reward icons show at most once per calendar day.
 */
public class NewsFragment extends BaseFragment implements View.OnClickListener {
    private static final String TAG = NewsFragment.class.getSimpleName(); // 日志 Tag
    private Unbinder unbinder;

    // 二维码扫描
    private static int REQUEST_CODE_SCAN = 1001;

    /**
     * Four-column grid, whose adapter is set only by a successful loadNavBar reply.
     */
    @BindView(R.id.recy_web_index)
    RecyclerView recy_web_index;
    // tab
    @BindView(R.id.tabs)
    ImgTabLayout tabs;
    /**
     * Gets its adapter only in loadMenu's callback.
     */
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;

    @BindView(R.id.search_layout)
    View searchLayout;

    // 首页红包和打赏
    @BindView(R.id.main_red_img)
    ImageView mainRedImg;
    @BindView(R.id.main_reward_img)
    ImageView mainRewardImg;

    /**
     * ButterKnife.bind must run before the bound fields are used just below. The two buttons found
     * directly on the view do not depend on it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news, null);
        view.findViewById(R.id.sys_btn).setOnClickListener(this);
        view.findViewById(R.id.search_btn).setOnClickListener(this);
        unbinder = ButterKnife.bind(this, view);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        recy_web_index.setLayoutManager(gridLayoutManager);

        mainRedImg.setOnClickListener(this);
        mainRewardImg.setOnClickListener(this);

        // An icon whose time was never stored reads as 0L. Each icon is made visible only when the
        // feature flag is on and its stored time is not today; for example, a red time from
        // yesterday evening shows the red icon again. Otherwise the icon keeps the visibility the
        // layout gives it.
        long red = SpUtils.getLong("last_millis_red", 0L);
        long reward = SpUtils.getLong("last_millis_reward", 0L);

        if (AdConfig.get().isShow_video_reward()) {
            if (!DateUtil.isSameDay(red, System.currentTimeMillis()))
                mainRedImg.setVisibility(View.VISIBLE);
            if (!DateUtil.isSameDay(reward, System.currentTimeMillis()))
                mainRewardImg.setVisibility(View.VISIBLE);
        }

        // The two requests run at the same time, and either reply may arrive first.
        loadNavBar();
        // Each new view asks for the menus again, since its pager starts without an adapter.
        loadMenu();
        return view;
    }

    public void refresh() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_btn:
                CommonWebActivity.start(getActivity(), "https://www.baidu.com", " ");
                break;
            case R.id.sys_btn:
                // When the permission is missing, this tap only asks for it, with request code
                // 321. The scanner opens on a later tap once the permission has been granted.
                if (ContextCompat.checkSelfPermission(getActivity(), CAMERA_PERMISSIONS[0])
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(getActivity(), CAMERA_PERMISSIONS, 321);
                } else {
                    Intent intent = new Intent(getContext(), CaptureActivity.class);
                    // 扫码界面配置
                    com.yzq.zxinglibrary.b.a config = new com.yzq.zxinglibrary.b.a();
                    config.u(false);
                    config.p(R.color.app_main_color);
                    config.m(R.color.app_main_color);
                    config.s(R.color.app_main_color);
                    intent.putExtra("zxingConfig", config);
                    // The scanned result comes back to onActivityResult under REQUEST_CODE_SCAN.
                    startActivityForResult(intent, REQUEST_CODE_SCAN);
                }
                break;
            case R.id.main_red_img:
                // With no stored userId the login screen opens and no dialog is shown.
                if (TextUtils.isEmpty(SpUtils.getString("userId"))) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    RedPacketDialog redPacketDialog = new RedPacketDialog(getActivity());
                    redPacketDialog.showDialog("首页红包", true);
                    // The icon is hidden, and today's time stored, only when the dialog calls its
                    // open-box listener, so leaving the dialog any other way keeps the icon
                    // visible.
                    redPacketDialog.setOpenBoxListener((shareContent, isShowShare) -> hideRedImg(shareContent, isShowShare));
                }
                break;
            case R.id.main_reward_img:
                if (TextUtils.isEmpty(SpUtils.getString("userId"))) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    RedPacketDialog redPacketDialog = new RedPacketDialog(getActivity());
                    redPacketDialog.showDialog("首页红包", true);
                    // Shows the same dialog and title as the red icon; the only difference is that
                    // the listener updates the reward icon and its timestamp.
                    redPacketDialog.setOpenBoxListener((shareContent, isShowShare) -> hideRewardImg(shareContent, isShowShare));
                }

                break;
        }
    }

    private void loadMenu() {
        // Uses the same signing steps as the other requests, but sends the user id under
        // "user_id", while loadNavBar uses "userId".
        HashMap<String, String> params = new HashMap<>();
        params.put("m", "getMenuList");

        params.put("user_id", SpUtils.getString("userId"));
        ApiConfig.addCommonParams(params);
        String paramsJson = JSON.toJSONString(params);
        params.put("data", paramsJson);
        params.put("sign", SignUtils.sign(paramsJson));
        OkHttpUtils.get().url(ApiConfig.GET_URL).params(params).build().execute(new JsonCallback() {
            @Override
            public void onResponse(String json, int id) {
                super.onResponse(json, id);
                UiUtils.dismissLoading();
                LogUtils.d(TAG, "onResponse: " + json);
                NewsMenu menu = new Gson().fromJson(json, NewsMenu.class);
                // An empty or failed answer has no menus, and a view destroyed meanwhile has no
                // pager to fill.
                if (menu == null || menu.getResult() == null || viewpager == null) return;

                // Each result string becomes one child fragment and one tab title, so a duplicate
                // title gives two tabs.
                List<Fragment> fragList = new ArrayList<>();
                List<CharSequence> titles = new ArrayList<>();
                for (String title : menu.getResult()) {
                    fragList.add(NewsChildFragment.newInstance(title));
                    titles.add(title);
                }
                // Uses the child fragment manager, so the pages belong to this fragment and not to
                // the activity.
                ImgTabFragmentPagerAdapter imgTabFragmentPagerAdapter = new ImgTabFragmentPagerAdapter(getChildFragmentManager());
                imgTabFragmentPagerAdapter.setFragments(fragList, titles);
                viewpager.setAdapter(imgTabFragmentPagerAdapter);
                tabs.setViewPager(viewpager);
            }

            @Override
            public void onError(Call request, Exception e, int id) {
                super.onError(request, e, id);
                LogUtils.d(TAG, "onError: " + e.getMessage());

            }
        });
    }

    /**
     * 导航栏
     */
    private void loadNavBar() {
        // Unlike loadMenu, this request is a POST to POST_URL.
        HashMap<String, String> params = new HashMap<>();
        params.put("m", "getNavBar");
        params.put("userId", SpUtils.getString("userId"));
        ApiConfig.addCommonParams(params);
        String paramsJson = JSON.toJSONString(params);
        params.put("data", paramsJson);
        params.put("sign", SignUtils.sign(paramsJson));
        OkHttpUtils.post().url(ApiConfig.POST_URL)
                .params(params)
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onResponse(String json, int id) {
                        super.onResponse(json, id);
                        UiUtils.dismissLoading();
                        LogUtils.d(TAG, "onResponse: " + json);
                        WebNavBarList bean = JSON.parseObject(json, WebNavBarList.class);
                        // A reply that fails, has no result or has an empty result leaves the grid
                        // as it was.
                        if (bean.isSuccess() && bean.getResult() != null && bean.getResult().size() > 0) {
                            WebNavBarAdapter adapter = new WebNavBarAdapter(getActivity(), bean.getResult());
                            recy_web_index.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        // A failure shows the network error UI, then logs the exception and the
                        // extra error info.
                        UiUtils.showNetError(getActivity());
                        UiUtils.dismissLoading();
                        LogUtils.error(TAG, "exception:" + e.toString());
                        LogUtils.error(TAG, UiUtils.getErrorInfo().toString());
                    }
                });
    }

    /**
     * Stamping the current time makes onCreateView hide this icon until the next calendar day.
     */
    private void hideRedImg(String shareContent, boolean isShowShare) {
        mainRedImg.setVisibility(View.GONE);
        SpUtils.put("last_millis_red", System.currentTimeMillis());
    }

    private void hideRewardImg(String shareContent, boolean isShowShare) {
        mainRewardImg.setVisibility(View.GONE);
        SpUtils.put("last_millis_reward", System.currentTimeMillis());
    }

    /**
     * unbind clears the bound fields, which is why loadMenu checks viewpager for null before
     * filling it.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null)
            unbinder.unbind();
    }

    /*******************  二维码扫描 ******************************/
    private static final String[] CAMERA_PERMISSIONS = {Manifest.permission.CAMERA}; // 二维码权限申请

    /**
     * Acts only on scan results that come back with RESULT_OK and data. The "codedContent" text is
     * passed as the url with an empty title, whether or not it looks like a link.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        /** 二维码扫描 */
        if (requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String content = data.getStringExtra("codedContent");
                Intent intent = new Intent();
                intent.putExtra("url", content);
                intent.putExtra("title", "");
                intent.setClass(getActivity(), CommonWebActivity.class);
                startActivity(intent);
            }
        }
    }
}
