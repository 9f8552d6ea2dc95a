package com.belvoro.sound.bean;

/**
 * The signed-in user, stored as JSON under "user_info".
 */
public class UserInfo {
    private String nickName;
    private String avatar;

    public UserInfo(String nickName, String avatar) {
        this.nickName = nickName;
        this.avatar = avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }
}
