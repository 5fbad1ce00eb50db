package com.live.jk.message.entity.message;

/**
 * One auto-reply entry of the customer-service chat (live_send_msg/auto_list); ServiceListAdapter
 * (not in the tree) decides what it shows.
 */
public class ServiceMessage {
}
