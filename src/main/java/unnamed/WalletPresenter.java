/*
 * loadWallet sends one request and, on success, hands the WalletResponse to the view's
 * showWalletInfo.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.mine.views.activity.WalletActivity;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.WalletResponse;

/**
 * Loads the balances (live_user/get_burse) for the wallet screen.
 */
public class WalletPresenter extends BasePresenter<WalletActivity> {

    public WalletPresenter(WalletActivity view) {
        super(view);
    }

    public void loadWallet() {
        ApiFactory.getInstance().getWallet(new BaseEntityObserver<WalletResponse>() {
            @Override
            public void success(WalletResponse data) {
                // Only success is overridden, so a failed request leaves the screen's balances as
                // they were.
                view.showWalletInfo(data);
            }
        });
    }
}
