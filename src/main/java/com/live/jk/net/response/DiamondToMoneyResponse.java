/*
 * Returns both new balances at once, so a screen can update both figures after an exchange.
 */
package com.live.jk.net.response;

/**
 * The balances after exchanging diamonds (dot) for coins (live_user/dot_to_coin), as display text.
 */
public class DiamondToMoneyResponse {

    public String dot;
    public String coin;

    public String getDot() {
        return dot;
    }

    public String getCoin() {
        return coin;
    }
}
