package com.live.jk.message.entity.message;

/**
 * The kind of a row in the message list; screens dispatch on the ordinal, so the order matters.
 */
public enum EMessageType {

    /*礼物记录*/
    GIFT_MESSAGE,
    /*系统通知*/
    NOTIFICATION_MESSAGE,
    /*私聊会话*/
    SESSION_MESSAGE,
    /*通话记录*/
    PHONE_MESSAGE
}
