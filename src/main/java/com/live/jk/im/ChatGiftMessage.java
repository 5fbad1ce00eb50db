/*
 * Holds a site-wide banner message and has getters only, so its values come from whatever fills
 * the public fields. The sender and receivers reuse SendGiftMessage's account types, and the gift
 * reuses ChatTextMessage's gift type.
 */
package com.live.jk.im;

import java.io.Serializable;
import java.util.List;

/**
 * IM message "screen" of the system group: a site-wide banner; data.module says what it shows
 * ("gift", "recharge", "egg", "egg_gift", or other news) and content its text.
 */
public class ChatGiftMessage implements Serializable {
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
        public String module;
        public String content;
        public SendGiftMessage.DataBean.FromAccountBean from_account;
        /**
         * A list, so one banner can carry several receivers, each with its own gift_num in
         * ToAccountBean.
         */
        public List<SendGiftMessage.DataBean.ToAccountBean> to_account;
        public ChatTextMessage.DataBean.Gift gift;

        public String getModule() {
            return module;
        }

        public String getContent() {
            return content;
        }

        public SendGiftMessage.DataBean.FromAccountBean getFrom_account() {
            return from_account;
        }

        public List<SendGiftMessage.DataBean.ToAccountBean> getTo_account() {
            return to_account;
        }

        public ChatTextMessage.DataBean.Gift getGift() {
            return gift;
        }
    }
}
