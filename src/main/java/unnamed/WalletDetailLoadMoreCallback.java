/*
 * Observer for a load-more request of one wallet history page; it reports the list, and whether
 * more pages follow, to the presenter's view through finishLoadMore.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.net.response.WalletDetailResponse;

import java.util.List;

/**
 * Appends the next wallet history page; a failure hands null to end the load as failed.
 */
public class WalletDetailLoadMoreCallback extends BaseEntityListObserver<WalletDetailResponse> {
    public final WalletDetailPresenter presenter;

    public WalletDetailLoadMoreCallback(WalletDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void error() {
        // Steps presenter.page back by one on failure, for example from 3 to 2; success leaves it
        // unchanged.
        presenter.page--;
        presenter.view.finishLoadMore(null, false);
    }

    @Override
    public void success(List<WalletDetailResponse> list, boolean hasNext) {
        presenter.view.finishLoadMore(list, hasNext);
    }
}
