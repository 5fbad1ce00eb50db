/*
 * Holds one room chat message as plain data: an outer envelope with msg, room_id and type, and a
 * single DataBean payload that gathers the fields different message kinds use, from sender and
 * receiver accounts to room settings, gift details, queue counters and paired-user lists. Nothing
 * here parses, validates or acts on a value. Fields are public and also exposed through getter and
 * setter pairs, so direct field access and accessor calls see the same state. Nested types model
 * sub-objects of the payload: some are static and Serializable, while Room_data, Hat_data, the
 * account classes and CpHandinhand are inner classes bound to an enclosing DataBean. A field never
 * set keeps its Java default: null for references, 0 for numbers, false for lock.
 */
package com.live.jk.im;

import com.live.jk.net.response.EnterRoomResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Outer envelope whose room_id and type also exist inside DataBean. Nothing keeps the two copies
 * equal, so a reader must choose which level to trust.
 */
public class ChatTextMessage {
    /**
     * Payload reference. It is null until set, so any chain such as getData().getRoom_id() needs a
     * null check on the first step.
     */
    public DataBean data;
    public String msg;
    /**
     * Envelope-level room id as text. It is independent of DataBean.room_id and of the int room_id
     * in Room_data.
     */
    public String room_id;
    /**
     * Envelope-level type. Setting it leaves DataBean.type untouched, and the reverse also holds.
     */
    public String type;

    /**
     * Returns the stored payload object itself, not a copy. Changes made through the returned
     * reference show up in this message.
     */
    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getRoom_id() {
        return room_id;
    }

    public String getType() {
        return type;
    }

    /**
     * Stores the given reference as is. Passing null detaches the payload.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Flat union of the fields used across message kinds. Which fields carry values depends on the
     * message, and the class neither checks nor clears any of them. Similar data appears in
     * different forms: user_id is an int here but a String in FromAccountBean, and room_id is a
     * String here but an int in Room_data. Comparing across them therefore needs a conversion, for
     * example String.valueOf(user_id).equals(from_account.user_id).
     */
    public static class DataBean {
        /**
         * Sender account. Its type is a static nested class, so new DataBean.FromAccountBean() can
         * be built and set without any link to this payload.
         */
        public FromAccountBean from_account;
        public String image;
        /**
         * Text room id. One field sits behind four accessors: getRoomId, getRoom_id, setRoomId and
         * setRoom_id.
         */
        public String room_id;
        /**
         * anchorInfo and userInfo are spelled in camelCase, unlike the snake_case fields around
         * them, and their accessors follow that spelling.
         */
        public AnchorInfo anchorInfo;
        public UserInfo userInfo;
        public String name;
        /**
         * count, time, queue_count, cur_queue_position and rest_second keep numbers as Strings.
         * Arithmetic or ordering needs parsing first: as text, "9" sorts after "10".
         */
        public String count;
        public String time;
        public String room_cover;
        public String user_nickname;
        public String user_avatar;
        /**
         * int user id, unlike the String user_id in FromAccountBean. It reads 0 when never set.
         */
        public int user_id;
        /**
         * Room block of the inner type Room_data. Its int room_id is a different field from this
         * payload's String room_id, and setting one never updates the other.
         */
        public Room_data room_data;
        /**
         * The receiver account reuses a type nested in SendGiftMessage rather than one declared
         * here. Any change to that type changes the shape of this payload too.
         */
        public SendGiftMessage.DataBean.ToAccountBean to_account;
        /**
         * List of pair entries. It is null, not empty, when never set, so iterate only after a
         * null check.
         */
        public List<CpHandinhand> cp_handinhand;
        public String room_label;
        public String start_time;
        public String room_auth_key;
        /**
         * timeout, heartbeat and the other primitive int fields below read 0 when never set. That
         * cannot be told apart from a real 0.
         */
        public int timeout;
        public String remark;
        public String callsec;
        public int heartbeat;
        public AuthorConfig author_config;
        public String queue_count;
        public String cur_queue_position;
        public String rest_second;
        public String value;
        public String room_welcome_word;
        /**
         * Primitive boolean, so an unset value reads false and looks the same as an explicit
         * false.
         */
        public boolean lock;
        public int num;
        public String room_auth_flg;
        public String room_name;
        public int seat;
        public String room_background;
        public UserConfig user_config;
        /**
         * Payload-level type, separate from ChatTextMessage.type. Nothing here forces the two to
         * match.
         */
        public String type;
        public Gift gift;
        /**
         * Text here, while Room_data keeps an int is_open_sweet. Comparing them needs a conversion
         * such as Integer.parseInt, which throws NumberFormatException on null or non-numeric
         * text.
         */
        public String is_open_sweet;
        public String user_rank;
        public String is_screen;
        /**
         * Points to an inner-class instance, which is built through an existing DataBean, for
         * example payload.new Hat_data().
         */
        public Hat_data hat_data;
        public String receiver_user_id;
        public int camera_id;
        /**
         * FromAccountBean has its own int user_enter_room_id. The two are separate fields, and
         * setting one leaves the other as it was.
         */
        public int user_enter_room_id;
        public String rule_type;
        public int seat_num;
        public int user_status;

