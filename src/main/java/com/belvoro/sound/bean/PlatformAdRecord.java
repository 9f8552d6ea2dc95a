package com.belvoro.sound.bean;

/**
 * Whether a server-supplied ad shown after a video was seen and clicked, sent with a later gold
 * request.
 */
public class PlatformAdRecord {
    private int id;
    private boolean is_show;
    private boolean is_click;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean is_show() {
        return is_show;
    }

    public void set_show(boolean show) {
        this.is_show = show;
    }

    public boolean is_click() {
        return is_click;
    }

    public void set_click(boolean click) {
        this.is_click = click;
    }
}
