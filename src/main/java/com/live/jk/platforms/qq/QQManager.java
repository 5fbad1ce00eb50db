/*
 * Keeps at most one pending sign-in callback and one pending share address in a single instance
 * made on first use. login stores the callback and fires onStart at once; answerLogin later takes
 * the callback, clears the field and delivers the QQ user. shareMediaQQ only records the address,
 * and answerShare clears it.
 */
package com.live.jk.platforms.qq;

import android.content.Context;
import android.content.Intent;

import unnamed.ToastUtils;

/**
 * QQ sign-in and share. login() starts a sign-in and keeps its callback until QQ answers;
 * shareMediaQQ keeps the shared address until QQ answers. QQ's SDK and app are not available
 * here: the answers (the QQ user's openid, nickname and avatar; whether the share was sent) are
 * handed over by answerLogin and answerShare, the calls a run or a test makes in QQ's place.
 */
public class QQManager {

    public static QQManager instance;

    /**
     * The sign-in waiting for QQ's answer; null when none is.
     */
    public LoginCallback loginCallback;
    /**
     * The address being shared to QQ, waiting for QQ's answer; null when none is.
     */
    public String shareUrl;

    public static QQManager getInstance() {
        // Created on first use and reused afterwards, so the pending fields are shared by every
        // caller.
        if (instance == null) {
            instance = new QQManager();
        }
        return instance;
    }

    public void login(LoginCallback callback) {
        // A second login before an answer replaces the stored callback, so only the newest one
        // hears the answer.
        loginCallback = callback;
        callback.onStart();
    }

    /**
     * QQ's answer to the sign-in in progress: the user's openid, nickname and avatar address.
     */
    public static void answerLogin(String openId, String nickname, String figureUrl) {
        QQManager manager = getInstance();
        LoginCallback callback = manager.loginCallback;
        // Cleared before the callbacks run, so a callback that starts a new login keeps the
        // callback it just stored.
        manager.loginCallback = null;
        QQUserInfo info = new QQUserInfo();
        info.setNickname(nickname);
        info.setFigureurl_qq(figureUrl);
        callback.onSuccess(openId, info);
        callback.onCompleted();
    }

    public void shareMediaQQ(Context context, String url) {
        shareUrl = url;
    }

    /**
     * QQ's SDK reads its answer to a sign-in or share from the activity result; here answerLogin
     * and answerShare bring it, so there is nothing to read.
     */
    public void setLoginOnActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * QQ's answer to the share in progress: true when the user sent it.
     */
    public static void answerShare(boolean sent) {
        getInstance().shareUrl = null;
        // Shows a success or a cancelled toast according to sent; the address is cleared in both
        // cases.
        ToastUtils.show(sent ? "分享成功!" : "分享取消!");
    }
}
