/*
 * Starts work as soon as it is built: it registers a SystemMessageForwarder under this presenter
 * with ImManager, then requests page 1 of the notifications and replaces the view's list with it.
 * loadData sends the clear-unread request, and on success it only records through
 * markResultChanged that the list screen must hear of it. Nothing here loads further pages.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.im.ImManager;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.MessageNotificationResponse;

import java.util.Collections;
import java.util.List;

/**
 * System notifications (live_user/system_message_detail): loads the newest page when the screen
 * opens, shows notices that come in over IM, and marks them read (live_user/clear_system_unread).
 */
public class MessageNotificationPresenter extends BasePresenter<MessageNotificationView> {

    public MessageNotificationPresenter(MessageNotificationView view) {
        super(view);
        ImManager.getInstance().addMessageCallback(this, new SystemMessageForwarder(this));
        page = 1;
        ApiFactory.getInstance().getNotificationDetail(page, new BaseEntityListObserver<MessageNotificationResponse>() {
            @Override
            public void success(List<MessageNotificationResponse> list, boolean hasNext) {
                // Pages come newest first; the screen shows them oldest first.
                Collections.reverse(list);
                // Example: [c, b, a], newest first, becomes [a, b, c], and c, now last, gets its
                // create_time as its date. An empty page skips this step.
                if (list.size() > 0) {
                    MessageNotificationResponse newest = list.get(list.size() - 1);
                    newest.setDate(newest.getCreate_time());
                }
                view.replaceMessages(list);
            }
        });
    }

    /**
     * Marks every notification read; the message list is told when the screen closes.
     */
    public void loadData() {
        ApiFactory.getInstance().clearNotificationUnread(new BaseObserver() {
            @Override
            public void success() {
                view.markResultChanged();
            }
        });
    }
}
