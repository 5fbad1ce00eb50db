/*
 * Only binds a WalletDetailChildFragment through BasePresenter. type is set from outside, and the
 * callbacks in this package read page and view from this presenter.
 */
package unnamed;

import com.live.jk.mine.entity.EWalletDetailType;
import com.live.jk.mine.views.fragment.WalletDetailChildFragment;

/**
 * Holds the history type and page of one wallet history page; the page asks ApiFactory itself.
 */
public class WalletDetailPresenter extends BasePresenter<WalletDetailChildFragment> {
    public EWalletDetailType type;

    public WalletDetailPresenter(WalletDetailChildFragment view) {
        super(view);
    }
}
