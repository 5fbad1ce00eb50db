/*
 * One row of a received-gift list. The field names match the JSON keys.
 */
package com.live.jk.baselibrary.net.response;

/**
 * One received gift of the gift record (live_user/gift_log): who sent it, which gift and how many,
 * and when (create_time, Unix seconds).
 */
public class MessageGiftResponse {
    public String user_nickname;
    public String user_avatar;
    public String gift_name;
    public String gift_logo;
    /**
     * Held as text, so it must be parsed before any arithmetic.
     */
    public String gift_num;
    /**
     * In seconds, not milliseconds: multiply by 1000 before building a java.util.Date, e.g.
     * 1600000000 becomes 1600000000000.
     */
    public long create_time;

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public String getGift_name() {
        return gift_name;
    }

    public String getGift_logo() {
        return gift_logo;
    }

    public String getGift_num() {
        return gift_num;
    }

    public long getCreate_time() {
        return create_time;
    }
}
