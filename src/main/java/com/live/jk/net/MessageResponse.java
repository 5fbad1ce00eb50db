/*
 * Bundles one page of conversations with the notification summary. Callers read getData for the
 * rows and hasMoreData to decide whether to request another page.
 */
package com.live.jk.net;

import com.live.jk.message.entity.SessionMessage;
import com.live.jk.net.response.NotificationResponse;

import java.util.List;

/**
 * One page of the message list (live_user/message_list): the conversations, the notification
 * summary and whether a further page exists.
 */
public class MessageResponse {

    public List<SessionMessage> data;
    public NotificationResponse notificationResponse;
    public boolean has_next;

    public List<SessionMessage> getData() {
        return data;
    }

    public NotificationResponse getNotificationResponse() {
        return notificationResponse;
    }

    /**
     * Returns has_next as received. A boolean field starts false, so an absent key also reads as
     * no further page.
     */
    public boolean hasMoreData() {
        return has_next;
    }
}
