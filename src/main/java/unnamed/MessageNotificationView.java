package unnamed;

import com.live.jk.net.response.MessageNotificationResponse;

import java.util.List;

/**
 * The system notifications screen, oldest notification at the top.
 */
public interface MessageNotificationView extends BaseView<MessageNotificationPresenter> {
    void finishLoadMore(List<MessageNotificationResponse> data, boolean hasMore);

    void replaceMessages(List<MessageNotificationResponse> data);

    void addMessage(MessageNotificationResponse response);

    void markResultChanged();

    /**
     * A notification came in over IM while the screen is open.
     */
    default void showNotification(MessageNotificationResponse response) {
        // The entry is appended at the end, which is the newest end in oldest-first order.
        addMessage(response);
    }
}
