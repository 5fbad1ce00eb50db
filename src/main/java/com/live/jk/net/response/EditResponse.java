/*
 * Holds the current profile values that prefill the edit screen. Every field is a string returned
 * exactly as received, with no checks or conversion. Province and city arrive as two separate
 * values, and anchor_label is a single string.
 */
package com.live.jk.net.response;

/**
 * The user's editable profile (anchor/get_anchor_info).
 */
public class EditResponse {
    public String user_avatar;
    public String user_nickname;
    public String user_gender;
    public String user_intro;
    public String user_province;
    public String user_city;
    public String anchor_label;

    public String getUser_avatar() {
        return user_avatar;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getUser_gender() {
        return user_gender;
    }

    public String getUser_intro() {
        return user_intro;
    }

    public String getUser_province() {
        return user_province;
    }

    public String getUser_city() {
        return user_city;
    }

    public String getAnchor_label() {
        return anchor_label;
    }
}
