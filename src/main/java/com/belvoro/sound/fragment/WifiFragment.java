/*
 * WiFi tab page: PlainFragment showing one fixed coming-soon notice.
 */
package com.belvoro.sound.fragment;

public class WifiFragment extends PlainFragment {
    @Override
    protected String getText() {
        return "WiFi助手即将上线，敬请期待";
    }
}
