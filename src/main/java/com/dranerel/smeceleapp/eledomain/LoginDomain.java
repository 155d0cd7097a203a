/*
 * Holds the two strings a login request sends; the setters store values exactly as given, so an
 * unset field stays null.
 */
package com.dranerel.smeceleapp.eledomain;

/**
 * @Title: LoginDomain
 * @Description: 短信验证码登录的请求参数
 */
public class LoginDomain {
    private String phone;//手机号
    private String code;//验证码

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
