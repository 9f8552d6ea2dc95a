/*
 * Lets the user type an account and save it under the "account" preference key. The field opens
 * filled with whatever is stored there, and saving writes only to local storage, with no backend
 * call.
 */
package com.belvoro.sound.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.belvoro.sound.R;
import com.belvoro.sound.utils.SpUtils;

/**
 * Binds the Alipay account that withdrawals to Alipay are paid to.
 */
public class BindAlipayActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_alipay;
    }

    @Override
    public String getToolbarTitle() {
        return "绑定支付宝";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final EditText account = findViewById(R.id.account_et);
        account.setText(SpUtils.getString("account"));
        findViewById(R.id.bind_btn).setOnClickListener(v -> {
            // The input is trimmed first, so input of only spaces counts as empty and nothing is
            // saved.
            String value = account.getText().toString().trim();
            if (TextUtils.isEmpty(value)) {
                showToast("请输入支付宝账号");
                return;
            }
            // Overwrites any earlier value, then the screen closes.
            SpUtils.put("account", value);
            showToast("绑定成功");
            finish();
        });
    }
}
