package com.belvoro.sound.bean;

/**
 * Asks the playing videos to pause.
 */
public class VideoPauseEvent {
}
