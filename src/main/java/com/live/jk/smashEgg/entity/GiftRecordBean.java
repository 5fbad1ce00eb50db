package com.live.jk.smashEgg.entity;

/**
 * One smash-egg prize record (live_room/egg_winning_log); no screen in the tree reads its fields
 * yet.
 */
public class GiftRecordBean {
}
