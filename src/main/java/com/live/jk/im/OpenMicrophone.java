/*
 * Holds a room's mic message as read from the IM text: msg and type as they were sent, and data
 * with two accounts, the sender and the user now on the mic.
 */
package com.live.jk.im;

import java.io.Serializable;

/**
 * IM message "open_microphone" of a room: a seat request was granted or a user took a mic; data
 * names the user now on the mic.
 */
public class OpenMicrophone implements Serializable {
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
        public ChatTextMessage.DataBean.FromAccountBean from_account;
        /**
         * Uses the same account type as from_account, so both users are read the same way.
         */
        public ChatTextMessage.DataBean.FromAccountBean to_account;

        public ChatTextMessage.DataBean.FromAccountBean getFrom_account() {
            return from_account;
        }

        public ChatTextMessage.DataBean.FromAccountBean getTo_account() {
            return to_account;
        }
    }
}
