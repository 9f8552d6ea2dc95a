/*
 * Lottery tab page: PlainFragment showing one fixed coming-soon notice.
 */
package com.belvoro.sound.fragment;

public class LotteryFragment extends PlainFragment {
    @Override
    protected String getText() {
        return "抽奖活动即将开放，敬请期待";
    }
}
