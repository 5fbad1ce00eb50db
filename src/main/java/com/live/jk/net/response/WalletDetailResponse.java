/*
 * One history row: remark as text, create_time as a long and number as text, all read through
 * getters only.
 */
package com.live.jk.net.response;

/**
 * One wallet history entry (live_user/detail); what happened, when, and the amount.
 */
public class WalletDetailResponse {
    public String remark;
    public long create_time;
    public String number;

    public String getRemark() {
        return remark;
    }

    public long getCreate_time() {
        return create_time;
    }

    public String getNumber() {
        return number;
    }
}
