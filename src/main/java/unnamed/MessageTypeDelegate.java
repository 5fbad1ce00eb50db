/*
 * Picks each chat row's layout type from its message. The gift test runs first, so a gift is 37
 * whichever side sent it; otherwise the sender id is compared with UserManager's current user.
 */
package unnamed;

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.live.jk.manager.user.UserManager;
import com.live.jk.net.response.MessageSessionResponse;

import java.util.List;

/**
 * Row type of a chat message: 37 a gift line, 36 a message of this user, 35 one of the peer.
 */
public class MessageTypeDelegate extends BaseMultiTypeDelegate<MessageSessionResponse> {
    public MessageTypeDelegate(MessageSessionAdapter adapter) {
    }

    @Override
    public int getItemType(List<? extends MessageSessionResponse> data, int position) {
        MessageSessionResponse message = data.get(position);
        if ("gift".equals(message.getType())) {
            return 37;
        }
        // A message with no send_user_id falls through to 35.
        if (UserManager.getInstance().getUserId().equals(message.getSend_user_id())) {
            return 36;
        }
        return 35;
    }
}
