/*
 * A blacklist row holding the user's id, nickname and avatar address. The getters return the
 * fields as received, with no logic.
 */
package com.live.jk.net.response;

/**
 * One user on the personal blacklist (live_user/black_list).
 */
public class BlackResponse {

    public String user_id;

    public String getUser_id() {
        return user_id;
    }

    public String user_nickname;
    public String user_avatar;

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getUser_avatar() {
        return user_avatar;
    }
}
