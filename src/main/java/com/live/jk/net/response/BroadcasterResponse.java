/*
 * Describes one anchor card: identity, intro, presence and call state. Presence arrives already
 * mapped to the EUserStatus enum, while camera_status stays a raw code string that callers compare
 * against "D", "B" and "Y" themselves.
 */
package com.live.jk.net.response;

/**
 * One anchor of the broadcaster list (anchor/anchorList). camera_status is the call state ("D"
 * free, "B" busy, "Y" in a call); level is the level as text.
 */
public class BroadcasterResponse {

    public String user_id;
    public String user_nickname;
    public String user_avatar;
    public String user_intro;
    public EUserStatus user_status;
    public String camera_status;
    public String level;

    public String getUser_id() {
        return user_id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public String getUser_intro() {
        return user_intro;
    }

    public EUserStatus getUser_status() {
        return user_status;
    }

    public String getCamera_status() {
        return camera_status;
    }

    /**
     * Despite its name, getIntLevel returns level as the raw string, so callers must parse it to
     * get a number.
     */
    public String getIntLevel() {
        return level;
    }
}
