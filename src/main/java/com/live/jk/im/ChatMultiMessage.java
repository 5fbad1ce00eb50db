/*
 * Holds one chat row, and unlike the other message types here it has setters, so a row can be
 * built by hand from another message. The outer type and data.type are separate fields; nothing
 * here ties them together.
 */
package com.live.jk.im;

import java.io.Serializable;

/**
 * One line of a room's chat list (text, gift, welcome, system lines), built from IM messages.
 */
public class ChatMultiMessage implements Serializable {
    /**
     * Null until it is parsed or set with setData.
     */
    public DataBean data;
    public String msg;
    public String type;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public static class DataBean implements Serializable {
        public ChatTextMessage.DataBean.FromAccountBean from_account;
        /**
         * Holds a single receiver, unlike the list in SendGiftMessage and ChatGiftMessage.
         */
        public SendGiftMessage.DataBean.ToAccountBean to_account;
        public ChatTextMessage.DataBean.Gift gift;
        public String type;

        public ChatTextMessage.DataBean.FromAccountBean getFrom_account() {
            return from_account;
        }

        public void setFrom_account(ChatTextMessage.DataBean.FromAccountBean from_account) {
            this.from_account = from_account;
        }

        public SendGiftMessage.DataBean.ToAccountBean getTo_account() {
            return to_account;
        }

        public void setTo_account(SendGiftMessage.DataBean.ToAccountBean to_account) {
            this.to_account = to_account;
        }

        public ChatTextMessage.DataBean.Gift getGift() {
            return gift;
        }

        public void setGift(ChatTextMessage.DataBean.Gift gift) {
            this.gift = gift;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
