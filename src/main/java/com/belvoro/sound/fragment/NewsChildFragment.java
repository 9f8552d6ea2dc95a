/*
 * Shows the news list for one menu and pages through it by the id of the last item loaded, which
 * is stored per menu so that a later visit continues after it. initData reads the menu name from
 * the arguments that newInstance sets. It then gives the recycler a DataHelper: createAdapter
 * makes and keeps the adapter, and loadData sends a signed GET request and feeds the reply into
 * the list. Only a first-page reply that leaves items in the list calls loadAds, which puts one ad
 * after the first news item. Taps on news rows open the detail screen by item id.
 */
package com.belvoro.sound.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.belvoro.sound.R;
import com.belvoro.sound.activity.NewsDetailActivity;
import com.belvoro.sound.adapter.NewsAdapter;
import com.belvoro.sound.bean.NewsGdtAdBean;
import com.belvoro.sound.bean.NewsItemBean;
import com.belvoro.sound.bean.NewsListBean;
import com.belvoro.sound.bean.NewsTtAdBean;
import com.belvoro.sound.http.ApiConfig;
import com.belvoro.sound.http.JsonCallback;
import com.belvoro.sound.utils.AdManager;
import com.belvoro.sound.utils.SignUtils;
import com.belvoro.sound.utils.SpUtils;
import com.belvoro.sound.utils.UiUtils;
import com.belvoro.sound.widget.SwipeRecyclerView;
import com.belvoro.sound.widget.ListDivider;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

/**
 * Overrides only the initData and getLayoutId hooks of LazyFragment.
 */
public class NewsChildFragment extends LazyFragment {

    private static final String TAG = NewsChildFragment.class.getSimpleName();
    private NewsAdapter adapter;
    @BindView(R.id.rv)
    SwipeRecyclerView newsRv;

    /**
     * Sent as the "menu" request parameter, and also the prefix of lastIdKey.
     */
    private String menuName; // 菜单名称

    // 最后获取新闻列表的 id
    private String newsId = "0";
    /**
     * Storage key for this menu's cursor. For example, menu "Sports" gives "Sportsid", so each
     * menu keeps its own last id.
     */
    private String lastIdKey;
    private AdManager adManager;

    /**
     * initData reads the "menu" argument with no null check, so instances should be built here
     * rather than with the bare constructor.
     */
    public static NewsChildFragment newInstance(String menuName) {
        NewsChildFragment fragment = new NewsChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString("menu", menuName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData() {
        adManager = new AdManager(getActivity());
        menuName = getArguments().getString("menu");

        lastIdKey = menuName + "id";
        // Replaces the field's initial "0" with whatever SpUtils holds under this menu's key, so
        // the first request after a restart uses the id saved last time.
        newsId = SpUtils.getString(lastIdKey);

        ListDivider listDivider = new ListDivider(getActivity(), LinearLayoutManager.VERTICAL, ContextCompat.getColor(getActivity(), R.color.color_F7F7F7),
                UiUtils.dp2px(1.0F, getActivity()), 0, 0);
        newsRv.addDivider(listDivider);
        newsRv.setDataHelper(new SwipeRecyclerView.DataHelper() {
            @Override
            public BaseQuickAdapter createAdapter() {
                adapter = new NewsAdapter(new ArrayList<>());
                return adapter;
            }

            @Override
            public void loadData(int page, int count, BaseQuickAdapter listAdapter) {
                // The page and count are not sent. The server pages by newsId alone, and page only
                // decides between appending and replacing.
                HashMap<String, String> params = new HashMap<>();
                params.put("m", "getNewsList");
                params.put("menu", menuName);
                params.put("newsId", newsId + "");
                ApiConfig.addCommonParams(params);
                // The signature covers the JSON of the params as they are here, common ones
                // included. "data" and "sign" are added afterwards and so are not part of the
                // signed text; moving those puts before the serialization would change what gets
                // signed.
                String paramsJson = JSON.toJSONString(params);
                params.put("data", paramsJson);
                params.put("sign", SignUtils.sign(paramsJson));
                OkHttpUtils.get().url(ApiConfig.GET_URL).params(params).build().execute(new JsonCallback() {
                    @Override
                    public void onResponse(String json, int id) {
                        super.onResponse(json, id);
                        UiUtils.dismissLoading();
                        NewsListBean newsListBean = new Gson().fromJson(json, NewsListBean.class);
                        // A null result leaves the list unchanged, and this load counts as failed.
                        if (newsListBean.getResult() == null) {
                            listAdapter.loadMoreFail();
                            return;
                        }
                        // Later pages append. Page 1 replaces the whole list and turns off
                        // load-more when the reply does not fill the screen.
                        if (page > 1) {
                            listAdapter.addData(newsListBean.getResult());
                        } else {
                            listAdapter.setNewData(newsListBean.getResult());
                            listAdapter.disableLoadMoreIfNotFullPage();
                            if (listAdapter.getData().size() > 0) {
                                loadAds();
                            }
                        }

                        // A non-empty page moves the cursor to its last item. For example, ids
                        // ending in "87" set newsId to "87", which is saved, and every later
                        // request, a page-1 refresh included, asks for news after 87.
                        if (newsListBean.getResult().size() > 0) {
                            // 完成本次加载并开始新一轮加载
                            listAdapter.loadMoreComplete();
                            newsId = newsListBean.getResult().get(newsListBean.getResult().size() - 1).getId();
                            SpUtils.put(lastIdKey, newsId);

                        } else {
                            // 禁止继续加载并隐藏加载视图
                            listAdapter.loadMoreEnd();
                        }
                    }

                    @Override
                    public void onError(Call request, Exception e, int id) {
                        super.onError(request, e, id);
                        // Only the load is marked failed. newsId is unchanged, so a retry sends
                        // the same request again.
                        listAdapter.loadMoreFail();
                    }
                });
            }
        });

        // adapter is assigned only inside createAdapter, so this line needs createAdapter to have
        // run before it.
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    /**
     * Only the first ad of each returned list is used. It goes in at position 1, after the first
     * news item. The checks skip the insert if the view or adapter is gone, or a new view's list is
     * still empty, by the time the ad arrives.
     */
    private void loadAds() {
        // ---------  广告数据加载 -----------
        adManager.loadExpressAd(new AdManager.AdLoadListener() {
            @Override
            public void onTtAdLoaded(List<TTNativeExpressAd> list) {
                NewsTtAdBean bean = new NewsTtAdBean();
                bean.setAdTTNative(list.get(0));
                if (newsRv != null && newsRv.getAdapter() != null && !newsRv.getAdapter().getData().isEmpty())
                    newsRv.getAdapter().addData(1, bean);
            }

            @Override
            public void onGdtAdLoaded(List<NativeExpressADView> list) {
                NewsGdtAdBean bean = new NewsGdtAdBean();
                bean.setAdGdt(list.get(0));
                if (newsRv != null && newsRv.getAdapter() != null && !newsRv.getAdapter().getData().isEmpty())
                    newsRv.getAdapter().addData(1, bean);
            }
        });
    }

    /**
     * Reads the item from this.adapter instead of the lambda parameter. Ad beans are not
     * NewsItemBean, so tapping an ad does nothing here. Because of the inserted ad, positions are
     * resolved against the current list.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MultiItemEntity item = this.adapter.getItem(position);
        if (item instanceof NewsItemBean) {
            NewsItemBean newsItemBean = (NewsItemBean) item;
            String id = newsItemBean.getId();
            NewsDetailActivity.start(getActivity(), id);
        }

    }

    /**
     * Layout that holds the SwipeRecyclerView bound to newsRv.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news_child;
    }
}
