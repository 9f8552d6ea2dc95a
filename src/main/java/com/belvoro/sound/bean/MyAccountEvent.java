package com.belvoro.sound.bean;

/**
 * Tells the account screens that the balance changed.
 */
public class MyAccountEvent {
}
