package com.belvoro.sound.bean;

/**
 * Tells the mine page it is shown again, to refresh its feed ad.
 */
public class MeFeedAdEvent {
}
