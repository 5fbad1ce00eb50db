/*
 * Passes the confirm button of the hammer-shortage dialog to PurchasePopup.open, handing it the
 * smash-egg popup this listener was made for.
 */
package unnamed;

import com.live.jk.smashEgg.views.PurchasePopup;
import com.live.jk.smashEgg.views.SmashEggPopup;

/**
 * Confirm of the "too few hammers" dialog the smash-1 button shows: opens the hammer purchase.
 */
public class OneTimeEmptyListener implements ConfirmDialog.ConfirmListener {
    public final SmashEggPopup popup;

    public OneTimeEmptyListener(SmashEggPopup popup) {
        this.popup = popup;
    }

    @Override
    public void confirm() {
        PurchasePopup.open(popup);
    }
}
