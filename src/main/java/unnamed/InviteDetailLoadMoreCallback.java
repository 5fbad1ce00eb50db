/*
 * Receives the result of a further page request and tells the presenter's view how the load-more
 * ended.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.net.response.InviteDetailResponse;

import java.util.List;

/**
 * Appends the next page of invite earnings; a failure hands null so the layout ends as failed.
 */
public class InviteDetailLoadMoreCallback extends BaseEntityListObserver<InviteDetailResponse> {
    public final InviteDetailPresenter presenter;

    public InviteDetailLoadMoreCallback(InviteDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void error() {
        // Lowers page by one, so a failed page 3 leaves page at 2.
        presenter.page--;
        presenter.view.finishLoadMore(null, false);
    }

    @Override
    public void success(List<InviteDetailResponse> list, boolean hasNext) {
        // The hasNext flag from the response is passed through unchanged, so the view decides
        // whether more pages follow.
        presenter.view.finishLoadMore(list, hasNext);
    }
}
