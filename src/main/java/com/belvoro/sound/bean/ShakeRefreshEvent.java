package com.belvoro.sound.bean;

/**
 * Asks the shake page to reload its balance.
 */
public class ShakeRefreshEvent {
}
