package com.belvoro.sound.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.belvoro.sound.R;

/**
 * A screen of its own title and one line of text.
 */
public abstract class PlainActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_plain;
    }

    protected abstract String getText();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.plain_text)).setText(getText());
    }
}
