/*
 * Receives an older page of chat history and hands it to the view's load-more handling; on failure
 * it rolls the page counter back.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.net.response.MessageSessionResponse;

import java.util.List;

/**
 * Puts an older page of the chat (oldest message first) above the messages shown.
 */
public class SessionDetailCallback extends BaseEntityListObserver<MessageSessionResponse> {
    public final MessageSessionPresenterImpl presenter;

    public SessionDetailCallback(MessageSessionPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(List<MessageSessionResponse> list, boolean hasNext) {
        // hasNext goes along so the view can stop offering more pages once the server has no older
        // ones.
        presenter.view.finishLoadMore(list, hasNext);
    }

    @Override
    public void error() {
        // The page was raised before the request; a retry asks for the same page.
        presenter.page--;
        // A null list with hasNext true ends the loading state without adding rows and still
        // allows another attempt.
        presenter.view.finishLoadMore(null, true);
    }
}
