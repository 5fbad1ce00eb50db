/*
 * Models a seat-request queue: the total queue length, the current user's place in it, and the
 * queued users as a list of ListBean entries. The outer accessors expose the count under the name
 * getCount/setCount while the field itself is queue_count.
 */
package com.live.jk.home.entity;

import java.util.List;

public class UpSeatListBean {
    public int queue_count;
    /**
     * The position is kept as text, not an int, so a caller needing arithmetic must parse it and
     * handle a value that is null or not numeric.
     */
    public String cur_queue_position;
    public List<ListBean> list;

    /**
     * Returns queue_count; the accessor pair is named Count, so code using bean naming finds a
     * count property and not queue_count.
     */
    public int getCount() {
        return queue_count;
    }

    public String getCur_queue_position() {
        return cur_queue_position;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setCount(int queue_count) {
        this.queue_count = queue_count;
    }

    public void setCur_queue_position(String cur_queue_position) {
        this.cur_queue_position = cur_queue_position;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One queued user, with the same five fields as ApplyUpSeatBean but as a separate nested type,
     * so the two are not interchangeable without copying field by field.
     */
    public static class ListBean {
        public String user_avatar;
        public String user_nickname;
        public String level;
        public String user_gender;
        public int user_id;

        public String getLevel() {
            return level;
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

        public void setLevel(String level) {
            this.level = level;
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
    }
}
