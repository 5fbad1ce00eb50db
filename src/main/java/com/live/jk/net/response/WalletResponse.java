/*
 * Holds three balances as text. It is Serializable so the object can travel in an Intent, and any
 * field added must be Serializable too.
 */
package com.live.jk.net.response;

import java.io.Serializable;

/**
 * The user's balances (live_user/get_burse): coins, diamonds (dot) and diamonds earned live
 * (live_dot). Passed between screens as an Intent extra.
 */
public class WalletResponse implements Serializable {

    public String coin;
    public String dot;
    public String live_dot;

    public String getCoin() {
        return coin;
    }

    public String getDot() {
        return dot;
    }

    public String getLive_dot() {
        return live_dot;
    }
}
