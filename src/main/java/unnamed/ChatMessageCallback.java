/*
 * Turns incoming IM session and red-packet messages into MessageSessionResponse rows for the
 * presenter's one-to-one chat and skips messages that involve neither side of it. Each handler
 * compares the presenter's targetUserId with the message's sender and recipient. A match on the
 * sender marks the row as the peer's and calls onPeerMessage. A match on the recipient marks it as
 * the current user's own. System and gift messages are dropped.
 */
package unnamed;

import com.live.jk.im.SendGiftMessage;
import com.live.jk.im.SessionMessageEntity;
import com.live.jk.im.SystemMessageEntity;
import com.live.jk.im.iMessageCallback;
import com.live.jk.manager.user.UserManager;
import com.live.jk.net.response.MessageSessionResponse;

public class ChatMessageCallback implements iMessageCallback {
    public final MessageSessionPresenterImpl presenter;

    public ChatMessageCallback(MessageSessionPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void sessionMessage(SessionMessageEntity messageEntity) {
        // The sender is checked before the recipient, so a message both from and to the target is
        // shown once, as the peer's. targetUserId must be non-null, or equals throws.
        if (presenter.targetUserId.equals(messageEntity.getData().getFrom_account().getUser_id())) {
            MessageSessionResponse messageResponse = new MessageSessionResponse();
            messageResponse.setSend_user_id(presenter.targetUserId);
            messageResponse.setContent(messageEntity.getMsg());
            messageResponse.setType(messageEntity.getData().getType());
            messageResponse.setExtra(messageEntity.getData().getExtra());
            presenter.view.addMessage(messageResponse);
            // Only the peer's messages trigger onPeerMessage; our own echoed messages are just
            // appended.
            presenter.onPeerMessage();
        } else if (presenter.targetUserId.equals(messageEntity.getData().getTo_account().getUser_id())) {
            MessageSessionResponse messageResponse = new MessageSessionResponse();
            // Own messages are attributed to the logged-in user id held by UserManager.
            String sendId = UserManager.getInstance().getUserId();
            messageResponse.setSend_user_id(sendId);
            messageResponse.setContent(messageEntity.getMsg());
            messageResponse.setType(messageEntity.getData().getType());
            messageResponse.setExtra(messageEntity.getData().getExtra());
            presenter.view.addMessage(messageResponse);
        }
    }

    @Override
    public void redPacdketMessage(SessionMessageEntity messageEntity) {
        // A red packet addressed to the peer is one we sent (echoed back); one from the peer is
        // the peer's.
        if (presenter.targetUserId.equals(messageEntity.getData().getTo_account().getUser_id())) {
            MessageSessionResponse messageResponse = new MessageSessionResponse();
            messageResponse.setSend_user_id(UserManager.getInstance().getUserId());
            messageResponse.setContent(messageEntity.getMsg());
            messageResponse.setType(messageEntity.getData().getType());
            messageResponse.setExtra(messageEntity.getData().getExtra());
            presenter.view.addRedPacketMessage(messageResponse);
        } else if (presenter.targetUserId.equals(messageEntity.getData().getFrom_account().getUser_id())) {
            MessageSessionResponse messageResponse = new MessageSessionResponse();
            messageResponse.setSend_user_id(presenter.targetUserId);
            messageResponse.setContent(messageEntity.getMsg());
            messageResponse.setType(messageEntity.getData().getType());
            messageResponse.setExtra(messageEntity.getData().getExtra());
            presenter.view.addRedPacketMessage(messageResponse);
            presenter.onPeerMessage();
        }
    }

    /**
     * System messages leave this chat unchanged.
     */
    @Override
    public void systemMessage(SystemMessageEntity messageEntity) {

    }

    @Override
    public void giftMessage(SendGiftMessage messageEntity) {

    }
}
