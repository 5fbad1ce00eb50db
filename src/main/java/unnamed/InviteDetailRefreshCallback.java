/*
 * Ends the refresh of the first page by passing the view either the list or null.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.net.response.InviteDetailResponse;

import java.util.List;

/**
 * Replaces the list with page 1 of invite earnings; a failure hands null so the layout ends as failed.
 */
public class InviteDetailRefreshCallback extends BaseEntityListObserver<InviteDetailResponse> {
    public final InviteDetailPresenter presenter;

    public InviteDetailRefreshCallback(InviteDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void error() {
        // Unlike the load-more callback, this one does not change page on failure.
        presenter.view.finishRefresh(null);
    }

    @Override
    public void success(List<InviteDetailResponse> list, boolean hasNext) {
        // hasNext is dropped, because finishRefresh takes only the list.
        presenter.view.finishRefresh(list);
    }
}
