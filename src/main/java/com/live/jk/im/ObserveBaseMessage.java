/*
 * Has only the type field, so reading a message into this class keeps type and leaves every other
 * field out.
 */
package com.live.jk.im;

/**
 * The part every IM text message shares: its type, read first to choose the message class.
 */
public class ObserveBaseMessage {
    public String type;

    public String getType() {
        return type;
    }
}
