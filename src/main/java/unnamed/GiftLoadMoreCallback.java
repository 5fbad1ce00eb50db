/*
 * Observer for a load-more request of the gift record: success hands the page and the server's
 * has-next flag to the screen, and failure undoes the page step.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.baselibrary.net.response.MessageGiftResponse;

import java.util.List;

/**
 * Adds the next page of the gift record.
 */
public class GiftLoadMoreCallback extends BaseEntityListObserver<MessageGiftResponse> {
    public final GiftRecordPresenter presenter;

    public GiftLoadMoreCallback(GiftRecordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(List<MessageGiftResponse> list, boolean hasNext) {
        // Both the list and hasNext pass through unchanged; the screen decides from them what to
        // add.
        presenter.view.finishLoadMore(list, hasNext);
    }

    @Override
    public void error() {
        // The page was raised before the request; a retry asks for the same page.
        presenter.page--;
        // A null list with hasNext true reports no new rows while still reporting more pages, so
        // the page just undone can be asked for again.
        presenter.view.finishLoadMore(null, true);
    }
}
