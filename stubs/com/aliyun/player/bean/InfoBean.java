// Stand-in for the Aliyun player's info event (not served), carrying MediaPlayer's info code.
package com.aliyun.player.bean;

public class InfoBean {
    private final int code;

    public InfoBean(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
