/*
 * Observer for a refresh request of the gift record; both success and failure end the refresh on
 * the screen.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.baselibrary.net.response.MessageGiftResponse;

import java.util.List;

/**
 * Puts the first page of the gift record in place of the rows shown.
 */
public class GiftRefreshCallback extends BaseEntityListObserver<MessageGiftResponse> {
    public final GiftRecordPresenter presenter;

    public GiftRefreshCallback(GiftRecordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(List<MessageGiftResponse> list, boolean hasNext) {
        // hasNext is ignored here; only the list reaches the screen.
        presenter.view.finishRefresh(list);
    }

    @Override
    public void error() {
        // On failure null goes to finishRefresh in place of rows, so the refresh is still ended.
        presenter.view.finishRefresh(null);
    }
}
