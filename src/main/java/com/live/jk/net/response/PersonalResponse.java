/*
 * Carries the profile-page answer in two parts: detail for the header and below_detail for the
 * sections under it. Each part is a nested bean whose snake_case field names are the keys the JSON
 * parser fills. Most values stay as text exactly as sent; only gender is mapped to an enum during
 * parsing, and status is turned into a type only when getStatus is called. A part the answer
 * leaves out stays null, so check the nested beans before reading from them.
 */
package com.live.jk.net.response;

import com.google.gson.annotations.SerializedName;
import com.live.jk.manager.user.EAttentionStatus;

import java.io.Serializable;
import java.util.List;

/**
 * A user's profile page (anchor/homepage): the profile (detail) and what is shown below it
 * (below_detail).
 */
public class PersonalResponse {

    public DetailBean detail;
    public BelowDetailBean below_detail;

    public DetailBean getDetail() {
        return detail;
    }

    public BelowDetailBean getBelow_detail() {
        return below_detail;
    }

    /**
     * The profile. status is 1 when the viewer follows the user; level is the level as text;
     * user_enter_room_id is "0" when the user is in no room; anchor_certification_flg is "Y" for a
     * certified anchor.
     */
    public static class DetailBean {

        /**
         * Raw follow flag as sent. Read it through getStatus, which turns the number into an
         * EAttentionStatus.
         */
        public int status;
        /**
         * Parsed through the Gender enum's SerializedName values, so "male", "female", "not" and
         * an empty string each land on a constant.
         */
        public Gender user_gender;
        public String user_nickname;
        public String user_avatar;
        public String[] images;
        public String level;
        public String user_number;
        public String attention;
        public String fans;
        public String consume;
        public String user_birth;
        public String user_constellation;
        public String user_city;
        public String user_intro;
        /**
         * Held as text, so the no-room check compares with the string "0", not with a number.
         */
        public String user_enter_room_id;
        public String anchor_certification_flg;

        public Gender getUser_gender() {
            return user_gender;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public String[] getImages() {
            return images;
        }

        public String getUser_number() {
            return user_number;
        }

        public String getAttention() {
            return attention;
        }

        public String getFans() {
            return fans;
        }

        public String getConsume() {
            return consume;
        }

        public String getUser_birth() {
            return user_birth;
        }

        public String getUser_constellation() {
            return user_constellation;
        }

        public String getUser_city() {
            return user_city;
        }

        public String getUser_intro() {
            return user_intro;
        }

        public String getUser_enter_room_id() {
            return user_enter_room_id;
        }

        public String getAnchor_certification_flg() {
            return anchor_certification_flg;
        }

        /**
         * Hands the int status to EAttentionStatus.getAttentionStatus and returns what that gives;
         * the int field itself is left unchanged.
         */
        public EAttentionStatus getStatus() {
            return EAttentionStatus.getAttentionStatus(status);
        }

        /**
         * Returns the level text as received, with no parsing, so callers get a String in spite of
         * the method's name.
         */
        public String getIntLevel() {
            return level;
        }
    }

    /**
     * The labels, the closest users (affinity), the gift wall and the room the user is in.
     */
    public static class BelowDetailBean {

        public List<String> anchor_label;
        /**
         * Each Affinity carries only an avatar address, so this section can show pictures and
         * nothing more.
         */
        public List<Affinity> affinity;
        public GiftWall gift_wall;
        public EnterRoom enter_room;

        public List<String> getAnchor_label() {
            return anchor_label;
        }

        public List<Affinity> getAffinity() {
            return affinity;
        }

        public GiftWall getGift_wall() {
            return gift_wall;
        }

        public EnterRoom getEnter_room() {
            return enter_room;
        }

        /**
         * One of the users closest to this one.
         */
        public static class Affinity {

            public String user_avatar;

            public String getUser_avatar() {
                return user_avatar;
            }
        }

        /**
         * The gifts the user received and how many there are in all.
         */
        public static class GiftWall {

            public List<Gift> list;
            /**
             * Sent by the server beside list and never worked out from it here. Read this field
             * for the total rather than list.size().
             */
            public int total_number;

            public List<Gift> getList() {
                return list;
            }

            public int getTotal_number() {
                return total_number;
            }

            /**
             * One gift of the wall: its picture (logo), name and how many the user received
             * (gift_num). Serializable, since the whole wall goes to PersonalGiftListActivity as an
             * extra.
             */
            public static class Gift implements Serializable {

                public String logo;
                public String name;
                public String gift_num;

                public String getLogo() {
                    return logo;
                }

                public String getName() {
                    return name;
                }

                public String getGift_num() {
                    return gift_num;
                }
            }
        }

        /**
         * The room the user is in.
         */
        public static class EnterRoom {

            public String room_name;

            public String getRoom_name() {
                return room_name;
            }
        }
    }

    /**
     * The user's gender as the server sends it ("male", "female", or "not" / empty when unset).
     */
    public enum Gender {

        /**
         * Gson reads and writes these constants by the given names rather than the Java names, so
         * renaming a constant does not change parsing.
         */
        @SerializedName("male")
        MALE,
        @SerializedName("female")
        FEMALE,
        /**
         * alternate lets an empty gender string parse to NOT, as "not" does. Writing always uses
         * "not".
         */
        @SerializedName(value = "not", alternate = {""})
        NOT
    }
}
