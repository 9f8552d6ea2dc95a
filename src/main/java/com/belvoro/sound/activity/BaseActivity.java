package com.belvoro.sound.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belvoro.sound.R;
import com.belvoro.sound.utils.ToastUtil;

/**
 * A screen: its layout under a title bar (shown when it has a title), and a no-network view over
 * it that reloads the screen's data when tapped.
 */
public abstract class BaseActivity extends SuperBaseActivity {
    protected Context mContext;
    protected View noNetView;

    public abstract int getLayoutId();

    /** The title bar's text; null for a screen without a title bar. */
    public String getToolbarTitle() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_base);
        FrameLayout content = findViewById(R.id.base_content);
        getLayoutInflater().inflate(getLayoutId(), content, true);
        String title = getToolbarTitle();
        if (title != null) {
            findViewById(R.id.base_title_bar).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.base_title)).setText(title);
            findViewById(R.id.base_back).setOnClickListener(v -> finish());
        }
        noNetView = findViewById(R.id.base_no_net);
        noNetView.setOnClickListener(v -> {
            noNetView.setVisibility(View.GONE);
            initData();
        });
    }

    /** The look every tabbed screen starts with: a black status bar. */
    protected void initBase() {
        setStatusBarColor(ContextCompat.getColor(this, R.color.black));
    }

    /** Reloads the screen's data; the no-network view calls it. */
    protected void initData() {
    }

    public void showToast(String msg) {
        ToastUtil.show(this, msg);
    }

    public void setStatusBarColor(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(color);
        }
    }
}
