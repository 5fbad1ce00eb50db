/*
 * One selectable top-up option that pairs a yuan price with a coin amount, plus a checked flag for
 * selection.
 */
package com.live.jk.mine.entity;

public class PayAmountBean {
    public String RMB;
    public String moneyValue;
    public boolean isChecked;

    public PayAmountBean(String RMB, String moneyValue) {
        this.RMB = RMB;
        this.moneyValue = moneyValue;
        isChecked = false;
    }

    /**
     * Adds the coin suffix, so "600" reads "600金币".
     */
    public String getMoneyValue() {
        return moneyValue + "金币";
    }

    /**
     * Adds the yuan sign, so "6" becomes "¥6". The raw field stays unformatted.
     */
    public String getRMB() {
        return "¥" + RMB;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }


    public PayAmountBean(String RMB, String moneyValue, boolean isChecked) {
        this.RMB = RMB;
        this.moneyValue = moneyValue;
        this.isChecked = isChecked;
    }
}
