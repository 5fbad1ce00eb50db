/*
 * Callback for one load-more request of the exchange records; it reaches the activity through the
 * presenter's view.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.net.response.DiamondToMoneyRecordResponse;

import java.util.List;

/**
 * Appends the next page of exchange records; a failure hands null so the layout ends as failed.
 */
public class DiamondToMoneyRecordLoadMoreCallback extends BaseEntityListObserver<DiamondToMoneyRecordResponse> {
    public final DiamondToMoneyRecordPresenter presenter;

    public DiamondToMoneyRecordLoadMoreCallback(DiamondToMoneyRecordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void error() {
        // Steps presenter.page back by one before the view hears of the failure, so the failed
        // page is not counted as loaded.
        presenter.page--;
        // hasNext is false here, where the contacts callbacks pass true after a failure.
        presenter.view.finishLoadMore(null, false);
    }

    @Override
    public void success(List<DiamondToMoneyRecordResponse> list, boolean hasNext) {
        presenter.view.finishLoadMore(list, hasNext);
    }
}
