/*
 * Holds the smash-egg panel answer as two nested parts, user and egg. Only EggBean is
 * Serializable, so it alone can be stored in Serializable objects or in Intent extras.
 */
package com.live.jk.smashEgg.entity;

import java.io.Serializable;

/**
 * The smash-egg panel (live_room/egg_detail): the user's hammers and prize setting, and the egg
 * itself.
 */
public class EggHomeBean {

    public UserBean user;
    public EggBean egg;

    public UserBean getUser() {
        return user;
    }

    public EggBean getEgg() {
        return egg;
    }

    /**
     * egg_num is how many hammers the user holds; egg_config is the chosen prize setting.
     */
    public static class UserBean {

        /**
         * Holds 1 or 0, as AwardSetPupop reads and writes it.
         */
        public int egg_config;
        public int egg_num;

        public int getEgg_config() {
            return egg_config;
        }

        public int getEgg_num() {
            return egg_num;
        }
    }

    /**
     * The egg of a room: open is 1 when smashing is on, user_level the level needed, coin the price
     * of one hammer as text. Also part of the enter-room answer.
     */
    public static class EggBean implements Serializable {

        public int open;
        public int user_level;
        /**
         * Text, not a number; it has to be parsed before any price arithmetic.
         */
        public String coin;

        public int getOpen() {
            return open;
        }

        public int getUser_level() {
            return user_level;
        }

        public String getCoin() {
            return coin;
        }
    }
}
