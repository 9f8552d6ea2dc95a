// Stand-in for the Aliyun player's info event (not served); the app only logs that one came.
package com.aliyun.player.bean;

public class InfoBean {
}
