/*
 * One callback type serves two presenters. Each constructor fills one field and leaves the other
 * null, and both success and error branch on which field is set.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.baselibrary.net.response.BaseEntityListResponse;

import java.util.List;

/**
 * A further page of the bag or of the blacklist, appended to what is shown. A failure hands null
 * so the load ends as failed.
 */
public class LoadMoreCallback<T> extends BaseEntityObserver<BaseEntityListResponse<T>> {
    public BagPresenter bagPresenter;
    public BlackListPresenter blackListPresenter;

    public LoadMoreCallback(BagPresenter presenter) {
        this.bagPresenter = presenter;
    }

    public LoadMoreCallback(BlackListPresenter presenter) {
        this.blackListPresenter = presenter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void success(BaseEntityListResponse<T> data) {
        // A non-null bagPresenter means the bag constructor was used; otherwise blackListPresenter
        // must be non-null.
        if (bagPresenter != null) {
            // The raw List cast passes the list of T to the view's own list type without a check,
            // so a mismatched T fails only when the items are read.
            bagPresenter.view.finishLoadMore((List) data.getList(), data.hasNext());
        } else {
            blackListPresenter.view.finishLoadMore((List) data.getList(), data.hasNext());
        }
    }

    @Override
    public void error() {
        if (bagPresenter != null) {
            // Steps page back by one, so a failed page 4 leaves page at 3, then reports a null
            // list with no more pages.
            bagPresenter.page--;
            bagPresenter.view.finishLoadMore(null, false);
        } else {
            blackListPresenter.page--;
            blackListPresenter.view.finishLoadMore(null, false);
        }
    }
}
