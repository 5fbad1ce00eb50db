/*
 * One ranking row shared by several lists. Which measure value holds depends on the list that was
 * requested.
 */
package com.live.jk.net.response;

/**
 * One user of a ranking (anchor/affinity, live_list/rich_list, live_list/contribution_list); value
 * is the intimacy, charm or wealth count shown beside the name.
 */
public class CloseResponse {

    public String user_id;
    public String user_nickname;
    public String user_avatar;
    /**
     * value is kept as text and shown as received, so this class does no number formatting or
     * sorting.
     */
    public String value;

    public String getUser_id() {
        return user_id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public String getValue() {
        return value;
    }
}
