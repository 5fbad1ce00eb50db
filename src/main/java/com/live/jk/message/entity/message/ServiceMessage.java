/*
 * A plain holder for one auto-reply choice; getId supplies the value sent back when the user picks
 * it.
 */
package com.live.jk.message.entity.message;

/**
 * One auto-reply entry of the customer-service chat (live_send_msg/auto_list): its id, sent back
 * as auto_id, and the question it asks (title).
 */
public class ServiceMessage {
    public String id;
    public String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
