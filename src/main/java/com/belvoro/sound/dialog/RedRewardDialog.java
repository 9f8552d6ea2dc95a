/*
 * A cancelable full-screen dialog that offers a red packet and hands off to one of two reward
 * flows. Tapping the red background opens the login screen when no "userId" is stored. When one is
 * stored, it opens a RedPacketDialog instead. Once that packet is opened, this dialog dismisses
 * itself. The "isOpenBox" argument then picks the next step. If true, it shows the opened amount
 * in a RedRewardResultDialog and posts a RedRewardEvent when that closes. If false, it sends a
 * signed shake request and shows the reward the server returns.
 */
package com.belvoro.sound.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.belvoro.sound.R;
import com.belvoro.sound.activity.LoginActivity;
import com.belvoro.sound.ad.RedPacketDialog;
import com.belvoro.sound.bean.RedRewardEvent;
import com.belvoro.sound.bean.ShakeUserInfo;
import com.belvoro.sound.http.ApiConfig;
import com.belvoro.sound.http.JsonCallback;
import com.belvoro.sound.utils.LogUtils;
import com.belvoro.sound.utils.SignUtils;
import com.belvoro.sound.utils.SpUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class RedRewardDialog extends BaseBottomDialog {
    private static final String TAG = RedRewardDialog.class.getSimpleName();

    /**
     * The flag goes into the fragment arguments, not a field. initViews reads it back, with true
     * as the default when it is absent.
     */
    public static RedRewardDialog newInstance(boolean isOpenBox) {
        RedRewardDialog fragment = new RedRewardDialog();
        Bundle arguments = new Bundle();
        arguments.putBoolean("isOpenBox", isOpenBox);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * The activity is passed in and captured by the callback, so the result dialog is shown on the
     * activity that was current when the shake started.
     */
    private void requestShake(Activity activity) {
        LogUtils.d(TAG, "m=shake");
        HashMap<String, String> params = new HashMap<>();
        params.put("m", "shake");
        params.put("user_id", SpUtils.getString("userId"));
        ApiConfig.addCommonParams(params);
        // The JSON snapshot is taken before "data" and "sign" are added. The signed payload
        // therefore holds only "m", "user_id" and the common params, and the same text is sent in
        // "data".
        String paramsJson = JSON.toJSONString(params);
        params.put("data", paramsJson);
        String sign = SignUtils.sign(paramsJson);
        params.put("sign", sign);
        OkHttpUtils.post().url(ApiConfig.SHAKE_URL).params(params).build().execute(new JsonCallback() {
            @Override
            public void onResponse(String json, int id) {
                super.onResponse(json, id);
                LogUtils.i(TAG, "onResponse: " + json);
                // An empty body shows nothing. The error callback also adds nothing beyond the
                // base handling, so a failed shake leaves the user with no dialog.
                if (!TextUtils.isEmpty(json)) {
                    ShakeUserInfo response = new Gson().fromJson(json, ShakeUserInfo.class);
                    // Subscribers receive the parsed reward before the result dialog appears.
                    EventBus.getDefault().post(response);
                    // The first argument is true only when the reward type equals the fixed
                    // literal. Any other type makes the result dialog switch to its non-money
                    // labels.
                    RedRewardResultDialog dialog = RedRewardResultDialog.newInstance("现金".equals(response.getResult().getReward_type()), response.getResult().getReward_amount());
                    dialog.show(activity);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void onRedBgClick(boolean isOpenBox,View v) {
        // Login is judged only by a non-empty stored "userId".
        boolean isLoggedIn = !TextUtils.isEmpty(SpUtils.getString("userId"));
        if (!isLoggedIn){
            // Only the login screen opens here. This dialog stays up, so the user taps again after
            // logging in.
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }else {
            RedPacketDialog dialog = new RedPacketDialog(getActivity());
            dialog.setShowCloseButton(true);
            dialog.showDialog("现金红包", true);
            dialog.setOpenBoxListener(new RedPacketDialog.OpenBoxListener() {
                @Override
                public void onOpenBox(String money, boolean hasSendPacket) {
                    // This dialog is dismissed first, before either follow-up, so the next dialog
                    // never appears on top of it.
                    dismiss();
                    if (isOpenBox){
                        RedRewardResultDialog resultDialog = RedRewardResultDialog.newInstance(true, money);
                        resultDialog.show(getActivity());
                        // The event fires only when the result dialog closes and the packet
                        // callback reported hasSendPacket as true.
                        resultDialog.setOnDismissListener(dialogInterface -> {
                            if (hasSendPacket){
                                EventBus.getDefault().post(new RedRewardEvent());
                            }
                        });
                    }else {
                        requestShake(getActivity());
                    }

                }
            });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_red_reward;
    }

    @Override
    protected void setupWindow(Dialog dialog) {
        Window window = dialog.getWindow();
        // A tap outside or the back key closes the dialog without either reward flow running.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        // The transparent background with a match-parent window lets the layout draw its own shape
        // over a 0.5 dim.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.dimAmount = 0.5f;
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.CENTER);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        boolean isOpenBox = getArguments().getBoolean("isOpenBox", true);
        findView(R.id.close_img).setOnClickListener(v -> onCloseClick(v));
        findView(R.id.red_bg).setOnClickListener(v -> onRedBgClick(isOpenBox,v));
    }
}
