package com.belvoro.sound.bean;

/**
 * Asks the main screen to act; type 1 selects the first tab.
 */
public class MainEvent {
    private final int type;

    public MainEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
