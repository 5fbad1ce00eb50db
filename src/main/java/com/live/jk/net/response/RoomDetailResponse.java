/*
 * Wraps one Room holding the room's settings as the server sent them. Both classes are
 * Serializable so the whole object can travel in an Intent. Any field added to Room must also be
 * Serializable, or putting the extra fails.
 */
package com.live.jk.net.response;

import java.io.Serializable;

/**
 * A room's settings (live_room/room_detail). Passed to the room settings screen as an Intent extra.
 */
public class RoomDetailResponse implements Serializable {

    public Room room;

    public Room getRoom() {
        return room;
    }

    /**
     * room_auth_flg is "Y" for a password-locked room; is_open_sweet is 1 when the sweet (love
     * value) feature is on; user_id is the owner.
     */
    public static class Room implements Serializable {

        public String room_id;
        public String user_id;
        public String room_name;
        public String room_welcome_word;
        public String room_notice_word;
        public String room_background;
        public String room_auth_flg;
        /**
         * Kept as an int while room_auth_flg is text, so the two switches are tested differently:
         * == 1 here, equals("Y") there.
         */
        public int is_open_sweet;

        public String getRoom_id() {
            return room_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getRoom_name() {
            return room_name;
        }

        public String getRoom_welcome_word() {
            return room_welcome_word;
        }

        public String getRoom_notice_word() {
            return room_notice_word;
        }

        public String getRoom_background() {
            return room_background;
        }

        public String getRoom_auth_flg() {
            return room_auth_flg;
        }

        public int getIs_open_sweet() {
            return is_open_sweet;
        }
    }
}
