/*
 * Holds one chat session row, filled from the server's list through its public fields, and reports
 * SESSION_MESSAGE so the list shows it as a conversation. Only content and unread have setters, so
 * the last message and the unread badge can change in place while the peer's fields stay as
 * loaded.
 */
package com.live.jk.message.entity;

import com.live.jk.message.entity.message.EMessageType;
import com.live.jk.message.entity.message.Message;

/**
 * One private-chat conversation in the message list (live_user/message_list): the peer, the chat
 * kind flags, the last message (content) and the unread count.
 */
public class SessionMessage implements Message {

    public String receive_user_id;
    public String user_nickname;
    public String user_avatar;
    /**
     * The chat kind handed to the chat screen as CHAT_TYPE.
     */
    public String user_group_flg;
    /**
     * "Y" when the peer is a certified anchor.
     */
    public String anchor_certification_flg;
    public String content;
    /**
     * Number of messages from this peer not yet read; 0 when there are none.
     */
    public int unread;

    public String getReceive_user_id() {
        return receive_user_id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public String getUser_group_flg() {
        return user_group_flg;
    }

    public String getAnchor_certification_flg() {
        return anchor_certification_flg;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getUnread() {
        return unread;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }

    @Override
    public EMessageType getMessageType() {
        return EMessageType.SESSION_MESSAGE;
    }
}
