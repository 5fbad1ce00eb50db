/*
 * A data-free marker row that exists only so the message list can place a PHONE_MESSAGE entry and
 * dispatch on it.
 */
package com.live.jk.message.entity;

import com.live.jk.message.entity.message.EMessageType;
import com.live.jk.message.entity.message.Message;

/**
 * The fixed call-record row at the top of the message list.
 */
public class PhoneMessage implements Message {

    @Override
    public EMessageType getMessageType() {
        return EMessageType.PHONE_MESSAGE;
    }
}
