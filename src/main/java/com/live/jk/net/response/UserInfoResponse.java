/*
 * Holds the signed-in user's profile as text values, with one nested Camera for the call switch.
 * Only getIntLevel does any work: it parses level into an int, while every other getter returns
 * its field as received.
 */
package com.live.jk.net.response;

/**
 * The signed-in user (live_user/get_info): profile, balances, follow counts, certification and
 * bound accounts. level is the level as text; camera holds the 1-to-1 call switch ("D" means calls
 * are accepted).
 */
public class UserInfoResponse {

    public String user_nickname;
    public String user_avatar;
    public String user_gender;
    public String user_number;
    public String level;
    public String coin;
    public String dot;
    /**
     * These counts arrive as text; parse them before comparing or adding.
     */
    public String friend;
    public String attention;
    public String fans;
    /**
     * "Y" when the user is a certified anchor.
     */
    public String anchor_certification_flg;
    /**
     * The anchor labels joined with "|".
     */
    public String anchor_label;
    public String share_url;
    public String user_phone;
    public String user_wx_openid;
    public String user_qq_openid;
    /**
     * Null when the answer has no camera object, so check it before calling getStatus on it.
     */
    public Camera camera;

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public String getUser_gender() {
        return user_gender;
    }

    public String getUser_number() {
        return user_number;
    }

    public String getCoin() {
        return coin;
    }

    public String getDot() {
        return dot;
    }

    public String getFriend() {
        return friend;
    }

    public String getAttention() {
        return attention;
    }

    public String getFans() {
        return fans;
    }

    public String getAnchor_certification_flg() {
        return anchor_certification_flg;
    }

    public String getAnchor_label() {
        return anchor_label;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public String getUser_wx_openid() {
        return user_wx_openid;
    }

    public String getUser_qq_openid() {
        return user_qq_openid;
    }

    public Camera getCamera() {
        return camera;
    }

    /**
     * Parses level with Integer.parseInt, so "12" gives 12. A null, empty or non-digit level such
     * as "12a" throws NumberFormatException, and nothing here catches it.
     */
    public int getIntLevel() {
        return Integer.parseInt(level);
    }

    /**
     * The 1-to-1 video call setting.
     */
    public static class Camera {

        /**
         * A text value; compare it with equals, not ==, because the value comes from parsing.
         */
        public String status;

        public String getStatus() {
            return status;
        }
    }
}
