package com.dranerel.smeceleapp.domain;

/**
 * @Description 登录成功后返回的令牌
 * accessToken goes into the Authorization header as is; refreshToken is sent to refreshToken to
 * get a new access token.
 */
public class TokenV2Domain {
    private String accessToken;//访问令牌
    private String refreshToken;//刷新令牌

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
