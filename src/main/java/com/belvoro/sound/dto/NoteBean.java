package com.belvoro.sound.dto;

/**
 * A titled note shown under the withdrawal amounts.
 */
public class NoteBean {
    public String title;
    public String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
