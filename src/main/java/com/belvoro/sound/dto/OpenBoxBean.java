package com.belvoro.sound.dto;

import java.io.Serializable;

/**
 * An opened box or red packet: what it paid and the analytics event it counts as.
 */
public class OpenBoxBean extends NewBaseBean implements Serializable {
    public String result;
    public String reward_type;
    public String event_type;

    public String getResult() {
        return result;
    }

    /** hongbao pays cash; the other kinds pay gold. */
    public String getReward_type() {
        return reward_type;
    }

    public String getEvent_type() {
        return event_type;
    }
}
