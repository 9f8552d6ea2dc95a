/*
 * A PlainActivity screen with a fixed title and one fixed line of notice text.
 */
package com.belvoro.sound.activity;

public class GuessMusicActivity extends PlainActivity {
    @Override
    public String getToolbarTitle() {
        return "猜歌";
    }

    @Override
    protected String getText() {
        return "猜歌活动即将开放，敬请期待";
    }
}
