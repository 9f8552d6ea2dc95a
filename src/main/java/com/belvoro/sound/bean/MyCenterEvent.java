package com.belvoro.sound.bean;

/**
 * Tells the mine page that gold or balance changed.
 */
public class MyCenterEvent {
}
