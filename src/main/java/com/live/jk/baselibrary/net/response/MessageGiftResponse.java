package com.live.jk.baselibrary.net.response;

/**
 * One received gift of the gift record (live_user/gift_log); GiftRecordAdapter (not in the tree)
 * decides what it shows.
 */
public class MessageGiftResponse {
}
