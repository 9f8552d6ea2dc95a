package com.belvoro.sound.bean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Which of the welfare page's five red packets were opened, and when the last one was.
 */
public class WelfareInfoBean {
    static final int PACKETS = 5;
    private List<Boolean> record = new ArrayList<>(Collections.nCopies(PACKETS, false));
    private long timeStamp;

    public List<Boolean> getRecord() {
        return record;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