        public AnchorInfo getAnchorInfo() {
            return anchorInfo;
        }

        public AuthorConfig getAuthor_config() {
            return author_config;
        }

        public String getCallsec() {
            return callsec;
        }

        public int getCamera_id() {
            return camera_id;
        }

        public String getCount() {
            return count;
        }

        /**
         * Returns the stored list itself. Adding or removing elements through it changes this
         * payload.
         */
        public List<CpHandinhand> getCp_handinhand() {
            return cp_handinhand;
        }

        public String getCur_queue_position() {
            return cur_queue_position;
        }

        /**
         * Reads detail, a field declared after the nested classes at the end of DataBean. Java
         * lets instance methods use a field declared later in the class.
         */
        public DetailBean getDetail() {
            return detail;
        }

        public FromAccountBean getFrom_account() {
            return from_account;
        }

        public Gift getGift() {
            return gift;
        }

        public Hat_data getHat_data() {
            return hat_data;
        }

        public int getHeartbeat() {
            return heartbeat;
        }

        public String getImage() {
            return image;
        }

        public String getIs_open_sweet() {
            return is_open_sweet;
        }

        public String getIs_screen() {
            return is_screen;
        }

        public String getName() {
            return name;
        }

        public int getNum() {
            return num;
        }

        public String getQueue_count() {
            return queue_count;
        }

        public String getReceiver_user_id() {
            return receiver_user_id;
        }

        public String getRemark() {
            return remark;
        }

        public String getRest_second() {
            return rest_second;
        }

        /**
         * Same result as getRoom_id: both read the single room_id field.
         */
        public String getRoomId() {
            return room_id;
        }

        public String getRoom_auth_flg() {
            return room_auth_flg;
        }

        public String getRoom_auth_key() {
            return room_auth_key;
        }

        public String getRoom_background() {
            return room_background;
        }

        public String getRoom_cover() {
            return room_cover;
        }

        public Room_data getRoom_data() {
            return room_data;
        }

        public String getRoom_id() {
            return room_id;
        }

        public String getRoom_label() {
            return room_label;
        }

        public String getRoom_name() {
            return room_name;
        }

        public String getRoom_welcome_word() {
            return room_welcome_word;
        }

        public String getRule_type() {
            return rule_type;
        }

        public int getSeat() {
            return seat;
        }

