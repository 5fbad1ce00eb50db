package com.live.jk.platforms.qq;

/**
 * QQ sign-in. login() starts a sign-in and keeps its callback until QQ answers. QQ's SDK and app
 * are not available here: the answer (the QQ user's openid, nickname and avatar) is handed over
 * by answerLogin, the call a run or a test makes in QQ's place.
 */
public class QQManager {

    public static QQManager instance;

    /**
     * The sign-in waiting for QQ's answer; null when none is.
     */
    public LoginCallback loginCallback;

    public static QQManager getInstance() {
        if (instance == null) {
            instance = new QQManager();
        }
        return instance;
    }

    public void login(LoginCallback callback) {
        loginCallback = callback;
        callback.onStart();
    }

    /**
     * QQ's answer to the sign-in in progress: the user's openid, nickname and avatar address.
     */
    public static void answerLogin(String openId, String nickname, String figureUrl) {
        QQManager manager = getInstance();
        LoginCallback callback = manager.loginCallback;
        manager.loginCallback = null;
        QQUserInfo info = new QQUserInfo();
        info.setNickname(nickname);
        info.setFigureurl_qq(figureUrl);
        callback.onSuccess(openId, info);
        callback.onCompleted();
    }
}
