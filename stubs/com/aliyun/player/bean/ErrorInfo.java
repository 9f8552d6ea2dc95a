// Stand-in for the Aliyun player's error (not served).
package com.aliyun.player.bean;

public class ErrorInfo {
    private final ErrorCode code;

    public ErrorInfo(int what, int extra) {
        this.code = ErrorCode.of(what, extra);
    }

    public ErrorCode getCode() {
        return code;
    }
}
