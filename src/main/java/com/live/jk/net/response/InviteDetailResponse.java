/*
 * Holds one record of a value change: the user involved, the action type, a remark, the value, a
 * type and a creation time. getValue adds a sign derived from action_type.
 */
package com.live.jk.net.response;

public class InviteDetailResponse {

    public String action_remark;
    public String action_type;
    public String user_avatar;
    public String user_nickname;
    public String value;
    /**
     * A long, unlike the String fields; an unset value reads as 0.
     */
    public long create_time;
    public String type;
    public String user_id;

    public String getAction_remark() {
        return action_remark;
    }

    public String getAction_type() {
        return action_type;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    /**
     * Picks the prefix with case-sensitive equals on the literal, so a null action_type falls to
     * the last branch. For example, value "5" gives "+5" for "add" and "-5" for "decr"; anything
     * else, including "ADD", gives the fixed fallback text followed by the value. A null value is
     * appended as null.
     */
    public String getValue() {
        if ("add".equals(action_type)) {
            return "+" + value;
        } else if ("decr".equals(action_type)) {
            return "-" + value;
        } else {
            return "未知变动:" + value;
        }
    }

    public long getCreate_time() {
        return create_time;
    }

    public String getType() {
        return type;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setAction_remark(String action_remark) {
        this.action_remark = action_remark;
    }

    public void setAction_type(String action_type) {
        this.action_type = action_type;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

}
