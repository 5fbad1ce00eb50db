/*
 * Holds a gift message: the sender, a list of receivers with the count each got, the gift, and the
 * room's running count. Its FromAccountBean and ToAccountBean are reused by ChatGiftMessage,
 * ChatMultiMessage and others, so a change to them changes how those messages are read too.
 */
package com.live.jk.im;

import java.io.Serializable;
import java.util.List;

/**
 * IM message "send_gift" (and "egg"): who sent which gift to whom, with the room's gift count.
 */
public class SendGiftMessage implements Serializable {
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
        public FromAccountBean from_account;
        public List<ToAccountBean> to_account;
        public ChatTextMessage.DataBean.Gift gift;
        public RoomBean room;

        public FromAccountBean getFrom_account() {
            return from_account;
        }

        public List<ToAccountBean> getTo_account() {
            return to_account;
        }

        public ChatTextMessage.DataBean.Gift getGift() {
            return gift;
        }

        public RoomBean getRoom() {
            return room;
        }

        /**
         * The id is a String here, while ToAccountBean keeps it as an int, so comparing a sender
         * with a receiver needs a conversion.
         */
        public static class FromAccountBean implements Serializable {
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

        public static class ToAccountBean implements Serializable {
            /**
             * An int, so a missing value reads as 0 rather than null.
             */
            public int user_id;
            public String user_nickname;
            public String user_avatar;
            public int user_enter_room_id;
            /**
             * The count this receiver got, as opposed to RoomBean.gift_num.
             */
            public int gift_num;

            public int getUser_id() {
                return user_id;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public String getUser_avatar() {
                return user_avatar;
            }

            public int getUser_enter_room_id() {
                return user_enter_room_id;
            }

            public int getGift_num() {
                return gift_num;
            }
        }

        public static class RoomBean implements Serializable {
            /**
             * The room's count, not this message's. It shares its name with ToAccountBean.gift_num
             * but covers a different scope.
             */
            public int gift_num;

            public int getGift_num() {
                return gift_num;
            }
        }
    }
}
