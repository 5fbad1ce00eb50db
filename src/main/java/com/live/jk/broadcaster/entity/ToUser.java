/*
 * Entry in the gift panel's receiver list. The everyone entry has a null user id, avatar and
 * nickname, so check isAll before reading them.
 */
package com.live.jk.broadcaster.entity;

/**
 * A receiver offered in the gift panel: one user, or everyone in the room (all).
 */
public class ToUser {

    public String userId;
    public String avatar;
    public String nickname;
    public boolean all;

    /**
     * A single user, so all stays false.
     */
    public ToUser(String userId, String avatar, String nickname) {
        this.userId = userId;
        this.avatar = avatar;
        this.nickname = nickname;
    }

    public ToUser(boolean all) {
        this.all = all;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isAll() {
        return all;
    }
}
