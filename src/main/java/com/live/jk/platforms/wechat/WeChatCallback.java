/*
 * WeChatManager.login fires onStart, and completed() fires onCompleted at most once per login.
 */
package com.live.jk.platforms.wechat;

/**
 * Follows one WeChat sign-in: onStart when it is sent to WeChat, onCompleted when WeChat's answer
 * has been handled.
 */
public interface WeChatCallback {
    void onStart();

    void onCompleted();
}
