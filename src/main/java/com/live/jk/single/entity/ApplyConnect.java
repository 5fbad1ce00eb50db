/*
 * Carries one field, room_id, which the accepting side then enters for the call.
 */
package com.live.jk.single.entity;

/**
 * The answer to accepting a 1-to-1 video call (camera/receive): the call room to enter.
 */
public class ApplyConnect {

    public String room_id;

    public String getRoom_id() {
        return room_id;
    }
}
