/*
 * Plain data holder for one red packet record, made of public fields with matching getters and
 * setters. Nothing here validates, converts or defaults a value, so callers get back exactly what
 * a setter or a field-filling library stored.
 */
package com.live.jk.message.entity.contact;

/**
 *
 *
 * @describe 红包信息
 */
public class RedPacketBean {
    /**
     * Kept as a String, separate from the int status below; the class never relates the two, so
     * callers must read each one on its own.
     */
    public String bag_status;
    /**
     * Both coin and value are Strings, so any arithmetic or comparison needs the caller to parse
     * them and to handle null or non-numeric text.
     */
    public String coin;
    /**
     * Both time fields are plain int values; no conversion to a date or a time unit happens in
     * this class.
     */
    public int create_time;
    /**
     * An int id that defaults to 0 when never set, so 0 cannot be told apart from a missing value
     * here.
     */
    public int redbag_id;
    public int status;
    public int to_user_id;
    public int update_time;
    public String user_avatar;
    public int user_id;
    public String user_nickname;
    public String value;

    public String getBag_status() {
        return bag_status;
    }

    public String getCoin() {
        return coin;
    }

    public int getCreate_time() {
        return create_time;
    }

    public int getRedbag_id() {
        return redbag_id;
    }

    public int getStatus() {
        return status;
    }

    public int getTo_user_id() {
        return to_user_id;
    }

    public int getUpdate_time() {
        return update_time;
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

    public String getValue() {
        return value;
    }

    public void setBag_status(String bag_status) {
        this.bag_status = bag_status;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setRedbag_id(int redbag_id) {
        this.redbag_id = redbag_id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTo_user_id(int to_user_id) {
        this.to_user_id = to_user_id;
    }

    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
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

    public void setValue(String value) {
        this.value = value;
    }
}
