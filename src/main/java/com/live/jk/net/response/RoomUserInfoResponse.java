/*
 * Splits the user-card answer into three beans read side by side. User describes who is shown,
 * Status holds the flags between that user and the viewer, and SelfUser tells whether the card is
 * the viewer's own. All values stay as sent except Status.attention, which setAttention changes in
 * place so the follow flag can change without a new request.
 */
package com.live.jk.net.response;

/**
 * The user card shown in a room (live_room/user_card): the user, the viewer's relation to them and
 * whether the card is the viewer's own.
 */
public class RoomUserInfoResponse {

    public User user;
    public Status status;
    public SelfUser self_user;

    public User getUser() {
        return user;
    }

    public Status getStatus() {
        return status;
    }

    public SelfUser getSelf_user() {
        return self_user;
    }

    /**
     * The user on the card; identity is the room role, e.g. "house_admin".
     */
    public static class User {

        /**
         * Counts such as level, attention, fans and consume arrive here as text, while the flags
         * in Status are ints.
         */
        public String user_id;
        public String user_nickname;
        public String user_avatar;
        public String user_number;
        public String level;
        public String user_intro;
        public String attention;
        public String fans;
        public String consume;
        public String user_gender;
        public String identity;

        public String getUser_id() {
            return user_id;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public String getUser_number() {
            return user_number;
        }

        public String getLevel() {
            return level;
        }

        public String getUser_intro() {
            return user_intro;
        }

        public String getAttention() {
            return attention;
        }

        public String getFans() {
            return fans;
        }

        public String getConsume() {
            return consume;
        }

        public String getUser_gender() {
            return user_gender;
        }

        public String getIdentity() {
            return identity;
        }
    }

    /**
     * Flags of the carded user, 1 meaning yes: muted (forbidden), mic closed by admin (microphone),
     * room admin, on the viewer's blacklist, followed by the viewer.
     */
    public static class Status {

        public int forbidden;
        public int microphone;
        public int admin;
        public int black;
        /**
         * The only flag with a setter: update it after a follow or unfollow so the card shows the
         * new state while every other value stays as fetched.
         */
        public int attention;

        public int getForbidden() {
            return forbidden;
        }

        public int getMicrophone() {
            return microphone;
        }

        public int getAdmin() {
            return admin;
        }

        public int getBlack() {
            return black;
        }

        public int getAttention() {
            return attention;
        }

        /**
         * Overwrites only the local copy; nothing is sent to the server from here.
         */
        public void setAttention(int attention) {
            this.attention = attention;
        }
    }

    /**
     * is_self is 1 when the card shows the viewer.
     */
    public static class SelfUser {

        /**
         * Kept in its own bean, apart from Status, and read as an int; compare it with 1.
         */
        public int is_self;

        public int getIs_self() {
            return is_self;
        }
    }
}
