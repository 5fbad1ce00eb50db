/*
 * Holds a private-chat or red packet message: msg is the text, and data holds the two accounts, a
 * type of its own and an extra part. The extra part reuses MessageSessionResponse.Extra, so a
 * pushed message and the session list read it as the same type.
 */
package com.live.jk.im;

import com.live.jk.net.response.MessageSessionResponse;

import java.io.Serializable;

/**
 * IM message "send_chat" (private chat) or "receive_redbag" (a red packet): msg is the text, data
 * says who sent it to whom, the message type and, for red packets and calls, the extra data.
 */
public class SessionMessageEntity implements Serializable {
    public DataBean data;
    public String msg;
    public String type;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getType() {
        return type;
    }

    public static class DataBean implements Serializable {
        public AccountBean from_account;
        public AccountBean to_account;
        /**
         * Separate from the outer type field, which names the IM message itself.
         */
        public String type;
        public MessageSessionResponse.Extra extra;

        public AccountBean getFrom_account() {
            return from_account;
        }

        public AccountBean getTo_account() {
            return to_account;
        }

        public String getType() {
            return type;
        }

        public MessageSessionResponse.Extra getExtra() {
            return extra;
        }
    }

    /**
     * Sender or receiver of a private message.
     */
    public static class AccountBean implements Serializable {
        /**
         * user_id is a String, as in SendGiftMessage.FromAccountBean. This class is its own, so
         * changes made there do not reach it.
         */
        public String user_id;
        public String user_nickname;
        public String user_avatar;

        public String getUser_id() {
            return user_id;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getUser_avatar() {
            return user_avatar;
        }
    }
}
