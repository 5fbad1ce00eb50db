/*
 * Only binds the WalletDetailActivity to BasePresenter; it makes no requests itself.
 */
package unnamed;

import com.live.jk.mine.views.activity.WalletDetailActivity;

/**
 * Presenter of the wallet history pager; each page loads its own list.
 */
public class WalletDetailPresenter2 extends BasePresenter<WalletDetailActivity> {
    public WalletDetailPresenter2(WalletDetailActivity view) {
        super(view);
    }
}
