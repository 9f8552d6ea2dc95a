package com.belvoro.sound.bean;

/**
 * The last server-supplied ad shown: its platform and unit id.
 */
public class AdRecord {
    private String platform;
    private String id;

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setId(String id) {
        this.id = id;
    }
}
