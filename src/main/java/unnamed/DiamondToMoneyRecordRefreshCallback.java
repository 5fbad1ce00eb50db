/*
 * Callback for the first-page load of the exchange records; it reaches the activity through the
 * presenter's view.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.net.response.DiamondToMoneyRecordResponse;

import java.util.List;

/**
 * Replaces the list with page 1 of exchange records; a failure hands null so the layout ends as failed.
 */
public class DiamondToMoneyRecordRefreshCallback extends BaseEntityListObserver<DiamondToMoneyRecordResponse> {
    public final DiamondToMoneyRecordPresenter presenter;

    public DiamondToMoneyRecordRefreshCallback(DiamondToMoneyRecordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void error() {
        presenter.view.finishRefresh(null);
    }

    @Override
    public void success(List<DiamondToMoneyRecordResponse> list, boolean hasNext) {
        // hasNext is not used for the first page; only the list is handed on.
        presenter.view.finishRefresh(list);
    }
}
