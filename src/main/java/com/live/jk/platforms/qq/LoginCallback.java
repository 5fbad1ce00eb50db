/*
 * QQManager calls onStart inside login(), then onSuccess followed by onCompleted inside
 * answerLogin, all on the same callback object.
 */
package com.live.jk.platforms.qq;

/**
 * Follows one QQ sign-in: onStart when it begins, onSuccess with the QQ user's openid and profile,
 * onCompleted when it is over.
 */
public interface LoginCallback {
    void onStart();

    void onSuccess(String id, QQUserInfo info);

    void onCompleted();
}
