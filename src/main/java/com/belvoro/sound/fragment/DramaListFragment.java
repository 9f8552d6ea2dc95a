/*
 * Supplies a coming-soon notice for the drama list through getText.
 */
package com.belvoro.sound.fragment;

public class DramaListFragment extends PlainFragment {
    @Override
    protected String getText() {
        return "短剧列表即将上线，敬请期待";
    }
}
