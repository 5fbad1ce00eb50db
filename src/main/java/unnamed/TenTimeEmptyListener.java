/*
 * Confirm handler for the dialog that appears when there are too few hammers for ten smashes,
 * which opens the purchase popup.
 */
package unnamed;

import com.live.jk.smashEgg.views.PurchasePopup;
import com.live.jk.smashEgg.views.SmashEggPopup;

/**
 * Confirm of the "too few hammers" dialog the smash-10 button shows: opens the hammer purchase.
 */
public class TenTimeEmptyListener implements ConfirmDialog.ConfirmListener {
    public final SmashEggPopup popup;

    public TenTimeEmptyListener(SmashEggPopup popup) {
        this.popup = popup;
    }

    @Override
    public void confirm() {
        // The popup passed in is what PurchasePopup.open opens the purchase over.
        PurchasePopup.open(popup);
    }
}
