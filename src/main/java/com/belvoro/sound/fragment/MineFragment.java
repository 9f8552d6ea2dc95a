/*
 * Shows the signed-in user's name, invitation code, gold and cash balance, plus one feed ad.
 * refresh first fills the views from values cached in SpUtils. When a user id is stored, it then
 * asks the backend for fresh figures through post, and the answers rewrite both the cache and the
 * views. EventBus is registered in onCreateView and unregistered in onDestroyView, so events
 * arrive only while the views exist: a MyCenterEvent reruns refresh and a MeFeedAdEvent reloads
 * the ad.
 */
package com.belvoro.sound.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.belvoro.sound.R;
import com.belvoro.sound.activity.LoginActivity;
import com.belvoro.sound.activity.WithdrawActivity;
import com.belvoro.sound.bean.MeFeedAdEvent;
import com.belvoro.sound.bean.MyCenterBean;
import com.belvoro.sound.bean.MyCenterEvent;
import com.belvoro.sound.bean.UserInfo;
import com.belvoro.sound.dto.NewMyBalanceBean;
import com.belvoro.sound.http.ApiConfig;
import com.belvoro.sound.http.ApiRequest;
import com.belvoro.sound.http.JsonCallback;
import com.belvoro.sound.utils.SpUtils;
import com.belvoro.sound.utils.UiUtils;
import com.belvoro.sound.widget.FeedAdView;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;
import java.util.Map;

/**
 * The user's page: name, invitation code, gold and cash, refreshed when they change; and a feed ad.
 */
public class MineFragment extends BaseFragment {
    private TextView nicknameTv;
    private TextView codeTv;
    private TextView goldTv;
    private TextView balanceTv;
    private FeedAdView feedAdView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        nicknameTv = view.findViewById(R.id.nickname_tv);
        codeTv = view.findViewById(R.id.code_tv);
        goldTv = view.findViewById(R.id.gold_tv);
        balanceTv = view.findViewById(R.id.balance_tv);
        feedAdView = view.findViewById(R.id.feedAdView);
        // With no stored user id the button opens login instead of withdrawal, so only a signed-in
        // user reaches the withdrawal screen.
        view.findViewById(R.id.withdraw_btn).setOnClickListener(v -> startActivity(new Intent(getActivity(),
                TextUtils.isEmpty(SpUtils.getString("userId")) ? LoginActivity.class : WithdrawActivity.class)));
        // Registered only after every view field is bound, because the subscribers below write to
        // those views.
        EventBus.getDefault().register(this);
        refresh();
        feedAdView.loadAd(getActivity());
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMyCenter(MyCenterEvent event) {
        refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShownAgain(MeFeedAdEvent event) {
        feedAdView.loadAd(getActivity());
    }

    private void refresh() {
        String userJson = SpUtils.getString("user_info");
        // Without cached user JSON this shows the not-signed-in text; otherwise the nickname comes
        // from the parsed UserInfo.
        nicknameTv.setText(TextUtils.isEmpty(userJson) ? "未登录" : new Gson().fromJson(userJson, UserInfo.class).getNickName());
        codeTv.setText("邀请码：" + SpUtils.getString("investCode"));
        goldTv.setText("金币：" + SpUtils.getLong("m_total_gold"));
        // When signed out, the page keeps the cached code and gold and sends no request; the cash
        // line keeps its layout text, since it is never filled from the cache.
        if (TextUtils.isEmpty(SpUtils.getString("userId"))) {
            return;
        }
        // Both calls go out at once and may answer in either order; each touches only its own
        // views. The profile call sends the id under "user_id", the balance call under "userId".
        post("getUserById", "user_id", ApiConfig.GET_USER_URL, response -> {
            MyCenterBean bean = JSON.parseObject(response, MyCenterBean.class);
            if (bean.isSuccess() && bean.getResult() != null) {
                // Cached so that the next refresh shows these figures before the network answers.
                SpUtils.put("m_total_gold", bean.getResult().getM_total_gold());
                SpUtils.put("investCode", bean.getResult().getM_code());
                goldTv.setText("金币：" + bean.getResult().getM_total_gold());
                codeTv.setText("邀请码：" + bean.getResult().getM_code());
            }
        });
        post("myGold", "userId", ApiConfig.MY_GOLD_URL, response -> {
            NewMyBalanceBean bean = JSON.parseObject(response, NewMyBalanceBean.class);
            if (bean.isSuccess()) {
                balanceTv.setText("零钱：" + UiUtils.decimalFormat.format(bean.getBalance()) + "元");
            }
        });
    }

    private interface Answer {
        void onAnswer(String response);
    }

    /**
     * Builds the form from the call name "m" and the stored user id under userKey; ApiRequest then
     * adds the common fields and signs it. answer runs only for a non-empty body that arrives
     * while the fragment is still added, so it never writes to the views of a detached fragment.
     */
    private void post(String method, String userKey, String url, final Answer answer) {
        Map<String, String> params = new HashMap<>();
        params.put("m", method);
        params.put(userKey, SpUtils.getString("userId"));
        ApiRequest.post(url, params, new JsonCallback() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                if (!TextUtils.isEmpty(response) && isAdded()) {
                    answer.onAnswer(response);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
