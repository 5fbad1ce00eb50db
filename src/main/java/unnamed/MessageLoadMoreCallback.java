/*
 * Ends one load-more request of the message list: a page reaches the view as a new list with the
 * server's has-more flag, and a failure gives the page number back.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.net.MessageResponse;

import java.util.ArrayList;

/**
 * Adds the next page of conversations to the message list.
 */
public class MessageLoadMoreCallback extends BaseEntityObserver<MessageResponse> {
    public final MessagePresenter presenter;

    public MessageLoadMoreCallback(MessagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(MessageResponse response) {
        presenter.view.finishLoadMore(new ArrayList<>(response.getData()), response.hasMoreData());
    }

    @Override
    public void error() {
        // Lowers presenter.page by one; the view then gets null data with has-more set to true.
        presenter.page--;
        presenter.view.finishLoadMore(null, true);
    }
}
