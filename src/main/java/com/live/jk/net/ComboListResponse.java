/*
 * Holds the exchange offers as the server sends them. Each Combo carries its diamond cost and coin
 * yield as text, and check is the one value the client changes, through setCheck, to mark the
 * offer the user picked.
 */
package com.live.jk.net;

import java.util.List;

/**
 * The diamond-to-coin exchange offers (live_user/dot_to_coin_combo).
 */
public class ComboListResponse {

    public List<Combo> combo;

    public List<Combo> getCombo() {
        return combo;
    }

    /**
     * One offer: the diamonds it costs and the coins it gives; check marks the one the user
     * picked.
     */
    public static class Combo {

        public String id;
        public boolean check;

        public String getId() {
            return id;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public boolean isCheck() {
            return check;
        }

        /**
         * dot and coin are strings, so any sum or comparison has to parse them first.
         */
        public String dot;
        public String coin;

        public String getDot() {
            return dot;
        }

        public String getCoin() {
            return coin;
        }
    }
}
