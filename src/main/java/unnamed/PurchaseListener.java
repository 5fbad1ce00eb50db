/*
 * Passes the count chosen in the purchase popup to the smash popup's buy request, adding the room
 * id RoomBaseNew holds when the purchase is made.
 */
package unnamed;

import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.smashEgg.views.PurchasePopup;
import com.live.jk.smashEgg.views.SmashEggPopup;

/**
 * Buys the hammers chosen in the purchase popup for the smash popup, in the current room.
 */
public class PurchaseListener implements PurchasePopup.OnPurchaseListener {
    public final SmashEggPopup popup;

    public PurchaseListener(SmashEggPopup popup) {
        this.popup = popup;
    }

    /**
     * Built from a confirm listener, it buys for the same popup that listener holds.
     */
    public PurchaseListener(SmashEggConfirmListener listener) {
        this.popup = listener.popup;
    }

    @Override
    public void onPurchase(int num) {
        SmashEggPopup.accessBuyHammer(popup, num, RoomBaseNew.getInstance().getRoomId());
    }
}
