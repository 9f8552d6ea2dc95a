/*
 * Shows the shake tab's cash balance and the last shake's prize, with buttons to shake and to
 * withdraw. Both a ShakeRefreshEvent and a ShakeUserInfo event lead to loadBalance. loadBalance
 * asks the backend's myGold call and stores the formatted figure in balance, and the withdraw
 * button hands that same string to the withdrawal screen. Subscriptions last from onCreateView to
 * onDestroyView.
 */
package com.belvoro.sound.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.belvoro.sound.R;
import com.belvoro.sound.activity.WithdrawShakeActivity;
import com.belvoro.sound.bean.ShakeRefreshEvent;
import com.belvoro.sound.bean.ShakeUserInfo;
import com.belvoro.sound.dialog.RedRewardDialog;
import com.belvoro.sound.dto.NewMyBalanceBean;
import com.belvoro.sound.http.ApiConfig;
import com.belvoro.sound.http.ApiRequest;
import com.belvoro.sound.http.JsonCallback;
import com.belvoro.sound.utils.SpUtils;
import com.belvoro.sound.utils.UiUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;

/**
 * The shake tab: shake for a red packet, see what it won and the cash it adds up to, and withdraw
 * that cash. The main screen asks it to reload whenever the tab is chosen.
 */
public class ShakeRedFragment extends BaseFragment {
    private TextView balanceTv;
    private TextView lastRewardTv;
    /**
     * Stays "0" until a balance answer succeeds, and remains "0" while no user is signed in.
     */
    private String balance = "0";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shake_red, container, false);
        balanceTv = view.findViewById(R.id.balance_tv);
        lastRewardTv = view.findViewById(R.id.last_reward_tv);
        view.findViewById(R.id.shake_btn).setOnClickListener(v -> RedRewardDialog.newInstance(false).showDialog(getActivity()));
        view.findViewById(R.id.withdraw_btn).setOnClickListener(v ->
                WithdrawShakeActivity.start(getActivity(), WithdrawShakeActivity.WITHDRAW_TYPE_CASH, balance));
        EventBus.getDefault().register(this);
        return view;
    }

    /**
     * Sticky, so a refresh event posted before the view existed is delivered at registration and
     * the balance loads at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onRefresh(ShakeRefreshEvent event) {
        loadBalance();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShake(ShakeUserInfo info) {
        if (info.getResult() != null) {
            // Cash prizes read in yuan and any other type in gold: amount 5 of type 现金 shows 摇到5元,
            // and amount 100 of another type shows 摇到100金币.
            lastRewardTv.setText("摇到" + info.getResult().getReward_amount()
                    + ("现金".equals(info.getResult().getReward_type()) ? "元" : "金币"));
        }
        loadBalance();
    }

    private void loadBalance() {
        if (TextUtils.isEmpty(SpUtils.getString("userId"))) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("m", "myGold");
        params.put("userId", SpUtils.getString("userId"));
        ApiRequest.post(ApiConfig.MY_GOLD_URL, params, new JsonCallback() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // An empty body, or one that arrives after the fragment has left its activity, is
                // dropped before any view is touched.
                if (TextUtils.isEmpty(response) || !isAdded()) {
                    return;
                }
                NewMyBalanceBean bean = JSON.parseObject(response, NewMyBalanceBean.class);
                if (bean.isSuccess()) {
                    balance = UiUtils.decimalFormat.format(bean.getBalance());
                    balanceTv.setText("余额 " + balance + " 元");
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
