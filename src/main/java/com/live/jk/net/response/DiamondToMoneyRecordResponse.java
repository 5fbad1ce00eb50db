/*
 * One exchange log row: the diamonds spent and coins received as text, plus when it happened.
 */
package com.live.jk.net.response;

/**
 * One diamond-to-coin exchange (live_user/dot_to_coin_log); create_time (Unix seconds) is passed to
 * ViewUtils.formatDate.
 */
public class DiamondToMoneyRecordResponse {

    public String coin;
    /**
     * The value is in seconds, not milliseconds, so multiply by 1000 before using a
     * millisecond-based date API.
     */
    public long create_time;
    public String dot;

    public String getCoin() {
        return coin;
    }

    public long getCreate_time() {
        return create_time;
    }

    public String getDot() {
        return dot;
    }
}
