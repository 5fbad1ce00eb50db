/*
 * Holds one prize record with text fields and a create_time in Unix seconds; multiply it by 1000
 * for APIs that take milliseconds.
 */
package com.live.jk.smashEgg.entity;

/**
 * One smash-egg prize record (live_room/egg_winning_log): the gift won, how many and when (in
 * seconds).
 */
public class GiftRecordBean {
    public String name;
    public String logo;
    public String num;
    public long create_time;

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getNum() {
        return num;
    }

    public long getCreate_time() {
        return create_time;
    }
}
