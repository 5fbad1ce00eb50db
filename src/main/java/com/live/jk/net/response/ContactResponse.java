/*
 * One contact row whose follow relation is stored as an int key and read back as an EContactType.
 * setStatus changes that key in place, and later getStatus calls reflect the new relation.
 */
package com.live.jk.net.response;

import com.live.jk.manager.user.EContactType;

/**
 * One contact of the friends, following or fans list (live_user/address_list): the user, their
 * presence, the intimacy (affinity) and the follow relation. status holds the relation's type key
 * (0 none, 1 following, 2 fan, 3 friend); getStatus turns it into the EContactType.
 */
public class ContactResponse {

    public String user_id;
    public String user_nickname;
    public String user_avatar;
    public EUserStatus user_status;
    public String affinity;
    /**
     * This is the raw key, for example 3 for a friend. Because it stays an int, setStatus can
     * replace it without building an enum.
     */
    public int status;

    public String getUser_id() {
        return user_id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public EUserStatus getUser_status() {
        return user_status;
    }

    public String getAffinity() {
        return affinity;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Converts on every call through EContactType.getContactType(status); for example, a status of
     * 1 gives the following type.
     */
    public EContactType getStatus() {
        return EContactType.getContactType(status);
    }
}
