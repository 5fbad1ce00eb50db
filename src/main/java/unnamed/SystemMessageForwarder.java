/*
 * Message callback for the notification screen that acts only on system messages. Each one is
 * shown at once as a notification, and then the presenter reloads its data. Session, gift and
 * red-packet callbacks have empty bodies.
 */
package unnamed;

import com.live.jk.im.SendGiftMessage;
import com.live.jk.im.SessionMessageEntity;
import com.live.jk.im.SystemMessageEntity;
import com.live.jk.im.iMessageCallback;
import com.live.jk.net.response.MessageNotificationResponse;

public class SystemMessageForwarder implements iMessageCallback {
    public final MessageNotificationPresenter presenter;

    public SystemMessageForwarder(MessageNotificationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void sessionMessage(SessionMessageEntity sessionMessage) {

    }

    @Override
    public void systemMessage(SystemMessageEntity systemMessage) {
        // A new response object carries only the message text, so the notification can be shown
        // before the reload returns.
        MessageNotificationResponse temp = new MessageNotificationResponse();
        temp.setMessage_content(systemMessage.getMsg());
        this.presenter.view.showNotification(temp);
        this.presenter.loadData();
    }

    @Override
    public void giftMessage(SendGiftMessage giftMessage) {

    }

    @Override
    public void redPacdketMessage(SessionMessageEntity redpacdketMessage) {

    }
}
