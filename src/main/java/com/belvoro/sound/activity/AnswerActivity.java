/*
 * A PlainActivity screen with a fixed title and one fixed line of notice text.
 */
package com.belvoro.sound.activity;

public class AnswerActivity extends PlainActivity {
    @Override
    public String getToolbarTitle() {
        return "答题";
    }

    @Override
    protected String getText() {
        return "答题活动即将开放，敬请期待";
    }
}
