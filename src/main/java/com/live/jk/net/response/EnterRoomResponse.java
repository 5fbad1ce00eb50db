/*
 * Holds the data returned when a user enters a room: the caller's identity, the room's details,
 * the host, the seated anchors, the microphone users, the seat list, the current user and an egg
 * entry. Each type is a passive, Serializable bean with public fields and matching getters and
 * setters, so callers can read or write values either way and both paths see the same state.
 * Nested types are static, so each can be built and serialized without an outer instance. The only
 * logic is in the toString methods, and several of them print just some of the fields.
 */
package com.live.jk.net.response;

import com.live.jk.smashEgg.entity.EggHomeBean;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the object graph. Nothing is filled in by a constructor: String, list and bean fields
 * stay null and int fields stay 0 until a setter or direct field write runs. Callers should check
 * for null before using any of them.
 */
public class EnterRoomResponse implements Serializable {

    /**
     * Kept as a plain String with no parsing or checks. UserBean has its own identity field, and
     * the code never keeps the two in step.
     */
    public String identity;
    public RoomDetailBean room_detail;
    public RoomHostUserBean room_host_user;
    /**
     * The getters for this list and for microphone and anchorList return the stored reference, not
     * a copy. Changing a returned list therefore changes this response.
     */
    public List<AnchorBean> anchor;
    public List<MicrophoneBean> microphone;

    /**
     * Seat entries are typed separately from the anchor list. No code here links an AnchorListBean
     * seat to an AnchorBean seat_num, so a caller that pairs them must match the numbers itself.
     */
    public List<AnchorListBean> anchorList;
    public UserBean user;
    /**
     * Typed as a nested class of EggHomeBean from another package. This is the one field whose
     * type is not declared in this file.
     */
    public EggHomeBean.EggBean egg;

