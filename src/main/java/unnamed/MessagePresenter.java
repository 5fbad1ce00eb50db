/*
 * The constructor registers an IM callback with ImManager under this presenter. The callback edits
 * the fragment's current messages in place and redraws them, or falls back to a full reload.
 * refresh always starts again from page 1 and gives the view the finished list, or null on
 * failure. deleteSession reloads only after the server confirms the delete. Gift messages over IM
 * change nothing here, and red packets count like private messages.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.im.ImManager;
import com.live.jk.im.SendGiftMessage;
import com.live.jk.im.SessionMessageEntity;
import com.live.jk.im.SystemMessageEntity;
import com.live.jk.im.iMessageCallback;
import com.live.jk.message.entity.GiftMessage;
import com.live.jk.message.entity.PhoneMessage;
import com.live.jk.message.entity.SessionMessage;
import com.live.jk.message.entity.message.EMessageType;
import com.live.jk.message.entity.message.Message;
import com.live.jk.message.views.fragment.MessageFragment;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.MessageResponse;
import com.live.jk.net.response.NotificationResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the message list (live_user/message_list): the call record, gift record and notification
 * rows, then the conversations. Private and system messages that come in over IM raise the
 * unread count of their row, and a private one becomes its last line; a message from someone with
 * no row reloads the list.
 */
public class MessagePresenter extends BasePresenter<MessageFragment> {

    public MessagePresenter(MessageFragment view) {
        super(view);
        ImManager.getInstance().addMessageCallback(this, new iMessageCallback() {
            @Override
            public void sessionMessage(SessionMessageEntity messageEntity) {
                countUnread(messageEntity);
            }

            @Override
            public void systemMessage(SystemMessageEntity messageEntity) {
                // Only the first notification row is raised; if the list has none yet, for example
                // before the first refresh arrives, the count is dropped.
                for (Message message : view.getMessages()) {
                    if (message.getMessageType() == EMessageType.NOTIFICATION_MESSAGE) {
                        NotificationResponse response = (NotificationResponse) message;
                        response.setUnread(response.getUnread() + 1);
                        view.refreshAdapter();
                        return;
                    }
                }
            }

            @Override
            public void giftMessage(SendGiftMessage messageEntity) {
            }

            @Override
            public void redPacdketMessage(SessionMessageEntity messageEntity) {
                // A red packet counts as one unread private message and becomes its row's preview.
                countUnread(messageEntity);
            }
        });
    }

    /**
     * Loads the first page and puts the three fixed rows above the conversations.
     */
    public void refresh() {
        // page is shared with MessageLoadMoreCallback, which steps it back after a failed
        // load-more.
        page = 1;
        ApiFactory.getInstance().getMessageList(page, new BaseEntityObserver<MessageResponse>() {
            @Override
            public void success(MessageResponse response) {
                // This order makes positions 0, 1 and 2 the fixed rows, so every conversation
                // starts at position 3.
                List<Message> messages = new ArrayList<>();
                messages.add(new PhoneMessage());
                messages.add(new GiftMessage());
                messages.add(response.getNotificationResponse());
                messages.addAll(response.getData());
                view.finishRefresh(messages);
            }

            @Override
            public void error() {
                // null is passed instead of a list when the request fails.
                view.finishRefresh(null);
            }
        });
    }

    /**
     * Deletes the conversation with userId, then reloads the list.
     */
    public void deleteSession(String userId) {
        ApiFactory.getInstance().deleteMsg(userId, new BaseObserver() {
            @Override
            public void success() {
                view.reload();
            }
        });
    }

    /**
     * The sender's id is matched against each row's receive_user_id, the peer of that
     * conversation. Example: a message from "42" finds the row whose receive_user_id is "42",
     * raises its unread count from 2 to 3 and shows the new text as its preview.
     */
    private void countUnread(SessionMessageEntity messageEntity) {
        String fromId = messageEntity.getData().getFrom_account().getUser_id();
        for (Message message : view.getMessages()) {
            if (message.getMessageType() == EMessageType.SESSION_MESSAGE) {
                SessionMessage sessionMessage = (SessionMessage) message;
                if (fromId.equals(sessionMessage.getReceive_user_id())) {
                    sessionMessage.setUnread(sessionMessage.getUnread() + 1);
                    sessionMessage.setContent(messageEntity.getMsg());
                    view.refreshAdapter();
                    return;
                }
            }
        }
        // No row matches the sender, so the list is fetched again rather than a row being built
        // here.
        view.reload();
    }
}
