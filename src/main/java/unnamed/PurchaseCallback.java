/*
 * Runs when the buy request succeeds, reaching the smash popup through SmashEggPopup's static
 * accessors; the purchase popup closes before the two reloads start.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.smashEgg.views.SmashEggPopup;

/**
 * Hammers bought: the purchase popup closes and the smash popup reloads the hammer count and the
 * coin balance.
 */
public class PurchaseCallback extends BaseObserver {
    public final SmashEggPopup popup;

    public PurchaseCallback(SmashEggPopup popup) {
        this.popup = popup;
    }

    @Override
    public void success() {
        ToastUtils.show("购买成功");
        SmashEggPopup.getPurchasePopup(popup).dismiss();
        SmashEggPopup.accessRequestEggDetail(popup);
        SmashEggPopup.accessGetCoinDetail(popup);
    }
}
