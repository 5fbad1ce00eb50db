/*
 * Private chats and red packets both arrive as SessionMessageEntity and are told apart only by
 * which method is called.
 */
package com.live.jk.im;

/**
 * Receives the IM messages ImManager parses: private chat, system notices, room gifts and red
 * packets.
 */
public interface iMessageCallback {
    void sessionMessage(SessionMessageEntity messageEntity);

    void systemMessage(SystemMessageEntity messageEntity);

    void giftMessage(SendGiftMessage messageEntity);

    void redPacdketMessage(SessionMessageEntity messageEntity);
}
