/*
 * Holds the state returned when entering a room: room details, the host, seat and microphone
 * lists, the current user and an egg entry, split into nested Serializable beans. The outer class
 * and every nested bean expose each value both as a public field and through getter/setter pairs,
 * so either route reads and writes the same storage. Apart from the toString methods, which format
 * a chosen subset of fields for logging, and AnchorListBean, which reports a constant item type,
 * the methods only store and return references. No call order is required; unset reference fields
 * stay null and numeric fields stay 0.
 */
package com.live.jk.net.response;

import com.live.jk.smashEgg.entity.EggHomeBean;

import java.io.Serializable;
import java.util.List;

import unnamed.ListItem;

/**
 * Implements Serializable so instances can go through Java serialization. The six nested beans
 * declared below also implement it; whether the egg value's type does is decided elsewhere.
 */
public class EnterSpeedRoomResponse implements Serializable {

    /**
     * Kept apart from anchor below: these entries carry seat, lock and countdown values, while
     * AnchorBean entries carry user and gift data plus their own seat_num.
     */
    public List<AnchorListBean> anchorList;

    /**
     * Single room record; its toString is what appears inside this class's toString output.
     */
    public RoomDetailBean room_detail;

    /**
     * Holds only the host's avatar and nickname; the host id lives in
     * RoomDetailBean.room_host_user_id.
     */
    public RoomHostUserBean room_host_user;

    /**
     * Its user_id is a String while AnchorBean.user_id is an int, so matching entries across the
     * two lists needs a conversion.
     */
    public List<MicrophoneBean> microphone;

    /**
     * List of AnchorBean entries, printed through AnchorBean.toString when this object is logged.
     */
    public List<AnchorBean> anchor;

    /**
     * Nested User bean; its own identity field is separate from the top-level identity below.
     */
    public User user;

    /**
     * Written only by setItemType in this class; there is no matching getter, so callers read the
     * public field directly.
     */
    public int itemType;
    /**
     * Independent of User.identity; setting one does not update the other.
     */
    public String identity;
    /**
     * Held by reference. It is not part of toString output.
     */
    public EggHomeBean.EggBean egg;


    public List<AnchorBean> getAnchor() {
        return anchor;
    }

    public List<AnchorListBean> getAnchorList() {
        return anchorList;
    }

    public RoomDetailBean getRoom_detail() {
        return room_detail;
    }

    public RoomHostUserBean getRoom_host_user() {
        return room_host_user;
    }


    public List<MicrophoneBean> getMicrophone() {
        return microphone;
    }

    public User getUser() {
        return user;
    }

    public String getIdentity() {
        return identity;
    }

