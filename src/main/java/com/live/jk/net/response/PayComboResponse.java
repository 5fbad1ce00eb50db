/*
 * Holds one recharge option as received, with coin and fee kept as text. checked is the only field
 * changed locally, through setChecked, so a list can mark which offer is selected.
 */
package com.live.jk.net.response;

/**
 * One recharge offer (live_user/recharge_combo): coins got for the fee; checked marks the picked
 * one.
 */
public class PayComboResponse {

    public String id;
    public String coin;
    public String fee;
    public boolean checked;

    public String getId() {
        return id;
    }

    public String getCoin() {
        return coin;
    }

    public String getFee() {
        return fee;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
