/*
 * A single method serves every such message; the implementer tells them apart by the message's own
 * fields.
 */
package com.live.jk.im;

/**
 * Receives the room and call messages ImManager parses as ChatTextMessage.
 */
public interface iChatMessageCallback {
    void textMessage(ChatTextMessage message);
}
