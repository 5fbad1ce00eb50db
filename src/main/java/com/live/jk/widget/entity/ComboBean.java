package com.live.jk.widget.entity;

import java.io.Serializable;

/**
 * The answer of the presence heartbeat (live_user/heartbeat): the room the user is in, if any.
 */
public class ComboBean {

    public String user_enter_room_id;

    public String getUser_enter_room_id() {
        return user_enter_room_id;
    }

    /**
     * One first-recharge offer, handed to FirstChargeDialog (not in the tree), which decides what
     * it shows.
     */
    public static class ComboListBean implements Serializable {
    }
}
