package com.belvoro.sound.dto;

/**
 * The user's cash balance in yuan.
 */
public class NewMyBalanceBean extends NewBaseBean {
    public double balance;

    public double getBalance() {
        return balance;
    }
}
