/*
 * Carries just the new room's id, which is read through getRoom_id after creation.
 */
package com.live.jk.net.response;

/**
 * The room made by live_room/create_room.
 */
public class CreateRoomResponse {

    public String room_id;

    public String getRoom_id() {
        return room_id;
    }
}
