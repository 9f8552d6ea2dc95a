package com.belvoro.sound.dto;

/**
 * Gold credited for a video or task, and the analytics event it counts as.
 */
public class NewTakeGoldBean extends NewBaseBean {
    public int result;
    public String warn_message;
    public String event_type;

    public int getResult() {
        return result;
    }

    public String getWarn_message() {
        return warn_message;
    }

    public String getEvent_type() {
        return event_type;
    }
}
