package com.belvoro.sound.activity;

import android.os.Bundle;

import com.belvoro.sound.R;
import com.belvoro.sound.bean.UserInfo;
import com.belvoro.sound.utils.SpUtils;
import com.google.gson.Gson;

import java.util.UUID;

/**
 * Stand-in for the sign-in service, which is not rebuilt: one tap signs in as a new user. It
 * stores the user's id and profile; the backend creates the user on first sight of the id.
 */
public class LoginActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public String getToolbarTitle() {
        return "登录";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.login_btn).setOnClickListener(v -> {
            String userId = UUID.randomUUID().toString().replace("-", "").substring(0, 12);
            SpUtils.put("userId", userId);
            SpUtils.put("user_info", new Gson().toJson(new UserInfo("用户" + userId.substring(0, 6), "")));
            showToast("登录成功");
            finish();
        });
    }
}
