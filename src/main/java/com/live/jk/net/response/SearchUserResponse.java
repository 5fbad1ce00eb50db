/*
 * Holds one user row as returned. Only selector is changed locally, through setSelector, and since
 * it has no getter it is read straight from the field.
 */
package com.live.jk.net.response;

/**
 * One user found by live_user/user_search, also used for room admin and black lists; selector marks
 * a row the screen shows as picked.
 */
public class SearchUserResponse {

    public String user_id;
    public String user_nickname;
    public String user_avatar;
    public String user_gender;
    public String level;
    /**
     * user_number is an int here, while the other responses in this package hold the same key as
     * text.
     */
    public int user_number;
    public boolean selector;

    public String getUser_id() {
        return user_id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public String getUser_gender() {
        return user_gender;
    }

    public String getLevel() {
        return level;
    }

    public int getUser_number() {
        return user_number;
    }

    public void setSelector(boolean selector) {
        this.selector = selector;
    }
}
