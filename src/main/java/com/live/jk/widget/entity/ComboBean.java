/*
 * Holds a heartbeat answer: the id of the room the user has entered, as a string, and the list of
 * recharge offers. Only the inner offer class is Serializable, so single offers can travel in an
 * Intent or Bundle.
 */
package com.live.jk.widget.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The answer of the presence heartbeat (live_user/heartbeat): the room the user is in, if any,
 * and the first-recharge offers (empty once the user has paid).
 */
public class ComboBean {

    public String user_enter_room_id;
    public List<ComboListBean> combo_list;

    public String getUser_enter_room_id() {
        return user_enter_room_id;
    }

    public List<ComboListBean> getCombo_list() {
        return combo_list;
    }

    /**
     * One first-recharge offer: the recharge combo's id, its coins and its price.
     */
    public static class ComboListBean implements Serializable {

        /**
         * All three values are strings as received; callers parse coin and fee if they need
         * numbers.
         */
        public String id;
        public String coin;
        public String fee;

        public String getId() {
            return id;
        }

        public String getCoin() {
            return coin;
        }

        public String getFee() {
            return fee;
        }
    }
}
