/*
 * A bottom sheet that lists comments for the video passed in as "info" and lets the user write
 * one. If the video carries third-party data (getTtVideos non-null), nothing is fetched or posted.
 * Instead, a submitted comment replaces the list with one locally built entry. Otherwise the list
 * comes from a signed getVideoComment request, and a successful commentVideo post triggers a full
 * reload. Either way, unless AdConfig hides ads, a feed-ad request follows and appends ad rows
 * after the comments. Every request and toast goes through the Context saved in onAttach.
 */
package com.belvoro.sound.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.google.gson.Gson;
import com.belvoro.sound.R;
import com.belvoro.sound.activity.BaseActivity;
import com.belvoro.sound.activity.MainActivity;
import com.belvoro.sound.adapter.VideoLongCommentAdapter;
import com.belvoro.sound.ad.AdConfig;
import com.belvoro.sound.ad.AdReporter;
import com.belvoro.sound.bean.UserInfo;
import com.belvoro.sound.dto.HomeVideoBeanNew;
import com.belvoro.sound.dto.NewBaseBean;
import com.belvoro.sound.dto.VideoCommentDetail;
import com.belvoro.sound.http.ApiConfig;
import com.belvoro.sound.http.JsonCallback;
import com.belvoro.sound.utils.AdManager2;
import com.belvoro.sound.utils.LogUtils;
import com.belvoro.sound.utils.SignUtils;
import com.belvoro.sound.utils.SpUtils;
import com.belvoro.sound.utils.UiUtils;
import com.belvoro.sound.widget.LoadMoreRecyclerView;
import com.belvoro.sound.widget.OnLoadMoreListener;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

public class ShortVideoCommentFragment extends BaseFullBottomSheetFragment implements View.OnClickListener {
    private static final String TAG = ShortVideoCommentFragment.class.getSimpleName();

    private TextView titleView;
    private LoadMoreRecyclerView listView;
    private VideoLongCommentAdapter commentAdapter;

    private RelativeLayout bottomLayout;
    private TextView contentView;
    private TextView sendView;

    /**
     * This is set in onAttach. Toasts cast it to BaseActivity and the express loader casts it to
     * MainActivity, so the fragment must be attached to such an activity.
     */
    private Context context;
    /**
     * It is filled in onCreateView, and every later branch on getTtVideos relies on it being
     * non-null.
     */
    private HomeVideoBeanNew.DataBean videoInfo;

