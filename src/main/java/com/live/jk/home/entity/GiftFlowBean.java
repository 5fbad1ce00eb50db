/*
 * Four period totals sit at the top level, and one page of gift records sits in detail. The totals
 * are int while each record's coin value is text, so any sum over records needs parsing.
 */
package com.live.jk.home.entity;

import java.util.List;

/**
 * A room's gift income (GET live_room/gift_log): coins received today, yesterday, this week and
 * last week, and (detail) one page of the gifts received in the asked period.
 */
public class GiftFlowBean {

    public int today_coin;
    public int yesterday_coin;
    public int week_coin;
    public int prev_week_coin;
    public DetailBean detail;

    public int getToday_coin() {
        return today_coin;
    }

    public int getYesterday_coin() {
        return yesterday_coin;
    }

    public int getWeek_coin() {
        return week_coin;
    }

    public int getPrev_week_coin() {
        return prev_week_coin;
    }

    public DetailBean getDetail() {
        return detail;
    }

    /**
     * The gift records of the chosen period.
     */
    public static class DetailBean {

        public List<DataBean> data;
        /**
         * True when another page follows this one.
         */
        public boolean has_next;

        public List<DataBean> getData() {
            return data;
        }

        public boolean isHas_next() {
            return has_next;
        }

        /**
         * One gift received: the sender (userInfo), the gift, its coin value and the time as text.
         */
        public static class DataBean {

            /**
             * Holds only the sender's avatar and nickname.
             */
            public UserInfoBean userInfo;
            public String gift_name;
            /**
             * Text, unlike the int totals above, so it must be parsed before any arithmetic.
             */
            public String gift_coin;
            /**
             * Time as text; it is not parsed here.
             */
            public String create_time;

            public UserInfoBean getUserInfo() {
                return userInfo;
            }

            public String getGift_name() {
                return gift_name;
            }

            public String getGift_coin() {
                return gift_coin;
            }

            public String getCreate_time() {
                return create_time;
            }

            /**
             * The sender.
             */
            public static class UserInfoBean {

                public String user_avatar;
                public String user_nickname;

                public String getUser_avatar() {
                    return user_avatar;
                }

                public String getUser_nickname() {
                    return user_nickname;
                }
            }
        }
    }
}
