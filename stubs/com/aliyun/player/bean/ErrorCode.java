// Stand-in for the Aliyun player's error codes (not served), from android.media.MediaPlayer's.
package com.aliyun.player.bean;

/**
 * Matches the first code whose value equals extra or what, otherwise ERROR_UNKNOWN.
 */
public enum ErrorCode {
    ERROR_UNKNOWN(1),
    ERROR_SERVER_DIED(100),
    ERROR_IO(-1004),
    ERROR_MALFORMED(-1007),
    ERROR_UNSUPPORTED(-1010),
    ERROR_TIMED_OUT(-110);

    private final int value;

    ErrorCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    static ErrorCode of(int what, int extra) {
        for (ErrorCode code : values()) {
            if (code.value == extra || code.value == what) {
                return code;
            }
        }
        return ERROR_UNKNOWN;
    }
}
