/*
 * Sends a typed invitation code to the backend as a "bindInvitation" call and reports the outcome
 * in a toast. The field opens filled from the "upCode" intent extra, if there is one. The screen
 * closes only when the backend answers success, so a failed or rejected bind leaves it open to
 * retry.
 */
package com.belvoro.sound.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belvoro.sound.R;
import com.belvoro.sound.http.ApiConfig;
import com.belvoro.sound.http.ApiRequest;
import com.belvoro.sound.http.JsonCallback;
import com.belvoro.sound.utils.SpUtils;

import java.util.HashMap;

/**
 * Binds the user to the friend who invited them, by the friend's invitation code ("upCode" fills
 * it in); the backend credits the task's reward.
 */
public class BindInvitationActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_invitation;
    }

    @Override
    public String getToolbarTitle() {
        return "填写邀请码";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final EditText code = findViewById(R.id.code_et);
        code.setText(getIntent().getStringExtra("upCode"));
        findViewById(R.id.bind_btn).setOnClickListener(v -> {
            String value = code.getText().toString().trim();
            if (TextUtils.isEmpty(value)) {
                showToast("请输入邀请码");
                return;
            }
            HashMap<String, String> params = new HashMap<>();
            params.put("m", "bindInvitation");
            // The user id is read from preferences at tap time, and nothing here checks that it is
            // set.
            params.put("userId", SpUtils.getString("userId"));
            params.put("code", value);
            ApiRequest.post(ApiConfig.BIND_INVITATION_URL, params, new JsonCallback() {
                @Override
                public void onResponse(String response, int id) {
                    super.onResponse(response, id);
                    // An empty body is treated as a network failure and gets the no-network hint.
                    if (TextUtils.isEmpty(response)) {
                        showToast(getString(R.string.hint_no_net));
                        return;
                    }
                    JSONObject answer = JSON.parseObject(response);
                    // fastjson's getBooleanValue gives false when "success" is absent, so a reply
                    // without that key falls to the failure branch and shows "failDesc".
                    if (answer.getBooleanValue("success")) {
                        // The reply's "result" is shown as the amount of gold gained.
                        showToast("绑定成功，获得" + answer.getString("result") + "金币");
                        finish();
                    } else {
                        showToast(answer.getString("failDesc"));
                    }
                }
            });
        });
    }
}
