/*
 * Holds a room's mic-request message as read from the IM text: msg and type as they were sent, and
 * data with the asking user.
 */
package com.live.jk.im;

import java.io.Serializable;

/**
 * IM message "apply_microphone" of a room: data names the user asking for a mic.
 */
public class ApplyMicrophone implements Serializable {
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
        /**
         * Reuses ChatTextMessage's account type, so both messages parse the user the same way.
         */
        public ChatTextMessage.DataBean.FromAccountBean from_account;

        public ChatTextMessage.DataBean.FromAccountBean getFrom_account() {
            return from_account;
        }
    }
}
