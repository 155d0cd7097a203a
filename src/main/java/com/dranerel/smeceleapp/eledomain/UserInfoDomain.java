/*
 * Holds the signed-in user's name, phone and last login time, all as text from the server; the
 * login time is never parsed, so its format is whatever the reply uses.
 */
package com.dranerel.smeceleapp.eledomain;

/**
 * @Title: UserInfoDomain
 * @Description: 当前登录用户的信息
 */
public class UserInfoDomain {
    private String userName;//用户名
    private String phone;//手机号
    private String lastLoginTime;//上次登录时间

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(String lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }
}
