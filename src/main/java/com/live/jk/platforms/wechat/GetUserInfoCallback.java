/*
 * WeChatManager.answerUserInfo calls Success with a WxUserInfo whose openid equals the openId
 * argument.
 */
package com.live.jk.platforms.wechat;

/**
 * Receives the WeChat user behind an authorisation: the access token, openid, unionid and
 * profile; error() when there is none.
 */
public interface GetUserInfoCallback {
    void Success(String token, String openId, String unionId, WxUserInfo userInfo);

    void error();
}
