/*
 * Carries one room's closing figures between screens. Being Serializable lets it travel in an
 * Intent, and every field is a String or a primitive, which keeps that working.
 */
package com.live.jk.home.entity;

import java.io.Serializable;

/**
 * The summary of a closed room (live_room/close_room), handed to CloseRoomActivity as an Intent
 * extra: the room, its owner, how long it was open (seconds), how many people came and the coins
 * of the gifts received while it was open.
 */
public class CloseRoomResponse implements Serializable {

    /**
     * room_id has no getter; read it through the field.
     */
    public String room_id;
    public String room_name;
    public String user_nickname;
    public String user_avatar;
    /**
     * A value of 3725 is 1 h 2 min 5 s.
     */
    public long duration;
    public int visitor_num;
    public long gift_coin;

    public String getRoom_name() {
        return room_name;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public long getDuration() {
        return duration;
    }

    public int getVisitor_num() {
        return visitor_num;
    }

    public long getGift_coin() {
        return gift_coin;
    }
}
