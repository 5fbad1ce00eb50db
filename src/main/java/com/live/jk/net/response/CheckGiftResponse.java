/*
 * Adds a selection flag to a gift so a panel can mark one entry as picked. All other gift data
 * comes from GiftResponse.
 */
package com.live.jk.net.response;

/**
 * A gift in the gift or bag panel that the user can pick; checked marks the picked one.
 */
public class CheckGiftResponse extends GiftResponse {

    /**
     * Starts false, and the panel sets or clears it through setChecked.
     */
    public boolean checked;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * A tag shown on a gift; no screen in the tree reads its fields yet.
     */
    public static class Tags {
    }
}
