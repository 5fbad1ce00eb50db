/*
 * Forwards the message adapter's row actions to MessageFragment: deletes go to its presenter,
 * opens go to toSessionActivity.
 */
package unnamed;

import com.live.jk.message.views.fragment.MessageFragment;

/**
 * Actions on a conversation row of the message list: delete it, or open the chat.
 */
public class MessageItemListener implements MessageAdapter.MessageActionListener {
    public final MessageFragment fragment;

    public MessageItemListener(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void delete(String user_id) {
        fragment.presenter.deleteSession(user_id);
    }

    @Override
    public void msgClick(int position) {
        // The position indexes getMessages() directly, so that list must be in the adapter's row
        // order.
        fragment.toSessionActivity(fragment.getMessages().get(position));
    }
}
