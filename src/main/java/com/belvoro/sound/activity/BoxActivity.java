/*
 * Shows the amount an opened box paid, taken from the OpenBoxBean in the "info" extra, with one
 * button that closes the screen.
 */
package com.belvoro.sound.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.belvoro.sound.R;
import com.belvoro.sound.dto.OpenBoxBean;

/**
 * What an opened box or red packet ("info") paid.
 */
public class BoxActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_box;
    }

    @Override
    public String getToolbarTitle() {
        return "开宝箱";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OpenBoxBean box = (OpenBoxBean) getIntent().getSerializableExtra("info");
        // A "hongbao" reward is in yuan and anything else is in gold. For example, result "0.5"
        // with type hongbao reads "+0.5元".
        String unit = "hongbao".equals(box.getReward_type()) ? "元" : "金币";
        ((TextView) findViewById(R.id.amount_tv)).setText("+" + box.getResult() + unit);
        findViewById(R.id.ok_btn).setOnClickListener(v -> finish());
    }
}
