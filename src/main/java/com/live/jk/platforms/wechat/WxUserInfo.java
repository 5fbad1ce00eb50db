/*
 * Plain holder with a getter and a setter for each value. WeChatManager.answerUserInfo fills all
 * three through the setters before handing the object to GetUserInfoCallback.Success.
 */
package com.live.jk.platforms.wechat;

/**
 * The WeChat user's profile as WeChat sends it: openid, nickname and avatar address (headimgurl).
 */
public class WxUserInfo {
    public String openid;
    public String nickname;
    public String headimgurl;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }
}
