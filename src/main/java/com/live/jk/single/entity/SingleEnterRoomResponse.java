/*
 * Holds the answer of entering a call room, Serializable together with its nested user.
 * OneToOneChatActivity keeps it for the name and avatar, for the camera_id used in hang-up, for
 * the gift receiver and for the summary extras.
 */
package com.live.jk.single.entity;

import java.io.Serializable;

/**
 * The 1-to-1 call room entered (camera/enter): the call's id, the coins a minute, whether this
 * user placed the call (is_caller 1) and the other user.
 */
public class SingleEnterRoomResponse implements Serializable {
    public String room_id;
    public String camera_id;
    /**
     * The per-minute price is kept as text, not as a number.
     */
    public String coin;
    public int is_caller;
    public UserBean user;

    public String getRoom_id() {
        return room_id;
    }

    public String getCamera_id() {
        return camera_id;
    }

    public String getCoin() {
        return coin;
    }

    public int getIs_caller() {
        return is_caller;
    }

    public UserBean getUser() {
        return user;
    }

    /**
     * The other user of the call; is_attention 1 when this user follows them.
     */
    public static class UserBean implements Serializable {
        public String user_id;
        public String user_nickname;
        public String user_avatar;
        /**
         * Passed on as the is_attention extra to the summary page, which treats only 1 as
         * followed.
         */
        public int is_attention;

        public String getUser_id() {
            return user_id;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public int getIs_attention() {
            return is_attention;
        }
    }
}