    public static ShortVideoCommentFragment newInstance(Bundle bundle) {
        ShortVideoCommentFragment fragment = new ShortVideoCommentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Requests one 640x320 feed ad. Each non-null result whose image mode is not 5 is wrapped in a
     * type 4 ResultBean and appended through addItem. Ads therefore land after whatever rows the
     * adapter holds at that moment.
     */
    private void loadTtFeedAd(){
        LogUtils.d(TAG, "tt");
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_FEED_AD_CODE_ID")
                .setSupportDeepLink(true)
                .setImageAcceptedSize(640, 320)
                .setAdCount(1)
                .build();
        TTAdNative adNative =  AdManager2.get().createAdNative(context);
        adNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {

            @Override
            public void onError(int code, String message) {
                LogUtils.d(TAG, "tt-code:" + code+"---:"+message);
                AdReporter.report(context, "toutiao", 12);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                LogUtils.d(TAG, "tt-count:" + list.size());
                AdReporter.report(context, "toutiao", 11);
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        LogUtils.d(TAG, "tt-type:" + list.get(i).getImageMode());
                        if (list.get(i) != null && list.get(i).getImageMode() != 5) {
                            VideoCommentDetail.ResultBean resultBean = new VideoCommentDetail.ResultBean();
                            resultBean.setType(4);
                            resultBean.setTtFeedAd(list.get(i));
                            commentAdapter.addItem(resultBean);
                        }
                    }
                }
            }
        });

        // This report fires right after the request is issued, before either callback. It is
        // separate from the 11 sent on load and the 12 sent on error.
        AdReporter.report(context, "toutiao", 10);
    }

    /**
     * This is the express-ad variant. It sizes the ad to the window width converted from px to dp,
     * with height 0, and calls render on each ad before appending it as a type 4 row.
     */
    private void loadTtExpressAd(){
        LogUtils.d(TAG, "tt");
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_EXPRESS_AD_CODE_ID")
                .setSupportDeepLink(true)
                .setImageAcceptedSize(640, 320)
                .setExpressViewAcceptedSize(UiUtils.px2dp(UiUtils.getWindowWidth((MainActivity)context), context),0)
                .setAdCount(1)
                .build();
        TTAdNative adNative = AdManager2.get().createAdNative(context);
        adNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtils.d(TAG, "tt-code:" + code+"---:"+message);
                AdReporter.reportExpress(context, 2, 4, 2);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                LogUtils.d(TAG, "tt-count:" + list.size());
                AdReporter.reportExpress(context, 2, 4, 1);
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        LogUtils.d(TAG, "tt-type:" + list.get(i).getImageMode());
                        VideoCommentDetail.ResultBean resultBean = new VideoCommentDetail.ResultBean();
                        resultBean.setType(4);
                        resultBean.setTtNativeExpressAd(list.get(i));
                        list.get(i).render();
                        commentAdapter.addItem(resultBean);
                    }
                }
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // It is saved here, before onCreateView runs, because the adapter, the ad loaders and the
        // callbacks all read this field.
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.content:
                // The edit dialog opens pre-filled with the current draft, so reopening it resumes
                // the text.
                Bundle bundle = new Bundle();
                bundle.putString("content", contentView.getText().toString());
                CommentEditDialog editDialog = CommentEditDialog.newInstance(bundle);
                editDialog.setOnEditListener(new CommentEditDialog.OnEditListener() {
                    @Override
                    public void onEdit(int code, String content) {
                        // Code 2 copies the edited text back and shows send only when it is
                        // non-empty. Code 1 submits the text currently in contentView, not the
                        // content argument.
                        if (code == 2) {
                            contentView.setText(content);
                            if (!TextUtils.isEmpty(content)) {
                                sendView.setVisibility(View.VISIBLE);
                            } else {
                                sendView.setVisibility(View.INVISIBLE);
                            }
                        } else if (code == 1) {
                            // A non-null getTtVideos selects the local-only path. Any other video
                            // is posted to the server by its id.
                            if(videoInfo.getTtVideos() != null){
                                submitLocalComment(contentView.getText().toString().trim());
                            }else{
                                postComment(String.valueOf(videoInfo.getId()), contentView.getText().toString().trim());
                            }
                        }
                    }
                });
                editDialog.show(getActivity());
                break;
            case R.id.send:
                // An empty draft makes send do nothing. The button is also kept invisible until
                // the draft has text.
                if (!TextUtils.isEmpty(contentView.getText())){
                    if(videoInfo.getTtVideos() != null){
                        submitLocalComment(contentView.getText().toString().trim());
                    }else{
                        postComment(String.valueOf(videoInfo.getId()), contentView.getText().toString().trim());
                    }
                }
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // It is inflated without a parent. The sheet base class places the view, so layout params
        // from a container are not applied.
        View view = inflater.inflate(R.layout.fragment_short_video_comment_layout, null);

        // The "info" argument must hold a HomeVideoBeanNew.DataBean. A missing value leaves
        // videoInfo null and the following branch fails.
        videoInfo = (HomeVideoBeanNew.DataBean) getArguments().getSerializable("info");

        titleView = view.findViewById(R.id.title);

        bottomLayout = view.findViewById(R.id.bottom_layout);
        contentView = view.findViewById(R.id.content);
        sendView = view.findViewById(R.id.send);

        contentView.setOnClickListener(this);
        sendView.setOnClickListener(this);

        listView = view.findViewById(R.id.listview);
        listView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        commentAdapter = new VideoLongCommentAdapter(context);
        listView.setAdapter(commentAdapter);
        // This listener only logs, so scrolling to the end never fetches more comments.
        listView.setLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                LogUtils.d(TAG, "more");
            }
        });

        // In third-party mode the title is set only when non-empty, and the ad loads at once
        // because no fetch precedes it. In server mode the ad waits until loadComments finishes.
        if(videoInfo.getTtVideos() != null){
            if(!TextUtils.isEmpty(videoInfo.getTtVideos().getTitle())){
                titleView.setText(videoInfo.getTtVideos().getTitle());
            }
            if(AdConfig.get() != null && !AdConfig.get().hide_all_ad){
                loadTtFeedAd();
            }
        }else{
            titleView.setText(videoInfo.getTitle());
            loadComments(String.valueOf(videoInfo.getId()));
        }
        return view;
    }

    /**
     * This is signed the same way as the other requests. The JSON of the params is taken before
     * "data" and "sign" are added. On success the draft is cleared, send is hidden and the whole
     * list is reloaded.
     */
    private void postComment(String videoId, String content) {
        LogUtils.d(TAG, "m=commentVideo");
        HashMap<String, String> params = new HashMap<>();
        params.put("m", "commentVideo");
        params.put("userId", SpUtils.getString("userId"));
        params.put("videoId", videoId);
        params.put("content", content);
        ApiConfig.addCommonParams(params);
        String paramsJson = JSON.toJSONString(params);
        params.put("data", paramsJson);
        String sign = SignUtils.sign(paramsJson);
        params.put("sign", sign);
        OkHttpUtils.post().url(ApiConfig.COMMENT_VIDEO_URL).params(params).build().execute(new JsonCallback() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                UiUtils.dismissLoading();
                if (TextUtils.isEmpty(response)) {
                    ((BaseActivity) context).showToast(context.getResources().getString(R.string.hint_no_net));
                } else {
                    LogUtils.d(TAG, response);
                    NewBaseBean resultBean = JSON.parseObject(response, NewBaseBean.class);
                    // A failure shows a toast only when the server supplied a non-empty failDesc.
                    // Otherwise the draft is kept silently.
                    if (resultBean.success) {
                        contentView.setText("");
                        sendView.setVisibility(View.INVISIBLE);
                        loadComments(String.valueOf(videoInfo.getId()));
                    } else {
                        if(!TextUtils.isEmpty(resultBean.failDesc)){
                            ((BaseActivity) context).showToast(resultBean.getFailDesc());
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
     * setData replaces the adapter contents with the server list. The ad request made afterwards
     * then appends its row below those comments.
     */
    private void loadComments(String videoId){
        LogUtils.d(TAG, "m=getVideoComment");
        HashMap<String, String> params = new HashMap<>();
        params.put("m", "getVideoComment");
        params.put("userId", SpUtils.getString("userId"));
        params.put("videoId", videoId);
        ApiConfig.addCommonParams(params);
        String paramsJson = JSON.toJSONString(params);
        params.put("data", paramsJson);
        String sign = SignUtils.sign(paramsJson);
        params.put("sign", sign);
        OkHttpUtils.post().url(ApiConfig.GET_VIDEO_COMMENT_URL).params(params).build().execute(new JsonCallback() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                UiUtils.dismissLoading();
                if (TextUtils.isEmpty(response)) {
                    ((BaseActivity) context).showToast(context.getResources().getString(R.string.hint_no_net));
                    // An empty response returns here, before the ad step, so no ad row is added in
                    // that case.
                    return;
                } else {
                    LogUtils.d(TAG, response);
                    VideoCommentDetail resultBean = JSON.parseObject(response, VideoCommentDetail.class);
                    if (resultBean.isSuccess()) {
                        LogUtils.d(TAG, "comment count:" + resultBean.getResult().size());
                        commentAdapter.setData(resultBean.getResult());
                    }else{
                        if(!TextUtils.isEmpty(resultBean.failDesc)){
                            ((BaseActivity) context).showToast(resultBean.getFailDesc());
                        }
                    }
                }
                // It is reached after both success and a server-side failure, so an ad can appear
                // under an empty or unchanged list.
                if(AdConfig.get() != null && !AdConfig.get().hide_all_ad){
                    loadTtFeedAd();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                UiUtils.showNetError(context);
                UiUtils.dismissLoading();
                // A network error still requests the ad, so the sheet can show an ad row with no
                // comments.
                if(AdConfig.get() != null && !AdConfig.get().hide_all_ad){
                    loadTtFeedAd();
                }
            }
        });
    }

    // Comments on third-party videos are only shown locally, not sent to the server
    private void submitLocalComment(String content){
        // Clearing first means each local submit leaves only the newest comment plus a freshly
        // loaded ad. Earlier local comments and ad rows are dropped.
        commentAdapter.clear();
        VideoCommentDetail.ResultBean resultBean = new VideoCommentDetail.ResultBean();
        resultBean.setComment_content(content);
        // The creation time is the device's current epoch milliseconds.
        resultBean.setGmt_create(System.currentTimeMillis());
        String userJson = SpUtils.getString("user_info");
        // Avatar and name are copied from the stored "user_info" JSON only when present and
        // non-empty. Otherwise those fields stay unset on the row.
        if(!TextUtils.isEmpty(userJson)){
            UserInfo userInfo = new Gson().fromJson(userJson, UserInfo.class);
            if(!TextUtils.isEmpty(userInfo.getAvatar())){
                resultBean.setM_headimg(userInfo.getAvatar());
            }
            if(!TextUtils.isEmpty(userInfo.getNickName())){
                resultBean.setM_name(userInfo.getNickName());
            }
        }
        ArrayList<VideoCommentDetail.ResultBean> resultBeanArrayList = new ArrayList<>();
        resultBeanArrayList.add(resultBean);
        commentAdapter.addAll(resultBeanArrayList);
        if (AdConfig.get() != null && !AdConfig.get().hide_all_ad){
            loadTtFeedAd();
        }
    }
}
