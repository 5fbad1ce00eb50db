/*
 * Paging observer for notifications: on success it reverses the page, sets a date on the last item
 * and hands the page to the view; on error it steps the presenter's page back.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.message.views.activity.MessageNotificationActivity;
import com.live.jk.net.response.MessageNotificationResponse;

import java.util.Collections;
import java.util.List;

public class MessageNotificationObserver extends BaseEntityListObserver<MessageNotificationResponse> {
    public final MessageNotificationPresenter presenter;

    public MessageNotificationObserver(MessageNotificationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(List<MessageNotificationResponse> data, boolean hasMore) {
        // Reverses the list in place, so the caller's list changes too; an empty list skips the
        // date step and is passed on as is.
        Collections.reverse(data);
        if (data.size() > 0) {
            MessageNotificationResponse mResponse = data.get(data.size() - 1);
            mResponse.setDate(mResponse.getCreate_time());
        }
        presenter.view.finishLoadMore(data, hasMore);
    }

    @Override
    public void error() {
        // The page counter goes back by one after a failed load, and the view then gets null data
        // with hasMore true.
        presenter.page--;
        presenter.view.finishLoadMore(null, true);
    }
}
