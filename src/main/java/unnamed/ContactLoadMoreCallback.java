/*
 * Callback for one load-more request of a contacts tab; it reaches the fragment through the
 * presenter's view.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.net.response.ContactResponse;

import java.util.List;

/**
 * Adds the next page of a contacts list.
 */
public class ContactLoadMoreCallback extends BaseEntityListObserver<ContactResponse> {
    public final ContactPresenter presenter;

    public ContactLoadMoreCallback(ContactPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(List<ContactResponse> list, boolean hasNext) {
        // The rows and the server's hasNext go to the fragment unchanged.
        presenter.view.finishLoadMore(list, hasNext);
    }

    @Override
    public void error() {
        // Steps presenter.page back by one before the fragment hears of the failure, so a failed
        // page is not counted as loaded.
        presenter.page--;
        presenter.view.finishLoadMore(null, true);
    }
}
