/*
 * The second argument of finishLoadMore marks success (true) or failure (false), and a failure
 * passes a null list.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.net.response.SearchUserResponse;

import java.util.List;

/**
 * Hands a further page of found users to the users tab; a failure adds nothing but still ends the
 * load-more.
 */
public class SearchUserLoadMoreCallback extends BaseEntityListObserver<SearchUserResponse> {
    public final BroadCastUserPresenter presenter;

    public SearchUserLoadMoreCallback(BroadCastUserPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(List<SearchUserResponse> list, boolean hasNext) {
        presenter.view.finishLoadMore(list, true);
    }

    @Override
    public void error() {
        // The page counter steps back by one, so the failed page is not counted as loaded.
        presenter.page--;
        presenter.view.finishLoadMore(null, false);
    }
}