    public String getIdentity() {
        return this.identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public RoomDetailBean getRoom_detail() {
        return this.room_detail;
    }

    public void setRoom_detail(RoomDetailBean room_detail) {
        this.room_detail = room_detail;
    }

    public RoomHostUserBean getRoom_host_user() {
        return this.room_host_user;
    }

    public void setRoom_host_user(RoomHostUserBean room_host_user) {
        this.room_host_user = room_host_user;
    }

    public List<AnchorBean> getAnchor() {
        return this.anchor;
    }

    public void setAnchor(List<AnchorBean> anchor) {
        this.anchor = anchor;
    }

    public List<MicrophoneBean> getMicrophone() {
        return this.microphone;
    }

    public void setMicrophone(List<MicrophoneBean> microphone) {
        this.microphone = microphone;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public List<AnchorListBean> getAnchorList() {
        return anchorList;
    }

    public void setAnchorList(List<AnchorListBean> anchorList) {
        this.anchorList = anchorList;
    }

    public EggHomeBean.EggBean getEgg() {
        return egg;
    }

    public void setEgg(EggHomeBean.EggBean egg) {
        this.egg = egg;
    }

    @Override
    public String toString() {
        // Leaves out anchorList and egg. A logged response will not show seat or egg data even
        // when those fields are set.
        return "EnterRoomResponse{" +
                "identity='" + identity + '\'' +
                ", room_detail=" + room_detail +
                ", room_host_user=" + room_host_user +
                ", anchor=" + anchor +
                ", microphone=" + microphone +
                ", user=" + user +
                '}';
    }

    /**
     * Per-seat state. All three fields start as 0 or null until they are set.
     */
    public static class AnchorListBean implements Serializable{
        public int seat;
        public  int countDown;
        /**
         * The lock flag is a String, not a boolean. Its accessor isLock returns that String, so
         * callers compare text values rather than test a truth value.
         */
        public String lock;

        public int getCountDown() {
            return countDown;
        }

        public void setCountDown(int countDown) {
            this.countDown = countDown;
        }

        public int getSeat() {
            return seat;
        }

        public void setSeat(int seat) {
            this.seat = seat;
        }

        public String isLock() {
            return lock;
        }

        public void setLock(String lock) {
            this.lock = lock;
        }
    }
    /**
     * The biggest bean. Most values are Strings, even ones that read as counts or flags, such as
     * gift_num, is_collection and room_auth_flg. Only room_online_count and is_attention are ints.
     */
    public static class RoomDetailBean implements Serializable {

        public String room_name;
        public String room_cover;
        public String room_background;
        public String room_type;
        public String room_category;
        public String room_welcome_word;
        public String room_notice_word;
        public int room_online_count;
        public String room_host_user_id;
        /**
         * A String here, while UserBean.user_id and AnchorBean.user_id are ints. Comparing IDs
         * across these beans means converting one side first.
         */
        public String user_id;
        public String user_avatar;
        public String room_id;
        public String is_collection;
        public String room_auth_flg;
        public String rtmp_url;
        public String gift_num;
        /**
         * A String here, but an int in UserBean. Matching a user's stream to the room's stream
         * needs a conversion.
         */
        public String stream_id;
        public int is_attention;
        public String room_label;
        /**
         * A nested bean that stays null unless set. Code reading its queue fields must check for
         * null first.
         */
        public CpExtraBean cp_extra;

        public String getRoom_name() {
            return room_name;
        }

        public void setRoom_name(String room_name) {
            this.room_name = room_name;
        }

        public String getRoom_cover() {
            return room_cover;
        }

        public void setRoom_cover(String room_cover) {
            this.room_cover = room_cover;
        }

        public String getRoom_background() {
            return room_background;
        }

        public void setRoom_background(String room_background) {
            this.room_background = room_background;
        }

        public String getRoom_type() {
            return room_type;
        }

        public void setRoom_type(String room_type) {
            this.room_type = room_type;
        }

        public String getRoom_category() {
            return room_category;
        }

        public void setRoom_category(String room_category) {
            this.room_category = room_category;
        }

        public String getRoom_welcome_word() {
            return room_welcome_word;
        }

        public void setRoom_welcome_word(String room_welcome_word) {
            this.room_welcome_word = room_welcome_word;
        }

        public String getRoom_notice_word() {
            return room_notice_word;
        }

        public void setRoom_notice_word(String room_notice_word) {
            this.room_notice_word = room_notice_word;
        }

        public int getRoom_online_count() {
            return room_online_count;
        }

        public void setRoom_online_count(int room_online_count) {
            this.room_online_count = room_online_count;
        }

        public String getRoom_host_user_id() {
            return room_host_user_id;
        }

        public void setRoom_host_user_id(String room_host_user_id) {
            this.room_host_user_id = room_host_user_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public String getRoom_id() {
            return room_id;
        }

        public void setRoom_id(String room_id) {
            this.room_id = room_id;
        }

        public String getIs_collection() {
            return is_collection;
        }

        public void setIs_collection(String is_collection) {
            this.is_collection = is_collection;
        }

        public String getRoom_auth_flg() {
            return room_auth_flg;
        }

        public void setRoom_auth_flg(String room_auth_flg) {
            this.room_auth_flg = room_auth_flg;
        }

        public String getRtmp_url() {
            return rtmp_url;
        }

        public void setRtmp_url(String rtmp_url) {
            this.rtmp_url = rtmp_url;
        }

        public String getGift_num() {
            return gift_num;
        }

        public void setGift_num(String gift_num) {
            this.gift_num = gift_num;
        }

        public String getStream_id() {
            return stream_id;
        }

        public void setStream_id(String stream_id) {
            this.stream_id = stream_id;
        }

        public int getIs_attention() {
            return is_attention;
        }

        public void setIs_attention(int is_attention) {
            this.is_attention = is_attention;
        }

        public String getRoom_label() {
            return room_label;
        }

        /**
         * The setter's parameter is named roomTitle, but the value is stored in room_label and
         * read back through getRoom_label.
         */
        public void setRoom_label(String roomTitle) {
            this.room_label = roomTitle;
        }

        public void setCp_extra(CpExtraBean cpExtra) {
            this.cp_extra = cpExtra;
        }

        public CpExtraBean getCp_extra() {
            return cp_extra;
        }

        @Override
        public String toString() {
            // Prints every field from room_name through is_attention, but not room_label or
            // cp_extra. Queue data therefore never shows up in this bean's log output.
            return "RoomDetailBean{" +
                    "room_name='" + room_name + '\'' +
                    ", room_cover='" + room_cover + '\'' +
                    ", room_background='" + room_background + '\'' +
                    ", room_type='" + room_type + '\'' +
                    ", room_category='" + room_category + '\'' +
                    ", room_welcome_word='" + room_welcome_word + '\'' +
                    ", room_notice_word='" + room_notice_word + '\'' +
                    ", room_online_count=" + room_online_count +
                    ", room_host_user_id='" + room_host_user_id + '\'' +
                    ", user_id='" + user_id + '\'' +
                    ", user_avatar='" + user_avatar + '\'' +
                    ", room_id='" + room_id + '\'' +
                    ", is_collection='" + is_collection + '\'' +
                    ", room_auth_flg='" + room_auth_flg + '\'' +
                    ", rtmp_url='" + rtmp_url + '\'' +
                    ", gift_num='" + gift_num + '\'' +
                    ", stream_id='" + stream_id + '\'' +
                    ", is_attention=" + is_attention +
                    '}';
        }


        /**
         * Nested inside RoomDetailBean, so it is written as RoomDetailBean.CpExtraBean. All five
         * fields are ints that default to 0, so a zero queue count or position cannot be told
         * apart from a value that was never set.
         */
        public static class CpExtraBean implements Serializable {
            /**
             * period  轮次
             * step    步骤
             * queue_count  排队人数
             * rest_second  第一人的剩余时间
             * cur_queue_position //当前队列位置
             */

            public int period;
            public int step;
            public int queue_count;
            public int rest_second;
            public int cur_queue_position;

            public int getCur_queue_position() {
                return cur_queue_position;
            }

            public void setCur_queue_position(int cur_queue_position) {
                this.cur_queue_position = cur_queue_position;
            }

            public int getPeriod() {
                return period;
            }

            public void setPeriod(int period) {
                this.period = period;
            }

            public int getStep() {
                return step;
            }

            public void setStep(int step) {
                this.step = step;
            }

            public int getQueue_count() {
                return queue_count;
            }

            public void setQueue_count(int queue_count) {
                this.queue_count = queue_count;
            }

            public int getRest_second() {
                return rest_second;
            }

            public void setRest_second(int rest_second) {
                this.rest_second = rest_second;
            }

            @Override
            public String toString() {
                // Prints step before period and wraps both in quotes even though they are ints.
                // For example, step 2 and period 5 print as step='2', period='5'. rest_second is
                // left out.
                return "CpExtraBean{" +
                        "step='" + step + '\'' +
                        ", period='" + period + '\'' +
                        ", queue_count=" + queue_count +
                        ", cur_queue_position=" + cur_queue_position +
                        '}';
            }
        }
    }


    /**
     * One user's microphone entry. user_id is a String here, while AnchorBean, which has the same
     * nickname, avatar, level and microphone_status fields, holds user_id as an int.
     */
    public static class MicrophoneBean implements Serializable {

        public String user_nickname;
        public String user_avatar;
        public int user_rich_level;
        public String user_id;
        /**
         * An int that defaults to 0. Nothing in this file says which number stands for which
         * state.
         */
        public int microphone_status;

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public int getUser_rich_level() {
            return user_rich_level;
        }

        public void setUser_rich_level(int user_rich_level) {
            this.user_rich_level = user_rich_level;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public int getMicrophone_status() {
            return microphone_status;
        }

        public void setMicrophone_status(int microphone_status) {
            this.microphone_status = microphone_status;
        }

        @Override
        public String toString() {
            return "MicrophoneBean{" +
                    "user_nickname='" + user_nickname + '\'' +
                    ", user_avatar='" + user_avatar + '\'' +
                    ", user_rich_level=" + user_rich_level +
                    ", user_id='" + user_id + '\'' +
                    ", microphone_status=" + microphone_status +
                    '}';
        }
    }


    /**
     * Carries the host's name, avatar and gift count. The host's ID is kept in
     * RoomDetailBean.room_host_user_id, not here.
     */
    public static class RoomHostUserBean implements Serializable {

        public String user_nickname;
        public String user_avatar;
        public String gift_num;

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public String getGift_num() {
            return gift_num;
        }

        public void setGift_num(String gift_num) {
            this.gift_num = gift_num;
        }

        @Override
        public String toString() {
            // Omits gift_num, so the host's gift count is not logged.
            return "RoomHostUserBean{" +
                    "user_nickname='" + user_nickname + '\'' +
                    ", user_avatar='" + user_avatar + '\'' +
                    '}';
        }
    }

    /**
     * One anchor in the room. Unlike MicrophoneBean, it stores gift_num and user_id as ints and
     * adds a Hat and a seat number.
     */
    public static class AnchorBean implements Serializable {

        public String user_nickname;
        public String user_avatar;
        public int user_rich_level;
        /**
         * An int here, but a String in RoomDetailBean and RoomHostUserBean. Summing or comparing
         * gift counts across beans needs a conversion.
         */
        public int gift_num;
        public int user_id;
        public int microphone_status;
        /**
         * A nested bean that may be null when no hat data was set. Hat.toString is called only
         * through this bean's toString, which prints null in that case.
         */
        public Hat hat;
        public int seat_num;

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public int getUser_rich_level() {
            return user_rich_level;
        }

        public void setUser_rich_level(int user_rich_level) {
            this.user_rich_level = user_rich_level;
        }

        public int getGift_num() {
            return gift_num;
        }

        public void setGift_num(int gift_num) {
            this.gift_num = gift_num;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public int getMicrophone_status() {
            return microphone_status;
        }

        public void setMicrophone_status(int microphone_status) {
            this.microphone_status = microphone_status;
        }

        /**
         * The accessor pair is named getHatBean and setHatBean, not getHat and setHat. Callers and
         * any code that finds properties by accessor name must use these names for the hat field.
         */
        public Hat getHatBean() {
            return hat;
        }

        public void setHatBean(Hat hat) {
            this.hat = hat;
        }

        public int getSeat_num() {
            return seat_num;
        }

        public void setSeat_num(int seat_num) {
            this.seat_num = seat_num;
        }

        @Override
        public String toString() {
            // Lists all eight fields, including the nested hat through Hat.toString.
            return "AnchorBean{" +
                    "user_nickname='" + user_nickname + '\'' +
                    ", user_avatar='" + user_avatar + '\'' +
                    ", user_rich_level=" + user_rich_level +
                    ", gift_num=" + gift_num +
                    ", user_id=" + user_id +
                    ", microphone_status=" + microphone_status +
                    ", hat=" + hat +
                    ", seat_num=" + seat_num +
                    '}';
        }
    }

    /**
     * Top-level nested class shared by AnchorBean. Its toString labels it HatBean, which differs
     * from the class name.
     */
    public static class Hat implements Serializable {

        /**
         * An int flag whose meaning for each value is not set here. hat_level and hat_gender are
         * meant to be read along with it.
         */
        public int is_exist_hat;
        public int hat_level;
        public String hat_gender;

        public int getIs_exist_hat() {
            return is_exist_hat;
        }

        public void setIs_exist_hat(int is_exist_hat) {
            this.is_exist_hat = is_exist_hat;
        }

        public int getHat_level() {
            return hat_level;
        }

        public void setHat_level(int hat_level) {
            this.hat_level = hat_level;
        }

        public String getHat_gender() {
            return hat_gender;
        }

        public void setHat_gender(String hat_gender) {
            this.hat_gender = hat_gender;
        }

        @Override
        public String toString() {
            return "HatBean{" +
                    "is_exist_hat=" + is_exist_hat +
                    ", hat_level=" + hat_level +
                    ", hat_gender='" + hat_gender + '\'' +
                    '}';
        }
    }

    /**
     * The entering user's own record. Every field is an int except nickname, identity and avatar.
     */
    public static class UserBean implements Serializable {
        public int user_id;
        public String user_nickname;
        public String identity;
        public String user_avatar;
        /**
         * An int here, unlike the String stream_id in RoomDetailBean.
         */
        public int stream_id;
        /**
         * A bare int that defaults to 0. No code in this file gives it a range or uses it.
         */
        public int num;
        /**
         * A separate field from user_id. The two are not tied together by any code here.
         */
        public int user_number;
        public int level;

        public int getUser_number() {
            return user_number;
        }

        public void setUser_number(int user_number) {
            this.user_number = user_number;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public String getIdentity() {
            return identity;
        }

        public void setIdentity(String identity) {
            this.identity = identity;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public int getStream_id() {
            return stream_id;
        }

        public void setStream_id(int stream_id) {
            this.stream_id = stream_id;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        @Override
        public String toString() {
            // Prints only user_id, user_nickname and stream_id, with the two ints wrapped in
            // quotes. For example, a user with ID 7 and stream 3 prints as user_id='7' and
            // stream_id='3'. identity, avatar, num, user_number and level are never printed.
            return "User{" +
                    "user_id='" + user_id + '\'' +
                    ", user_nickname='" + user_nickname + '\'' +
                    ", stream_id='" + stream_id + '\'' +
                    '}';
        }
    }
}
