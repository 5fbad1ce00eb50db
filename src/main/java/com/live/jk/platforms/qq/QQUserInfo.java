/*
 * Plain holder for two profile values. QQManager.answerLogin fills it through the setters and
 * passes it to the sign-in callback.
 */
package com.live.jk.platforms.qq;

/**
 * The QQ user's profile as QQ sends it: nickname and the QQ avatar address (figureurl_qq).
 */
public class QQUserInfo {
    public String nickname;
    public String figureurl_qq;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getFigureurl_qq() {
        return figureurl_qq;
    }

    public void setFigureurl_qq(String figureurl_qq) {
        this.figureurl_qq = figureurl_qq;
    }
}
