package com.belvoro.sound.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.belvoro.sound.R;
import com.belvoro.sound.utils.SpUtils;

/**
 * Takes the invitation code of the friend who invited the user ("upCode" fills it in).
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
            SpUtils.put("upCode", value);
            showToast("已填写邀请码");
            finish();
        });
    }
}
