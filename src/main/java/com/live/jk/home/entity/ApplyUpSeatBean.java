/*
 * Holds one user's seat-application entry: avatar, nickname, level, gender and numeric id, each a
 * public field mirrored by a plain getter and setter. Level and gender are kept as text rather
 * than numbers.
 */
package com.live.jk.home.entity;

public class ApplyUpSeatBean {
    public String user_avatar;
    public String user_nickname;
    public String level;
    public String user_gender;
    /**
     * Being a primitive int, the id reads as 0 until it is set, so an unset id cannot be told
     * apart from an id of 0.
     */
    public int user_id;

    public String getLevel() {
        return level;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public String getUser_gender() {
        return user_gender;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public void setUser_gender(String user_gender) {
        this.user_gender = user_gender;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }
}
