/*
 * Wraps the single background array from the answer; getBackground returns that same array, not a
 * copy.
 */
package com.live.jk.net.response;

/**
 * The room backgrounds to choose from (live_room/room_background), as picture addresses.
 */
public class RoomBackgroundResponse {

    public String[] background;

    public String[] getBackground() {
        return background;
    }
}
