/*
 * A PlainActivity screen with a fixed title and one fixed line of notice text.
 */
package com.belvoro.sound.activity;

public class GuessIdiomActivity extends PlainActivity {
    @Override
    public String getToolbarTitle() {
        return "猜成语";
    }

    @Override
    protected String getText() {
        return "猜成语活动即将开放，敬请期待";
    }
}