        public int getSeat_num() {
            return seat_num;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getTime() {
            return time;
        }

        public int getTimeout() {
            return timeout;
        }

        public SendGiftMessage.DataBean.ToAccountBean getTo_account() {
            return to_account;
        }

        public String getType() {
            return type;
        }

        public UserInfo getUserInfo() {
            return userInfo;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public UserConfig getUser_config() {
            return user_config;
        }

        public int getUser_enter_room_id() {
            return user_enter_room_id;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getUser_rank() {
            return user_rank;
        }

        public int getUser_status() {
            return user_status;
        }

        public String getValue() {
            return value;
        }

        public boolean isLock() {
            return lock;
        }

        public void setAnchorInfo(AnchorInfo anchorInfo) {
            this.anchorInfo = anchorInfo;
        }

        public void setAuthor_config(AuthorConfig author_config) {
            this.author_config = author_config;
        }

        public void setCallsec(String callsec) {
            this.callsec = callsec;
        }

        public void setCamera_id(int camera_id) {
            this.camera_id = camera_id;
        }

        public void setCount(String count) {
            this.count = count;
        }

        /**
         * Keeps the caller's list without copying it. Later edits to that list remain visible
         * here.
         */
        public void setCp_handinhand(List<CpHandinhand> cp_handinhand) {
            this.cp_handinhand = cp_handinhand;
        }

        public void setCur_queue_position(String cur_queue_position) {
            this.cur_queue_position = cur_queue_position;
        }

        public void setDetail(DetailBean detail) {
            this.detail = detail;
        }

        public void setFrom_account(FromAccountBean from_account) {
            this.from_account = from_account;
        }

        public void setGift(Gift gift) {
            this.gift = gift;
        }

        public void setHat_data(Hat_data hat_data) {
            this.hat_data = hat_data;
        }

        public void setHeartbeat(int heartbeat) {
            this.heartbeat = heartbeat;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setIs_open_sweet(String is_open_sweet) {
            this.is_open_sweet = is_open_sweet;
        }

        public void setIs_screen(String is_screen) {
            this.is_screen = is_screen;
        }

        public void setLock(boolean lock) {
            this.lock = lock;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setQueue_count(String queue_count) {
            this.queue_count = queue_count;
        }

        public void setReceiver_user_id(String receiver_user_id) {
            this.receiver_user_id = receiver_user_id;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setRest_second(String rest_second) {
            this.rest_second = rest_second;
        }

        /**
         * Writes the same field as setRoom_id, so whichever of the two runs last decides the
         * value.
         */
        public void setRoomId(String room_id) {
            this.room_id = room_id;
        }

        public void setRoom_auth_flg(String room_auth_flg) {
            this.room_auth_flg = room_auth_flg;
        }

        public void setRoom_auth_key(String room_auth_key) {
            this.room_auth_key = room_auth_key;
        }

        public void setRoom_background(String room_background) {
            this.room_background = room_background;
        }

        public void setRoom_cover(String room_cover) {
            this.room_cover = room_cover;
        }

        public void setRoom_data(Room_data room_data) {
            this.room_data = room_data;
        }

        public void setRoom_id(String room_id) {
            this.room_id = room_id;
        }

        public void setRoom_label(String room_label) {
            this.room_label = room_label;
        }

        public void setRoom_name(String room_name) {
            this.room_name = room_name;
        }

        public void setRoom_welcome_word(String room_welcome_word) {
            this.room_welcome_word = room_welcome_word;
        }

        public void setRule_type(String rule_type) {
            this.rule_type = rule_type;
        }

        public void setSeat(int seat) {
            this.seat = seat;
        }

        public void setSeat_num(int seat_num) {
            this.seat_num = seat_num;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setTimeout(int timeout) {
            this.timeout = timeout;
        }

        public void setTo_account(SendGiftMessage.DataBean.ToAccountBean to_account) {
            this.to_account = to_account;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUserInfo(UserInfo userInfo) {
            this.userInfo = userInfo;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public void setUser_config(UserConfig user_config) {
            this.user_config = user_config;
        }

        public void setUser_enter_room_id(int user_enter_room_id) {
            this.user_enter_room_id = user_enter_room_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public void setUser_rank(String user_rank) {
            this.user_rank = user_rank;
        }

        public void setUser_status(int user_status) {
            this.user_status = user_status;
        }

        public void setValue(String value) {
            this.value = value;
        }

        /**
         * Static nested type, so new DataBean.UserInfo() needs no enclosing payload. Its coin
         * amounts are floats, while user_id and follower_status are ints.
         */
        public static class UserInfo implements Serializable {

            public String callsec;
            public String user_nickname;

            public String getCallsec() {
                return callsec;
            }

            public int follower_status;
            /**
             * gift_coin and total_coin are floats, so fractional amounts such as 12.5f can be
             * stored.
             */
            public float gift_coin;
            public float total_coin;

            public float getGift_coin() {
                return gift_coin;
            }

            public float getTotal_coin() {
                return total_coin;
            }

            /**
             * Takes an int while the field and getter are float. setGift_coin(25) stores 25.0f,
             * but a float argument must first be cast to int, which drops its fraction (2.5f
             * becomes 2). setTotal_coin takes a float directly.
             */
            public void setGift_coin(int gift_coin) {
                this.gift_coin = gift_coin;
            }

            public void setTotal_coin(float total_coin) {
                this.total_coin = total_coin;
            }

            public String user_avatar;
            public int user_id;
            public String getUser_avatar() {
                return user_avatar;
            }
            public int getUser_id() {
                return user_id;
            }
            public String getUser_nickname() {
                return user_nickname;
            }
            public void setUser_avatar(String user_avatar) {
                this.user_avatar = user_avatar;
            }
            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }
            public void setUser_nickname(String user_nickname) {
                this.user_nickname = user_nickname;
            }

            public void setFollower_status(int follower_status) {
                this.follower_status = follower_status;
            }

            public int getFollower_status() {
                return follower_status;
            }
            public void setCallsec(String callsec) {
                this.callsec = callsec;
            }
        }
        /**
         * Inner class, so each instance keeps a hidden reference to its DataBean. Outside
         * DataBean's own instance methods it is created with payload.new Room_data(). It holds its
         * own copies of room settings that DataBean also keeps directly (cover, background, name,
         * welcome word, auth key and flag), and nothing copies values between the two sets.
         */
        public class Room_data{
            public int is_open_sweet;
            public String room_auth_flg;
            public String room_auth_key;
            public String room_background;
            public String room_cover;
            public int room_id;
            public String room_name;
            public String room_welcome_word;
            public int getIs_open_sweet() {
                return is_open_sweet;
            }
            public String getRoom_auth_flg() {
                return room_auth_flg;
            }
            public String getRoom_auth_key() {
                return room_auth_key;
            }
            public String getRoom_background() {
                return room_background;
            }
            public String getRoom_cover() {
                return room_cover;
            }
            public int getRoom_id() {
                return room_id;
            }
            public String getRoom_name() {
                return room_name;
            }
            public String getRoom_welcome_word() {
                return room_welcome_word;
            }
            public void setIs_open_sweet(int is_open_sweet) {
                this.is_open_sweet = is_open_sweet;
            }
            public void setRoom_auth_flg(String room_auth_flg) {
                this.room_auth_flg = room_auth_flg;
            }
            public void setRoom_auth_key(String room_auth_key) {
                this.room_auth_key = room_auth_key;
            }
            public void setRoom_background(String room_background) {
                this.room_background = room_background;
            }
            public void setRoom_cover(String room_cover) {
                this.room_cover = room_cover;
            }
            public void setRoom_id(int room_id) {
                this.room_id = room_id;
            }
            public void setRoom_name(String room_name) {
                this.room_name = room_name;
            }
            public void setRoom_welcome_word(String room_welcome_word) {
                this.room_welcome_word = room_welcome_word;
            }

        }

        /**
         * Inner class with two parallel groups, female and male, each holding a level, a seat
         * number and a user id as ints. A group never set reads as three zeros.
         */
        public class Hat_data{
            public int femaleHatLevel;
            public int femaleHatSeatNum;
            public int femaleHatUserId;
            public int maleHatLevel;
            public int maleHatSeatNum;
            public int maleHatUserId;

            public int getFemaleHatLevel() {
                return femaleHatLevel;
            }

            public int getFemaleHatSeatNum() {
                return femaleHatSeatNum;
            }

            public int getFemaleHatUserId() {
                return femaleHatUserId;
            }

            public int getMaleHatLevel() {
                return maleHatLevel;
            }

            public int getMaleHatSeatNum() {
                return maleHatSeatNum;
            }

            public int getMaleHatUserId() {
                return maleHatUserId;
            }

            public void setFemaleHatLevel(int femaleHatLevel) {
                this.femaleHatLevel = femaleHatLevel;
            }

            public void setFemaleHatSeatNum(int femaleHatSeatNum) {
                this.femaleHatSeatNum = femaleHatSeatNum;
            }

            public void setFemaleHatUserId(int femaleHatUserId) {
                this.femaleHatUserId = femaleHatUserId;
            }

            public void setMaleHatLevel(int maleHatLevel) {
                this.maleHatLevel = maleHatLevel;
            }

            public void setMaleHatSeatNum(int maleHatSeatNum) {
                this.maleHatSeatNum = maleHatSeatNum;
            }

            public void setMaleHatUserId(int maleHatUserId) {
                this.maleHatUserId = maleHatUserId;
            }
        }
        /**
         * Static and Serializable. is_show_coin is an int rather than a boolean, so how its values
         * are read is up to callers.
         */
        public static class AuthorConfig implements Serializable {
            public int anchor_coin;
            public int is_show_coin;

            public int getAnchor_coin() {
                return anchor_coin;
            }

            public int getIs_show_coin() {
                return is_show_coin;
            }

            public void setAnchor_coin(int anchor_coin) {
                this.anchor_coin = anchor_coin;
            }

            public void setIs_show_coin(int is_show_coin) {
                this.is_show_coin = is_show_coin;
            }
        }
        /**
         * Static and Serializable. coin and level are ints and read 0 when unset.
         */
        public static class UserConfig implements Serializable {

            public int coin;
            public int level;

            public int getCoin() {
                return coin;
            }

            public int getLevel() {
                return level;
            }

            public void setCoin(int coin) {
                this.coin = coin;
            }

            public void setLevel(int level) {
                this.level = level;
            }
        }

        /**
         * Static and Serializable. It mixes int coin and level with float gift_dot and
         * total_live_dot, so only the float pair can hold fractional amounts.
         */
        public static class AnchorInfo implements Serializable{
            public int coin;
            public int follower_status;
            public float gift_dot;
            public int level;
            public float total_live_dot;
            public String user_avatar;
            public int user_id;
            public String user_nickname;

            public int getCoin() {
                return coin;
            }

            public int getFollower_status() {
                return follower_status;
            }

            public float getGift_dot() {
                return gift_dot;
            }

            public int getLevel() {
                return level;
            }

            public float getTotal_live_dot() {
                return total_live_dot;
            }

            public String getUser_avatar() {
                return user_avatar;
            }

            public int getUser_id() {
                return user_id;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public void setCoin(int coin) {
                this.coin = coin;
            }

            public void setFollower_status(int follower_status) {
                this.follower_status = follower_status;
            }

            public void setGift_dot(float gift_dot) {
                this.gift_dot = gift_dot;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public void setTotal_live_dot(float total_live_dot) {
                this.total_live_dot = total_live_dot;
            }

            public void setUser_avatar(String user_avatar) {
                this.user_avatar = user_avatar;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public void setUser_nickname(String user_nickname) {
                this.user_nickname = user_nickname;
            }
        }

        /**
         * Inner class with the same eight fields as Second_user_account. The two are distinct
         * types, so a value of one cannot be assigned where the other is expected, even though
         * their shapes match.
         */
        public class First_user_account{
            public int coin;
            public int level;
            public int seat_num;
            public String user_avatar;
            public String user_gender;
            public int user_id;
            public String user_nickname;
            public int user_number;
            public int getCoin() {
                return coin;
            }

            public int getLevel() {
                return level;
            }

            public int getSeat_num() {
                return seat_num;
            }

            public String getUser_avatar() {
                return user_avatar;
            }

            public String getUser_gender() {
                return user_gender;
            }

            public int getUser_id() {
                return user_id;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public int getUser_number() {
                return user_number;
            }

            public void setCoin(int coin) {
                this.coin = coin;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public void setSeat_num(int seat_num) {
                this.seat_num = seat_num;
            }

            public void setUser_avatar(String user_avatar) {
                this.user_avatar = user_avatar;
            }

            public void setUser_gender(String user_gender) {
                this.user_gender = user_gender;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public void setUser_nickname(String user_nickname) {
                this.user_nickname = user_nickname;
            }

            public void setUser_number(int user_number) {
                this.user_number = user_number;
            }
        }

        /**
         * Mirrors First_user_account field for field. A change to one class is not reflected in
         * the other.
         */
        public class Second_user_account{
            public int coin;
            public int level;
            public int seat_num;
            public String user_avatar;
            public String user_gender;
            public int user_id;
            public String user_nickname;
            public int user_number;
            public int getCoin() {
                return coin;
            }

            public int getLevel() {
                return level;
            }

            public int getSeat_num() {
                return seat_num;
            }

            public String getUser_avatar() {
                return user_avatar;
            }

            public String getUser_gender() {
                return user_gender;
            }

            public int getUser_id() {
                return user_id;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public int getUser_number() {
                return user_number;
            }

            public void setCoin(int coin) {
                this.coin = coin;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public void setSeat_num(int seat_num) {
                this.seat_num = seat_num;
            }

            public void setUser_avatar(String user_avatar) {
                this.user_avatar = user_avatar;
            }

            public void setUser_gender(String user_gender) {
                this.user_gender = user_gender;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public void setUser_nickname(String user_nickname) {
                this.user_nickname = user_nickname;
            }

            public void setUser_number(int user_number) {
                this.user_number = user_number;
            }
        }

        /**
         * Inner class with the account fields plus select_seat_num, select_user_id and
         * self_seat_num. select_user_id is a String while user_id is an int, so matching a
         * selection against an account needs a conversion.
         */
        public class Be_select_account{
            public int coin;
            public int level;
            public int select_seat_num;
            public String select_user_id;
            public int self_seat_num;
            public String user_avatar;
            public String user_gender;
            public int user_id;
            public String user_nickname;
            public int user_number;
            public int getCoin() {
                return coin;
            }

            public int getLevel() {
                return level;
            }

            public int getSelect_seat_num() {
                return select_seat_num;
            }

            public String getSelect_user_id() {
                return select_user_id;
            }

            public int getSelf_seat_num() {
                return self_seat_num;
            }

            public String getUser_avatar() {
                return user_avatar;
            }

            public String getUser_gender() {
                return user_gender;
            }

            public int getUser_id() {
                return user_id;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public int getUser_number() {
                return user_number;
            }

            public void setCoin(int coin) {
                this.coin = coin;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public void setSelect_seat_num(int select_seat_num) {
                this.select_seat_num = select_seat_num;
            }

            public void setSelect_user_id(String select_user_id) {
                this.select_user_id = select_user_id;
            }

            public void setSelf_seat_num(int self_seat_num) {
                this.self_seat_num = self_seat_num;
            }

            public void setUser_avatar(String user_avatar) {
                this.user_avatar = user_avatar;
            }

            public void setUser_gender(String user_gender) {
                this.user_gender = user_gender;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public void setUser_nickname(String user_nickname) {
                this.user_nickname = user_nickname;
            }

            public void setUser_number(int user_number) {
                this.user_number = user_number;
            }
        }

        /**
         * Static and Serializable. Unlike DataBean, it keeps user_id, seat_num and level as
         * Strings, while select_seat_num, self_seat_num, gift_num and user_enter_room_id are ints.
         */
        public static class FromAccountBean implements Serializable {
            public String user_id;
            public String user_avatar;
            public String user_rich_level;
            public String identity;
            public String seat_num;
            public int select_seat_num;
            public int gift_num;
            public String user_nickname;
            public String level;
            public int self_seat_num;
            /**
             * Typed by the Hat class nested in the imported EnterRoomResponse. It is reached
             * through getHatBean and setHatBean, not through accessors named after the field.
             */
            public EnterRoomResponse.Hat hat;
            public int user_enter_room_id;

            public int getGift_num() {
                return gift_num;
            }

            public EnterRoomResponse.Hat getHatBean() {
                return hat;
            }

            public String getIdentity() {
                return identity;
            }

            public String getLevel() {
                return level;
            }

            public String getSeat_num() {
                return seat_num;
            }

            /**
             * Second name for seat_num: it returns the same field as getSeat_num, so the two
             * always agree.
             */
            public String getSeat_sum() {
                return seat_num;
            }

            public int getSelect_seat_num() {
                return select_seat_num;
            }

            public int getSelf_seat_num() {
                return self_seat_num;
            }

            public String getUser_avatar() {
                return user_avatar;
            }

            public int getUser_enter_room_id() {
                return user_enter_room_id;
            }

            public String getUser_id() {
                return user_id;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public String getUser_rich_level() {
                return user_rich_level;
            }

            public void setGift_num(int gift_num) {
                this.gift_num = gift_num;
            }

            public void setHatBean(EnterRoomResponse.Hat hat) {
                this.hat = hat;
            }

            public void setIdentity(String identity) {
                this.identity = identity;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public void setSeat_num(String seat_num) {
                this.seat_num = seat_num;
            }

            /**
             * Writes seat_num exactly as setSeat_num does, so whichever runs last wins.
             */
            public void setSeat_sum(String seat_num) {
                this.seat_num = seat_num;
            }

            public void setSelect_seat_num(int select_seat_num) {
                this.select_seat_num = select_seat_num;
            }

            public void setSelf_seat_num(int self_seat_num) {
                this.self_seat_num = self_seat_num;
            }

            public void setUser_avatar(String user_avatar) {
                this.user_avatar = user_avatar;
            }

            public void setUser_enter_room_id(int user_enter_room_id) {
                this.user_enter_room_id = user_enter_room_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public void setUser_nickname(String user_nickname) {
                this.user_nickname = user_nickname;
            }

            public void setUser_rich_level(String user_rich_level) {
                this.user_rich_level = user_rich_level;
            }
        }
        /**
         * Static and Serializable. All fields are Strings, num included, so a count arrives as
         * text and must be parsed before any arithmetic.
         */
        public static class Gift implements Serializable {

            public String logo;
            public String name;
            public String svga;
            public String num;

            /**
             * Declared ahead of the field it writes. Java resolves instance fields regardless of
             * declaration order, so reordering these lines changes nothing.
             */
            public void setRoom_scroll_flg(String room_scroll_flg) {
                this.room_scroll_flg = room_scroll_flg;
            }

            public String room_scroll_flg;

            public String getLogo() {
                return logo;
            }

            public String getName() {
                return name;
            }

            public String getNum() {
                return num;
            }

            public String getRoom_scroll_flg() {
                return room_scroll_flg;
            }

            public String getSvga() {
                return svga;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public void setSvga(String svga) {
                this.svga = svga;
            }

        }

        public class CpResultBean implements Serializable{

        }

        /**
         * One entry of DataBean.cp_handinhand: a first account, a second account and
         * hearbeat_level as a String. As inner classes, it and both account types are created
         * through a DataBean, for example payload.new CpHandinhand() and payload.new
         * First_user_account().
         */
        public class CpHandinhand implements Serializable{
            public First_user_account first_user_account;
            public String hearbeat_level;
            public Second_user_account second_user_account;

            public First_user_account getFirst_user_account() {
                return first_user_account;
            }

            public String getHearbeat_level() {
                return hearbeat_level;
            }

            public Second_user_account getSecond_user_account() {
                return second_user_account;
            }

            public void setFirst_user_account(First_user_account first_user_account) {
                this.first_user_account = first_user_account;
            }

            public void setHearbeat_level(String hearbeat_level) {
                this.hearbeat_level = hearbeat_level;
            }

            public void setSecond_user_account(Second_user_account second_user_account) {
                this.second_user_account = second_user_account;
            }
        }

        /**
         * Declared after the nested types yet used by getDetail and setDetail near the top of
         * DataBean. It is null until set.
         */
        public DetailBean detail;

        /**
         * Static and Serializable. It carries only an int coin, which reads 0 when unset.
         */
        public static class DetailBean implements Serializable{
            public int coin;

            public int getCoin() {
                return coin;
            }

            public void setCoin(int coin) {
                this.coin = coin;
            }
        }

    }
}
