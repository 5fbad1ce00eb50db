/*
 * Handles the answer to a smash of count eggs in the egg popup, and reaches the popup's private
 * state through its static accessors.
 */
package unnamed;

import android.view.View;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.smashEgg.entity.GiftBean;
import com.live.jk.smashEgg.views.SmashEggPopup;

/**
 * The prizes of count smashes: the gift flies to the egg (message 10), the hammer count is
 * reloaded and, outside double-hit mode, the prizes are shown. A refused smash ends double hit and
 * gives the buttons back.
 */
public class SmashEggCallback extends BaseEntityObserver<GiftBean> {
    public final SmashEggPopup popup;
    /**
     * Stored when the smash is requested; success and error do not read it.
     */
    public final int count;

    public SmashEggCallback(SmashEggPopup popup, int count) {
        this.popup = popup;
        this.count = count;
    }

    @Override
    public void success(GiftBean giftBean) {
        // The hammer count is reloaded first, so it matches the hammers just used.
        SmashEggPopup.accessRequestEggDetail(popup);
        popup.ivGift.setVisibility(View.VISIBLE);
        SmashEggPopup.getHandler(popup).sendEmptyMessage(10);
        // In double-hit mode the smashes keep going without opening the prize list after each one.
        if (!SmashEggPopup.isDoubleHit(popup)) {
            SmashEggPopup.showSmashRecord(popup, giftBean);
        }
    }

    @Override
    public void error() {
        // A refused smash stops double hit so no further automatic smash follows, and the check
        // states are restored.
        SmashEggPopup.setDoubleHit(popup, false);
        SmashEggPopup.accessUpdateCheckStates(popup, 1, true);
    }
}
