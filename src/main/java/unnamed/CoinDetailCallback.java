/*
 * On a successful wallet request the coin balance is written into the popup through
 * SmashEggPopup.setCoinText; on failure this class does nothing and the popup keeps what it
 * showed.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.net.response.WalletResponse;
import com.live.jk.smashEgg.views.SmashEggPopup;

/**
 * The user's purse for the smash popup: keeps the coin balance it offers to the hammer purchase.
 */
public class CoinDetailCallback extends BaseEntityObserver<WalletResponse> {
    public final SmashEggPopup popup;

    public CoinDetailCallback(SmashEggPopup popup) {
        this.popup = popup;
    }

    @Override
    public void success(WalletResponse wallet) {
        SmashEggPopup.setCoinText(popup, wallet.getCoin());
    }
}
