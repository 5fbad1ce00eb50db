/*
 * Reports itself to the message list as a NOTIFICATION_MESSAGE through the Message interface, and
 * carries an unread counter that the list can both set and read.
 */
package com.live.jk.net.response;

import com.live.jk.message.entity.message.EMessageType;
import com.live.jk.message.entity.message.Message;

/**
 * The system-notification summary row of the message list, with its unread count.
 */
public class NotificationResponse implements Message {

    public int unread;

    public int getUnread() {
        return unread;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }

    @Override
    public EMessageType getMessageType() {
        return EMessageType.NOTIFICATION_MESSAGE;
    }
}
