/*
 * Common type of every message-list row, so one list can hold all kinds.
 */
package com.live.jk.message.entity.message;

/**
 * A row of the message list; its kind decides which screen a tap opens.
 */
public interface Message {

    EMessageType getMessageType();
}
