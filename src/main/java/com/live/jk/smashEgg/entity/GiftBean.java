/*
 * Wraps the prize list of one smash. gift has no initial value, so a reader gets null unless the
 * answer filled it.
 */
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
     * One prize: the gift's name and picture and how many of it were won.
     */
    public static class GiftListBean {
        public String name;
        public String logo;
        /**
         * The won count is text, not a number.
         */
        public String num;

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }

        public String getNum() {
            return num;
        }
    }
}
