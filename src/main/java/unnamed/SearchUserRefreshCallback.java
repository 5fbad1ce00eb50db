/*
 * Receives the first page of a user search and gives it to the presenter's view through
 * finishRefresh, replacing what the users tab showed.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.net.response.SearchUserResponse;

import java.util.List;

/**
 * Hands the first page of found users to the users tab.
 */
public class SearchUserRefreshCallback extends BaseEntityListObserver<SearchUserResponse> {
    public final BroadCastUserPresenter presenter;

    public SearchUserRefreshCallback(BroadCastUserPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(List<SearchUserResponse> list, boolean hasNext) {
        // hasNext is not used here; only the list reaches finishRefresh.
        presenter.view.finishRefresh(list);
    }
}
