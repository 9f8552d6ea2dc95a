/*
 * Shows the user's gold, read from the "m_total_gold" preference, and the cash balance loaded by
 * the backend's "myGold" call. Each has a button that opens WithdrawShakeActivity with its amount.
 * A failed load shows the no-network view, and tapping that view runs initData again.
 */
package com.belvoro.sound.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.belvoro.sound.R;
import com.belvoro.sound.dto.NewMyBalanceBean;
import com.belvoro.sound.http.ApiConfig;
import com.belvoro.sound.http.ApiRequest;
import com.belvoro.sound.http.JsonCallback;
import com.belvoro.sound.utils.SpUtils;
import com.belvoro.sound.utils.UiUtils;

import java.util.HashMap;

import okhttp3.Call;

/**
 * The user's cash and gold, each with its way to withdraw.
 */
public class WithdrawActivity extends BaseActivity {
    /**
     * Sent as the cash amount, and stays "0" until a load succeeds.
     */
    private String balance = "0";

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw_entry;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.withdraw_page_title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once when the screen opens, so it does not follow later changes while the screen is
        // up.
        final String gold = String.valueOf(SpUtils.getLong("m_total_gold"));
        ((TextView) findViewById(R.id.gold_tv)).setText("金币 " + gold);
        // The lambda reads balance at tap time, so a tap before the load ends sends "0".
        findViewById(R.id.cash_btn).setOnClickListener(v ->
                WithdrawShakeActivity.start(this, WithdrawShakeActivity.WITHDRAW_TYPE_CASH, balance));
        findViewById(R.id.coin_btn).setOnClickListener(v ->
                WithdrawShakeActivity.start(this, WithdrawShakeActivity.WITHDRAW_TYPE_COIN, gold));
        initData();
    }

    @Override
    protected void initData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("m", "myGold");
        params.put("userId", SpUtils.getString("userId"));
        ApiRequest.post(ApiConfig.MY_GOLD_URL, params, new JsonCallback() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                if (TextUtils.isEmpty(response)) {
                    noNetView.setVisibility(View.VISIBLE);
                    return;
                }
                NewMyBalanceBean bean = JSON.parseObject(response, NewMyBalanceBean.class);
                if (bean.isSuccess()) {
                    // Formatted by UiUtils.decimalFormat, and the same text is both shown and
                    // later passed as the cash amount.
                    balance = UiUtils.decimalFormat.format(bean.getBalance());
                    ((TextView) findViewById(R.id.balance_tv)).setText("零钱 " + balance + " 元");
                } else if (!TextUtils.isEmpty(bean.getFailDesc())) {
                    showToast(bean.getFailDesc());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // Network errors and empty bodies both show the no-network view.
                noNetView.setVisibility(View.VISIBLE);
            }
        });
    }
}