    public void setAnchor(List<AnchorBean> anchor) {
        this.anchor = anchor;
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

    public void setRoom_detail(RoomDetailBean room_detail) {
        this.room_detail = room_detail;
    }

    public void setRoom_host_user(RoomHostUserBean room_host_user) {
        this.room_host_user = room_host_user;
    }

    public void setMicrophone(List<MicrophoneBean> microphone) {
        this.microphone = microphone;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    @Override
    public String toString() {
        // Prints identity, room details, host, anchor, microphone and user, delegating to each
        // nested toString. anchorList, egg and itemType are not printed, and the output starts
        // with the literal prefix EnterRoomResponse{.
        StringBuilder sb = new StringBuilder();
        sb.append("EnterRoomResponse{");
        sb.append("identity='").append(identity).append('\'');
        sb.append(", room_detail=").append(room_detail);
        sb.append(", room_host_user=").append(room_host_user);
        // StringBuilder.append(Object) goes through String.valueOf, so a null list prints as null
        // and a JDK list prints each AnchorBean through its own toString.
        sb.append(", anchor=").append(anchor);
        sb.append(", microphone=").append(microphone);
        sb.append(", user=").append(user);
        sb.append('}');
        return sb.toString();
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Ids and counters are ints here, so a value never set reads as 0 rather than null.
     */
    public static class User implements Serializable {
        public int user_id;
        public String user_nickname;
        /**
         * An int here, whereas RoomDetailBean.stream_id is a String.
         */
        public int stream_id;
        public String user_avatar;
        public int level;
        /**
         * Separate from the outer class's identity field, with its own getter and setter.
         */
        public String identity;
        public int user_number;
        public int num;


        public int getUser_number() {
            return user_number;
        }

        public void setUser_number(int user_number) {
            this.user_number = user_number;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public int getStream_id() {
            return stream_id;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public int getLevel() {
            return level;
        }

        public int getNum() {
            return num;
        }

        public String getIdentity() {
            return identity;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public void setStream_id(int stream_id) {
            this.stream_id = stream_id;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setIdentity(String identity) {
            this.identity = identity;
        }

        @Override
        public String toString() {
            // Only user_id, user_nickname and stream_id are printed. The ints are wrapped in
            // single quotes like the strings, so user_id 7 prints as user_id='7'.
            final StringBuilder sb = new StringBuilder("User{");
            sb.append("user_id='").append(user_id).append('\'');
            sb.append(", user_nickname='").append(user_nickname).append('\'');
            sb.append(", stream_id='").append(stream_id).append('\'');
            sb.append('}');
            return sb.toString();
        }
    }

    /**
     * Implements ListItem alongside Serializable; the seat, lock and countdown values are plain
     * storage.
     */
    public static class AnchorListBean implements Serializable, ListItem {
        public int seat;
        /**
         * A String, not a boolean; see isLock.
         */
        public String lock;
        public int countDown;

        /**
         * Always returns 0 whatever seat, lock or countdown hold, so every entry reports the same
         * item type.
         */
        @Override
        public int getItemType() {
            return 0;
        }

        public int getCountDown() {
            return countDown;
        }

        public int getSeat() {
            return seat;
        }

        /**
         * Returns the raw lock String, not a boolean, despite the is-prefix. Callers must compare
         * the text themselves, and null means no value was set.
         */
        public String isLock() {
            return lock;
        }

        public void setCountDown(int countDown) {
            this.countDown = countDown;
        }

        public void setSeat(int seat) {
            this.seat = seat;
        }

        public void setLock(String lock) {
            this.lock = lock;
        }
    }

    /**
     * Mixed types: most values, including ids and gift_num, are Strings, while room_online_count
     * and is_attention are ints. room_auth_flg is a String here but an int in HomeRoomResponse.
     */
    public static class RoomDetailBean implements Serializable {
        public String room_auth_flg;
        public String room_id;
        public String room_type;
        public String room_name;
        public String room_cover;
        public String room_category;
        public String room_background;
        public String room_host_user_id;
        /**
         * An int, so an unset count reads as 0; HomeRoomResponse keeps the same name as a String.
         */
        public int room_online_count;
        public String is_collection;
        public String room_welcome_word;
        public String room_notice_word;
        public String user_avatar;
        public String rtmp_url;
        public String gift_num;
        public String stream_id;
        public String user_id;
        /**
         * An int, unlike is_collection just above, which is a String.
         */
        public int is_attention;

        public String getRoom_auth_flg() {
            return room_auth_flg;
        }

        public String getRoom_id() {
            return room_id;
        }

        public String getRoom_type() {
            return room_type;
        }

        public String getRoom_name() {
            return room_name;
        }

        public String getRoom_cover() {
            return room_cover;
        }

        public String getRoom_category() {
            return room_category;
        }

        public String getRoom_background() {
            return room_background;
        }

        public String getRoom_host_user_id() {
            return room_host_user_id;
        }

        public int getRoom_online_count() {
            return room_online_count;
        }

        public String getIs_collection() {
            return is_collection;
        }

        public String getRoom_welcome_word() {
            return room_welcome_word;
        }

        public String getRoom_notice_word() {
            return room_notice_word;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public String getRtmp_url() {
            return rtmp_url;
        }

        public String getGift_num() {
            return gift_num;
        }

        public String getStream_id() {
            return stream_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public int getIs_attention() {
            return is_attention;
        }

        public void setRoom_auth_flg(String room_auth_flg) {
            this.room_auth_flg = room_auth_flg;
        }

        public void setRoom_id(String room_id) {
            this.room_id = room_id;
        }

        public void setRoom_type(String room_type) {
            this.room_type = room_type;
        }

        public void setRoom_name(String room_name) {
            this.room_name = room_name;
        }

        public void setRoom_cover(String room_cover) {
            this.room_cover = room_cover;
        }

        public void setRoom_category(String room_category) {
            this.room_category = room_category;
        }

        public void setRoom_background(String room_background) {
            this.room_background = room_background;
        }

        public void setRoom_host_user_id(String room_host_user_id) {
            this.room_host_user_id = room_host_user_id;
        }

        public void setRoom_online_count(int room_online_count) {
            this.room_online_count = room_online_count;
        }

        public void setIs_collection(String is_collection) {
            this.is_collection = is_collection;
        }

        public void setRoom_welcome_word(String room_welcome_word) {
            this.room_welcome_word = room_welcome_word;
        }

        public void setRoom_notice_word(String room_notice_word) {
            this.room_notice_word = room_notice_word;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public void setRtmp_url(String rtmp_url) {
            this.rtmp_url = rtmp_url;
        }

        public void setGift_num(String gift_num) {
            this.gift_num = gift_num;
        }

        public void setStream_id(String stream_id) {
            this.stream_id = stream_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setIs_attention(int is_attention) {
            this.is_attention = is_attention;
        }

        @Override
        public String toString() {
            // Covers names, cover, background, type, category, welcome and notice words, online
            // count, host id, rtmp_url, gift_num and stream_id. room_id, room_auth_flg,
            // is_collection, user_avatar, user_id and is_attention are not printed.
            final StringBuilder sb = new StringBuilder("RoomDetailBean{");
            sb.append("room_name='").append(room_name).append('\'');
            sb.append(", room_cover='").append(room_cover).append('\'');
            sb.append(", room_background='").append(room_background).append('\'');
            sb.append(", room_type='").append(room_type).append('\'');
            sb.append(", room_category='").append(room_category).append('\'');
            sb.append(", room_welcome_word='").append(room_welcome_word).append('\'');
            sb.append(", room_notice_word='").append(room_notice_word).append('\'');
            // Printed without quotes because it is an int; the String fields around it are quoted.
            sb.append(", room_online_count=").append(room_online_count);
            sb.append(", room_host_user_id='").append(room_host_user_id).append('\'');
            sb.append(", rtmp_url='").append(rtmp_url).append('\'');
            sb.append(", gift_num='").append(gift_num).append('\'');
            sb.append(", stream_id='").append(stream_id).append('\'');
            sb.append('}');
            return sb.toString();
        }
    }

    /**
     * Holds only an avatar and a nickname, with no id.
     */
    public static class RoomHostUserBean implements Serializable {
        public String user_avatar;
        public String user_nickname;

        public String getUser_avatar() {
            return user_avatar;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        @Override
        public String toString() {
            // Prints both fields, nickname first.
            final StringBuilder sb = new StringBuilder("RoomHostUserBean{");
            sb.append("user_nickname='").append(user_nickname).append('\'');
            sb.append(", user_avatar='").append(user_avatar).append('\'');
            sb.append('}');
            return sb.toString();
        }
    }

    /**
     * Shares avatar, nickname, rich level and microphone status with AnchorBean but has no
     * gift_num or seat_num, and its user_id is a String.
     */
    public static class MicrophoneBean implements Serializable {
        public String user_id;
        public String user_avatar;
        public int microphone_status;
        public String user_nickname;
        public int user_rich_level;

        public int getMicrophone_status() {
            return microphone_status;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public int getUser_rich_level() {
            return user_rich_level;
        }

        public void setMicrophone_status(int microphone_status) {
            this.microphone_status = microphone_status;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public void setUser_rich_level(int user_rich_level) {
            this.user_rich_level = user_rich_level;
        }

        @Override
        public String toString() {
            // Prints all five fields; the two ints appear without quotes.
            final StringBuilder sb = new StringBuilder("MicrophoneBean{");
            sb.append("user_nickname='").append(user_nickname).append('\'');
            sb.append(", user_avatar='").append(user_avatar).append('\'');
            sb.append(", user_rich_level=").append(user_rich_level);
            sb.append(", user_id='").append(user_id).append('\'');
            sb.append(", microphone_status=").append(microphone_status);
            sb.append('}');
            return sb.toString();
        }
    }

    /**
     * user_id and gift_num are ints here, whereas RoomDetailBean.gift_num and
     * MicrophoneBean.user_id are Strings.
     */
    public static class AnchorBean implements Serializable {
        public String user_nickname;
        public String user_avatar;
        public int user_rich_level;
        public int gift_num;
        public int user_id;
        public int microphone_status;
        /**
         * Stored and exposed by getter and setter but not printed by toString.
         */
        public int seat_num;

        public int getGift_num() {
            return gift_num;
        }

        public int getMicrophone_status() {
            return microphone_status;
        }

        public int getSeat_num() {
            return seat_num;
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

        public int getUser_rich_level() {
            return user_rich_level;
        }

        public void setGift_num(int gift_num) {
            this.gift_num = gift_num;
        }

        public void setMicrophone_status(int microphone_status) {
            this.microphone_status = microphone_status;
        }

        public void setSeat_num(int seat_num) {
            this.seat_num = seat_num;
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

        public void setUser_rich_level(int user_rich_level) {
            this.user_rich_level = user_rich_level;
        }

        @Override
        public String toString() {
            // Every field except seat_num is printed.
            final StringBuilder sb = new StringBuilder("AnchorBean{");
            sb.append("user_nickname='").append(user_nickname).append('\'');
            sb.append(", user_avatar='").append(user_avatar).append('\'');
            sb.append(", user_rich_level=").append(user_rich_level);
            sb.append(", gift_num=").append(gift_num);
            sb.append(", user_id=").append(user_id);
            sb.append(", microphone_status=").append(microphone_status);
            sb.append('}');
            return sb.toString();
        }
    }
}
