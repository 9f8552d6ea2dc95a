package com.belvoro.sound.bean;

/**
 * Asks the main screen to open the cash red packet again.
 */
public class RedRewardEvent {
}
