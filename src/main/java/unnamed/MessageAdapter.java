/*
 * Binds one row layout for every entry of the message list, choosing avatar, title, preview and
 * actions by the entry's message type. Call, gift and notification rows are fixed rows with a
 * drawable and a title; a session row is filled from its SessionMessage and gets the delete button
 * and the content click. Clicks go to messageActionListener, which either setter installs, and are
 * ignored while it is null. The unread badge is drawn the same way for every type, from the count
 * its case picks.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.message.entity.SessionMessage;
import com.live.jk.message.entity.message.Message;
import com.live.jk.net.response.NotificationResponse;
import com.live.syjy.R;

import java.util.List;

/**
 * Rows of the message list: call records, gift record, system notifications (with their unread
 * count) and one row per conversation (avatar, nickname, last message, unread count, delete); a
 * click on a conversation's content opens it through the action listener.
 */
public class MessageAdapter extends BaseQuickAdapter<Message, BaseViewHolder> {
    /**
     * Read when a click happens, not when the row is bound, so a listener set after binding still
     * gets the clicks.
     */
    public MessageActionListener messageActionListener;

    /**
     * What a conversation row can ask for: delete the conversation with user_id, or open it.
     */
    public interface MessageActionListener {
        void delete(String user_id);

        void msgClick(int position);
    }

    public MessageAdapter(List<Message> data) {
        super(R.layout.layout_item_message, data);
    }

    /**
     * Same effect as setMessageActionListener; both replace the one listener.
     */
    public void setItemListener(MessageActionListener listener) {
        messageActionListener = listener;
    }

    public void setMessageActionListener(MessageActionListener listener) {
        messageActionListener = listener;
    }

    /**
     * Rows are recycled, so the first steps reset what only a session row sets: without them a
     * call, gift or notification row reused from a conversation row would keep its old preview,
     * delete button and click.
     */
    @Override
    public void convert(BaseViewHolder helper, Message item) {
        ImageView ivAvatar = helper.getView(R.id.iv_avatar_message);
        TextView tvContent = helper.getView(R.id.tv_content_message);
        TextView tvUnread = helper.getView(R.id.tv_unread_message);
        View llContent = helper.getView(R.id.ll_content_message);
        View tvDelete = helper.getView(R.id.tv_delete_message);
        // Stays 0 for the call and gift rows, which hides their badge.
        int unread = 0;
        tvContent.setText(null);
        tvDelete.setVisibility(View.GONE);
        llContent.setOnClickListener(null);
        llContent.setClickable(false);
        switch (item.getMessageType()) {
            case PHONE_MESSAGE:
                ivAvatar.setImageResource(R.drawable.ic_message_phone);
                helper.setText(R.id.tv_name_message, "通话记录");
                break;
            case GIFT_MESSAGE:
                ivAvatar.setImageResource(R.drawable.ic_message_gift);
                helper.setText(R.id.tv_name_message, "礼物记录");
                break;
            case NOTIFICATION_MESSAGE:
                ivAvatar.setImageResource(R.drawable.ic_message_notification);
                helper.setText(R.id.tv_name_message, "系统通知");
                // An entry of this type is a NotificationResponse, so the cast holds here.
                unread = ((NotificationResponse) item).getUnread();
                break;
            case SESSION_MESSAGE:
                SessionMessage session = (SessionMessage) item;
                ViewUtils.loadAvatar(getContext(), ivAvatar, session.getUser_avatar());
                helper.setText(R.id.tv_name_message, session.getUser_nickname());
                EmojiUtils.setEmojiText(tvContent, session.getContent(), false);
                unread = session.getUnread();
                tvDelete.setVisibility(View.VISIBLE);
                tvDelete.setOnClickListener(v -> {
                    if (messageActionListener != null) {
                        messageActionListener.delete(session.getReceive_user_id());
                    }
                });
                llContent.setOnClickListener(v -> {
                    if (messageActionListener != null) {
                        // getAdapterPosition is read at click time, so the index stays right after
                        // rows above are added or removed.
                        messageActionListener.msgClick(helper.getAdapterPosition());
                    }
                });
                break;
        }
        // Example: 5 shows "5", 150 shows "99+", and 0 or less hides the badge.
        if (unread > 0) {
            tvUnread.setVisibility(View.VISIBLE);
            tvUnread.setText(unread > 99 ? "99+" : String.valueOf(unread));
        } else {
            tvUnread.setVisibility(View.GONE);
        }
    }
}
