package com.live.jk.smashEgg.entity;

import java.util.List;

/**
 * The prizes of one smash (live_room/smashEgg).
 */
public class GiftBean {

    public List<GiftListBean> gift;

    public List<GiftListBean> getGift() {
        return gift;
    }

    /**
     * One prize; SmashRecordAdapter (not in the tree) decides what it shows.
     */
    public static class GiftListBean {
    }
}
