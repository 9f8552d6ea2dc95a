package com.belvoro.sound.bean;

/**
 * Tells the collection page that the collected videos changed.
 */
public class CollectEvent {
}
