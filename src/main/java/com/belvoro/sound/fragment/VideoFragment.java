/*
 * Video tab page: PlainFragment showing one fixed coming-soon notice.
 */
package com.belvoro.sound.fragment;

public class VideoFragment extends PlainFragment {
    @Override
    protected String getText() {
        return "长视频即将上线，敬请期待";
    }
}
