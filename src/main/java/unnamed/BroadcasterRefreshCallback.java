/*
 * Observer for the first page of a broadcaster list, made by BroadcasterChildPresenter and
 * reporting through that presenter's public view field.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.net.response.BroadcasterResponse;

import java.util.List;

/**
 * Hands the first page of a broadcaster list to the view; a failure hands it null.
 */
public class BroadcasterRefreshCallback extends BaseEntityListObserver<BroadcasterResponse> {
    public final BroadcasterChildPresenter presenter;

    public BroadcasterRefreshCallback(BroadcasterChildPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(List<BroadcasterResponse> list, boolean hasNext) {
        presenter.view.finishRefresh(list);
    }

    @Override
    public void error() {
        presenter.view.finishRefresh(null);
    }
}
