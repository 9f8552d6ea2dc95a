/*
 * Drives a withdrawal screen for a balance passed in by the launching screen, as cash or as coins.
 * onCreate reads the intent extras, shows the balance and asks the server for the allowed amounts,
 * payout channels and notes. The response callback fills the amount grid and the channel buttons.
 * The confirm click sends the selected amount and channel. A failed withdrawal can lead to a loop
 * of rewarded box dialogs through requestAddWithdrawAdvert. The fields payType, typeCount and
 * withdrawInfo are written by the response callbacks and read later by the click and selection
 * handlers.
 */
package com.belvoro.sound.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.belvoro.sound.R;
import com.belvoro.sound.adapter.MoneySelectAdapter;
import com.belvoro.sound.ad.RedPacketDialog;
import com.belvoro.sound.ad.VideoStats;
import com.belvoro.sound.bean.MyAccountEvent;
import com.belvoro.sound.bean.MyCenterEvent;
import com.belvoro.sound.dialog.WithdrawAdvertDialog;
import com.belvoro.sound.dialog.WithdrawFailedDialog;
import com.belvoro.sound.dto.MoneyWithdrawBean;
import com.belvoro.sound.dto.NewBaseBean;
import com.belvoro.sound.dto.NoteBean;
import com.belvoro.sound.dto.OpenBoxBean;
import com.belvoro.sound.dto.WithdrawInfo;
import com.belvoro.sound.http.ApiConfig;
import com.belvoro.sound.http.JsonCallback;
import com.belvoro.sound.utils.SignUtils;
import com.belvoro.sound.utils.SpUtils;
import com.belvoro.sound.utils.ToastUtil;
import com.belvoro.sound.utils.UiUtils;
import com.belvoro.sound.utils.LogUtils;
import com.belvoro.sound.widget.CustomGridView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class WithdrawShakeActivity extends BaseActivity {

    /**
     * Channel codes held in payType. The confirm request maps 1 to type "weixin" and 2 to type
     * "alipay" plus the stored alipay account.
     */
    public static final int PAY_TYPE_WEIXIN = 1;
    public static final int PAY_TYPE_ALIPAY = 2;

    private static final String TAG = WithdrawShakeActivity.class.getSimpleName();

    @BindView(R.id.et_withdraw_money)
    EditText etWithdrawMoney;
    @BindView(R.id.tv_withdraw_confirm)
    TextView tvWithdrawConfirm;
    @BindView(R.id.money_select_gridview)
    CustomGridView moneySelectGridView;

    @BindView(R.id.with_draw_account_tv)
    TextView mWithDrawAccountTv;

    /**
     * Values compared against the withdraw_type extra. Only WITHDRAW_TYPE_COIN changes the balance
     * display in onCreate; either value is also sent as withdraw_type to the amount request.
     */
    public static final String WITHDRAW_TYPE_CASH = "现金提现";//现金提现
    public static final String WITHDRAW_TYPE_COIN = "金币提现";//金币提现
    private MoneySelectAdapter moneyAdapter;
    private String withdrawType;
    private String withdrawAccount;
    @BindView(R.id.tv_withdraw_balance)
    TextView tvWithdrawBalance;
    @BindView(R.id.type_ali)
    TextView ali;
    @BindView(R.id.type_weixin)
    TextView weixin;
    @BindView(R.id.note_layout)
    LinearLayout noteLayout;
    /**
     * Last amount response, kept so the selection listener can look up the note text for the
     * tapped amount by its index.
     */
    private WithdrawInfo withdrawInfo;
    @BindView(R.id.money_tip)
    TextView moneyTipTv;
    @BindView(R.id.money_note)
    TextView moneyNote;
    // 1 微信 2 支付宝
    private int payType = PAY_TYPE_WEIXIN;
    /**
     * Parsed from the withdraw_account extra in onCreate, so that extra must be a numeric string
     * or the parse throws.
     */
    private double balance;
    @BindView(R.id.pay_divider)
    View payDivider;
    @BindView(R.id.withdraw_tip)
    TextView withdrawTipTv;
    // 可用提现方式的数量
    private int typeCount = 0;

    /**
     * Fetches the allowed amounts for withdrawType. On success it sets up the channel buttons and
     * typeCount, fills the adapter with amounts (the first one selected) and adds note views. On
     * an empty body it shows the no-network view when the device is offline.
     */
    private void requestWithdrawAmount() {
        LogUtils.d(TAG, "m=getWithdrawAmountForShake");
        HashMap<String, String> params = new HashMap<>();
        params.put("m", "getWithdrawAmountForShake");
        params.put("user_id", SpUtils.getString("userId"));
        params.put("withdraw_type", withdrawType);

        // Common params are added before serializing, so they are part of the signed "data" JSON.
        // "data" and "sign" are put in only after serializing and are therefore not inside the
        // signed content.
        ApiConfig.addCommonParams(params);
        String content = JSON.toJSONString(params);
        params.put("data", content);
        params.put("sign", SignUtils.sign(content));
        OkHttpUtils.post().url(ApiConfig.API_URL).params(params).build()
                .execute(new JsonCallback() {
                    @Override
                    public void onResponse(String json, int i) {
                        super.onResponse(json, i);
                        UiUtils.dismissLoading();
                        if (TextUtils.isEmpty(json)) {
                            showToast(getResources().getString(R.string.hint_no_net));
                            if (UiUtils.getNetworkState() == UiUtils.NetworkState.NO_NET) {
                                noNetView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            noNetView.setVisibility(View.GONE);
                            LogUtils.i(TAG, "onResponse: " + json);

                        // A non-empty body is parsed straight into WithdrawInfo. Everything below
                        // depends on isSuccess and on the nested result list being non-empty.
                        withdrawInfo = JSON.parseObject(json, WithdrawInfo.class);
                        if (withdrawInfo.isSuccess()) {
                            if (withdrawInfo.getResult() != null && withdrawInfo.getResult().getResult() != null && withdrawInfo.getResult().getResult().size() > 0) {

                                // If the type list is absent or empty, the channel buttons keep
                                // their layout state and typeCount keeps its current value.
                                if (withdrawInfo.getResult().getType() != null && withdrawInfo.getResult().getType().size() > 0) {
                                    // A single channel fixes payType. It highlights that button
                                    // and hides the other with INVISIBLE, which keeps its space in
                                    // the layout. typeCount = 1 makes the channel clicks in
                                    // OnClick do nothing. A single type string matching neither
                                    // label changes no button, though typeCount still becomes 1.
                                    if (withdrawInfo.getResult().getType().size() == 1) {
                                        typeCount = 1;
                                        String type = withdrawInfo.getResult().getType().get(0);
                                        if (type.equals("支付宝")) {
                                            payType = PAY_TYPE_ALIPAY;
                                            ali.setBackgroundResource(R.mipmap.bg_withdraw_platform_selected);
                                            payDivider.setVisibility(View.GONE);
                                            weixin.setVisibility(View.INVISIBLE);
                                        } else if (type.equals("微信")) {
                                            payType = PAY_TYPE_WEIXIN;
                                            weixin.setBackgroundResource(R.mipmap.bg_withdraw_platform_selected);
                                            payDivider.setVisibility(View.GONE);
                                            ali.setVisibility(View.INVISIBLE);
                                        }
                                    } else if (withdrawInfo.getResult().getType().size() == 2) {
                                        typeCount = 2;
                                        payType = PAY_TYPE_WEIXIN;
                                        weixin.setVisibility(View.VISIBLE);
                                        weixin.setBackgroundResource(R.mipmap.bg_withdraw_platform_selected);
                                        payDivider.setVisibility(View.VISIBLE);
                                        ali.setVisibility(View.VISIBLE);
                                        ali.setBackgroundResource(R.mipmap.bg_withdraw_platform_unselected);
                                    }
                                }
                                ArrayList<MoneyWithdrawBean> list = new ArrayList<>();

                                // Server amounts arrive as strings and are parsed to doubles. For
                                // example, ["0.3","1"] gives two beans holding 0.3 and 1.0. A
                                // non-numeric entry throws NumberFormatException here.
                                for (int m = 0; m < withdrawInfo.getResult().getResult().size(); m++) {
                                    MoneyWithdrawBean bean = new MoneyWithdrawBean();
                                    bean.setMoney(Double.parseDouble(withdrawInfo.getResult().getResult().get(m)));
                                    list.add(bean);
                                }

                                // Index 0 exists because the result list was checked to be
                                // non-empty. Pre-selecting it matches the first note_contents
                                // entry shown below.
                                list.get(0).setSelected(true);
                                moneyAdapter.setData(list);
                                // The note title and content become new TextViews appended to
                                // noteLayout, with top margins of 20dp and 5dp. Each successful
                                // response appends more views; existing ones are not removed.
                                if (withdrawInfo.getResult().getNote() != null) {
                                    NoteBean note = withdrawInfo.getResult().getNote();
                                    if (!TextUtils.isEmpty(note.getTitle())) {
                                        TextView tv = new TextView(WithdrawShakeActivity.this);
                                        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                        tv.setTextColor(Color.WHITE);
                                        tv.setText(note.getTitle());
                                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                        lp.topMargin = UiUtils.dp2px(20, WithdrawShakeActivity.this);
                                        tv.setLayoutParams(lp);
                                        noteLayout.addView(tv);
                                    }
                                    if (!TextUtils.isEmpty(note.getContent())) {
                                        TextView tv = new TextView(WithdrawShakeActivity.this);
                                        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                                        tv.setTextColor(Color.WHITE);
                                        tv.setText(note.getContent());
                                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                        lp.topMargin = UiUtils.dp2px(5, WithdrawShakeActivity.this);
                                        tv.setLayoutParams(lp);
                                        noteLayout.addView(tv);
                                    }
                                    // Shows the note for the default selection, index 0. Later
                                    // taps are handled by the listener set in onCreate.
                                    if (withdrawInfo.getResult().getNote_contents() != null && withdrawInfo.getResult().getNote_contents().size() > 0) {
                                        moneyNote.setText(withdrawInfo.getResult().getNote_contents().get(0));
                                    }
                                }
                            }

                        } else {
                            // When success is false, a toast appears only if the server sent a
                            // non-empty failure description.
                            if (!TextUtils.isEmpty(withdrawInfo.getFailDesc()))
                                showToast(withdrawInfo.getFailDesc());
                        }
                    }
                    }

                    // On a transport failure the user sees the generic network error. The
                    // no-network view is shown only when the device reports no connection.
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        super.onError(call, e, i);
                        UiUtils.showNetError(mContext);
                        UiUtils.dismissLoading();
                        if (UiUtils.getNetworkState() == UiUtils.NetworkState.NO_NET) {
                            noNetView.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * Launches this screen. Both extras are read in onCreate: withdraw_type picks cash or coin
     * display, and withdraw_account must hold a numeric balance.
     */
    public static void start(Context context, String withType, String account) {
        Intent intent = new Intent(context, WithdrawShakeActivity.class);
        intent.putExtra("withdraw_type", withType);
        intent.putExtra("withdraw_account", account);
        context.startActivity(intent);
    }

    /**
     * Calls requestWithdrawAmount at the point BaseActivity runs initData. onCreate also calls it
     * directly.
     */
    @Override
    protected void initData() {
        super.initData();
        requestWithdrawAmount();
    }

    @Override
    public String getToolbarTitle() {
        return getResources().getString(R.string.withdraw_page_title);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw;
    }

    /**
     * Handles the confirm button and the two channel buttons. The channel buttons only update the
     * highlight and payType; nothing is sent until confirm.
     */
    @OnClick({R.id.tv_withdraw_confirm, R.id.type_weixin, R.id.type_ali})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_withdraw_confirm:
                // Confirm does nothing until the amount list has loaded. Choosing Alipay with no
                // stored "account" opens BindAlipayActivity instead of sending a request.
                if (moneyAdapter.getData() != null && moneyAdapter.getData().size() > 0) {
                    if (payType == PAY_TYPE_ALIPAY && TextUtils.isEmpty(SpUtils.getString("account"))) {
                        startActivity(new Intent(mContext, BindAlipayActivity.class));
                    } else {
                        UiUtils.showLoading(this);
                        HashMap<String, String> params = new HashMap<>();
                        params.put("m", "withdrawForShake");
                        params.put("user_id", SpUtils.getString("userId"));
                        // The amount sent is the adapter's selected bean, so getSelectedIndex must
                        // point inside the loaded list. For example, a selection of 1 in [0.3,
                        // 1.0] sends "1.0".
                        params.put("money", String.valueOf(moneyAdapter.getData().get(moneyAdapter.getSelectedIndex()).getMoney()));
                        if (payType == PAY_TYPE_WEIXIN) {
                            params.put("type", "weixin");
                        } else if (payType == PAY_TYPE_ALIPAY) {
                            params.put("m_alipay_account", SpUtils.getString("account"));
                            params.put("type", "alipay");
                        }
                        ApiConfig.addCommonParams(params);
                        // Signed the same way as the amount request: the common params go into
                        // "data" and "sign" is computed over that JSON.
                        String content = JSON.toJSONString(params);
                        params.put("data", content);
                        params.put("sign", SignUtils.sign(content));
                        OkHttpUtils.post().url(ApiConfig.API_URL).params(params).build()
                                .execute(new JsonCallback() {
                                    @Override
                                    public void onResponse(String json, int i) {
                                        super.onResponse(json, i);
                                        UiUtils.dismissLoading();
                                        if (TextUtils.isEmpty(json)) {
                                            showToast(getResources().getString(R.string.hint_no_net));
                                        } else {
                                            LogUtils.d(TAG, "onResponse: " + json);
                                            final NewBaseBean baseBean = JSON.parseObject(json, NewBaseBean.class);
                                            // On success, the withdrawal is reported with the same
                                            // selected amount and the server's withdraw_count. Two
                                            // events are posted, the result screen opens, and this
                                            // activity finishes so it cannot be resubmitted from
                                            // the back stack.
                                            if (baseBean.success) {
                                                VideoStats.reportWithdraw(WithdrawShakeActivity.this,
                                                        String.valueOf(moneyAdapter.getData().get(moneyAdapter.getSelectedIndex()).getMoney()),
                                                        String.valueOf(baseBean.getWithdraw_count()));
                                                EventBus.getDefault().post(new MyCenterEvent());
                                                EventBus.getDefault().post(new MyAccountEvent());
                                                startActivity(new Intent(mContext, WithdrawResultActivity.class));
                                                finish();
                                            } else {
                                                String desc = baseBean.getFailDesc();
                                                // Failure shows a dialog with the server
                                                // description, or a fixed fallback text when it is
                                                // empty. show_advert is passed along and also
                                                // decides what the dialog's second button does.
                                                final WithdrawFailedDialog failedDialog = WithdrawFailedDialog.newInstance(TextUtils.isEmpty(desc) ? "操作失败！" : desc, baseBean.show_advert);
                                                failedDialog.setListener(new WithdrawFailedDialog.WithdrawFailedListener() {
                                                    @Override
                                                    public void onButtonClick(int ok) {
                                                        // Button code 1 only closes the dialog. Code -1
                                                        // closes it and, when show_advert is true, opens a
                                                        // box advert whose completion calls
                                                        // requestAddWithdrawAdvert. Otherwise it opens
                                                        // MainActivity with index "task".
                                                        if (ok == 1) {
                                                            failedDialog.dismiss();
                                                        } else if (ok == -1) {
                                                            failedDialog.dismiss();
                                                            if (baseBean.show_advert) {
                                                                final RedPacketDialog dialog = new RedPacketDialog(WithdrawShakeActivity.this);
                                                                dialog.showAdvert("开宝箱", false);
                                                                dialog.setOpenBoxListener(new RedPacketDialog.OpenBoxListener() {
                                                                    @Override
                                                                    public void onOpenBox(String key, boolean isConfirm) {
                                                                        requestAddWithdrawAdvert();
                                                                    }
                                                                });
                                                            } else {
                                                                // 跳转到首页的任务页
                                                                Intent intent = new Intent();
                                                                // The "index" extra is read by MainActivity, which
                                                                // is expected to select the task tab from it.
                                                                intent.putExtra("index", "task");
                                                                intent.setClass(WithdrawShakeActivity.this, MainActivity.class);
                                                                startActivity(intent);
                                                            }
                                                        }
                                                    }
                                                });
                                                failedDialog.showDialog(WithdrawShakeActivity.this);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(Call call, Exception e, int i) {
                                        // A transport failure only clears the loading state and
                                        // shows the network error. The user stays on the screen
                                        // and can confirm again.
                                        super.onError(call, e, i);
                                        UiUtils.showNetError(mContext);
                                        UiUtils.dismissLoading();
                                    }
                                });
                    }
                }
                break;
            case R.id.type_weixin:
                // With exactly one channel the buttons are locked. With 0 or 2 channels each click
                // sets both highlights, so exactly one button looks selected.
                if (typeCount == 1) {
                    // 只有一种提现方式时不可切换
                } else {
                    weixin.setBackgroundResource(R.mipmap.bg_withdraw_platform_selected);
                    ali.setBackgroundResource(R.mipmap.bg_withdraw_platform_unselected);
                    payType = PAY_TYPE_WEIXIN;
                }
                break;
            case R.id.type_ali:
                if (typeCount == 1) {
                    // 只有一种提现方式时不可切换
                } else {
                    weixin.setBackgroundResource(R.mipmap.bg_withdraw_platform_unselected);
                    ali.setBackgroundResource(R.mipmap.bg_withdraw_platform_selected);
                    payType = PAY_TYPE_ALIPAY;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Requests the reward for opening a box after a failed withdrawal. It posts to ADVERT_URL,
     * sends the user id under the key "userId" and parses the reply with Gson. On success it shows
     * WithdrawAdvertDialog with the result.
     */
    public void requestAddWithdrawAdvert() {
        LogUtils.d(TAG, "m=addWithdrawAdvert");
        HashMap<String, String> params = new HashMap<>();
        params.put("m", "addWithdrawAdvert");
        params.put("userId", SpUtils.getString("userId"));
        params.put("reward_type", "开宝箱");

        // Same signing order as the other requests: common params first, then "data", then "sign"
        // over it.
        ApiConfig.addCommonParams(params);
        String content = JSON.toJSONString(params);
        params.put("data", content);
        params.put("sign", SignUtils.sign(content));

        OkHttpUtils.post().url(ApiConfig.ADVERT_URL).params(params).build()
                .execute(new JsonCallback() {
                    @Override
                    public void onResponse(String json, int i) {
                        super.onResponse(json, i);
                        UiUtils.dismissLoading();
                        if (TextUtils.isEmpty(json)) {
                            ToastUtil.show(mContext, mContext.getResources().getString(R.string.hint_no_net));
                        } else {
                            LogUtils.d(TAG, "onResponse: " + json);
                            OpenBoxBean box = new Gson().fromJson(json, OpenBoxBean.class);
                            // The mContext check keeps the dialog from being shown after the
                            // context is gone. A failed reply only toasts when a description
                            // exists.
                            if (box.isSuccess() && mContext != null) {
                                final WithdrawAdvertDialog dialog = WithdrawAdvertDialog.newInstance(box.getResult());
                                dialog.setListener(new WithdrawAdvertDialog.WithdrawAdvertListener() {
                                    @Override
                                    public void onButtonClick(int ok) {
                                        // Code -1 opens another box advert whose completion calls
                                        // this method again. The user can repeat box, reward, box
                                        // until they press the button that sends code 1.
                                        if (ok == 1) {
                                            dialog.dismiss();
                                        } else if (ok == -1) {
                                            dialog.dismiss();
                                            // This local dialog is the RedPacketDialog for the
                                            // next box. It shadows the WithdrawAdvertDialog named
                                            // dialog, which is dismissed just above.
                                            RedPacketDialog dialog = new RedPacketDialog(WithdrawShakeActivity.this);
                                            dialog.showAdvert("开宝箱", false);
                                            dialog.setOpenBoxListener(new RedPacketDialog.OpenBoxListener() {
                                                @Override
                                                public void onOpenBox(String key, boolean isConfirm) {
                                                    requestAddWithdrawAdvert();
                                                }
                                            });
                                        }
                                    }
                                });
                                dialog.showDialog(WithdrawShakeActivity.this);
                            } else {
                                if (!TextUtils.isEmpty(box.getFailDesc())) {
                                    ToastUtil.show(mContext, box.getFailDesc());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        super.onError(call, e, i);
                        UiUtils.showNetError(mContext);
                        UiUtils.dismissLoading();
                    }
                });
    }

    /**
     * Order matters here: ButterKnife.bind must run before any bound view is touched, and the
     * adapter must exist before requestWithdrawAmount's callback calls setData on it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Passes 4 to UiUtils.limitDecimalDigits for the manual amount field.
        UiUtils.limitDecimalDigits(etWithdrawMoney, 4);
        withdrawType = getIntent().getStringExtra("withdraw_type");
        withdrawAccount = getIntent().getStringExtra("withdraw_account");
        balance = Double.parseDouble(withdrawAccount);
        moneyAdapter = new MoneySelectAdapter(this);
        // Swaps the note text to the note_contents entry at the tapped index. Taps past the end of
        // that list, or before the first response arrives, leave the text unchanged.
        moneyAdapter.setOnSelectListener(new MoneySelectAdapter.MoneySelectListener() {
            @Override
            public void onSelected(int which) {
                if (withdrawInfo != null && withdrawInfo.getResult() != null && withdrawInfo.getResult().getNote_contents() != null
                        && which < withdrawInfo.getResult().getNote_contents().size()) {
                    moneyNote.setText(withdrawInfo.getResult().getNote_contents().get(which));
                }
            }
        });
        moneySelectGridView.setAdapter(moneyAdapter);
        tvWithdrawBalance.setText(withdrawAccount);
        // In coin mode the label changes, the money tip is hidden and the balance is shown with
        // its cash equivalent at 10000 coins per unit. For example, "25000" becomes 2.5, formatted
        // by "0.0000" as "25000个≈2.5000元".
        if (WITHDRAW_TYPE_COIN.equals(withdrawType)) {
            withdrawTipTv.setText("当前金币");
            moneyTipTv.setVisibility(View.GONE);
            // 金币按 10000 个折合 1 元显示
            DecimalFormat df = new DecimalFormat("0.0000");
            BigDecimal balanceDecimal = new BigDecimal(withdrawAccount);
            BigDecimal yuan = new BigDecimal("10000");
            // Dividing by 10000 always gives a terminating decimal, so BigDecimal.divide without a
            // scale does not throw here.
            BigDecimal cash = balanceDecimal.divide(yuan);
            cash.setScale(2, BigDecimal.ROUND_HALF_UP);
            String cashString = df.format(cash) + "元";
            tvWithdrawBalance.setText(withdrawAccount + "个≈" + cashString);
        }

        requestWithdrawAmount();
        // Calls preload on a RedPacketDialog when the screen opens. The box dialogs opened later
        // create their own instances.
        RedPacketDialog dialog = new RedPacketDialog(this);
        dialog.preload();
    }
}
