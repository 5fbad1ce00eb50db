/*
 * Unlike most responses here, every field has a setter, so the object can be filled by hand as
 * well as parsed. idstr is the Weibo user id as text. nickName and profile_image_url give the
 * display name and avatar address.
 */
package com.live.jk.net.response;

/**
 * The Weibo user read after a Weibo sign-in: id, nickname and avatar for the third-party login.
 */
public class GetWeiboUserInfoResponse {

    public String idstr;
    public String nickName;
    public String profile_image_url;

    public String getIdstr() {
        return idstr;
    }

    public void setIdstr(String idstr) {
        this.idstr = idstr;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getProfile_image_url() {
        return profile_image_url;
    }

    public void setProfile_image_url(String profile_image_url) {
        this.profile_image_url = profile_image_url;
    }
}
