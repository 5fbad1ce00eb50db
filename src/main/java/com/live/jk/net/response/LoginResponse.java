/*
 * Returned after sign-in. The token authorises later calls, and im_app_id and im_sig go to the IM
 * sign-in together with user_id.
 */
package com.live.jk.net.response;

/**
 * The signed-in user after live_login/login or auto_login: the session token, the user's id and
 * the Tencent IM sign-in data (app id and user sig).
 */
public class LoginResponse {

    public String token;
    public String user_id;
    /**
     * Because im_app_id is an int, a missing value reads as 0.
     */
    public int im_app_id;
    public String im_sig;

    public String getToken() {
        return token;
    }

    public String getUser_id() {
        return user_id;
    }

    public int getIm_app_id() {
        return im_app_id;
    }

    public String getIm_sig() {
        return im_sig;
    }
}
