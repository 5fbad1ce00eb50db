/*
 * Carries one leaderboard row: a score value, the related user's id, nickname, avatar and level.
 * Value equality spans all five fields, so two rows match only when every one of them matches. The
 * class is Serializable, so rows can be passed or stored as a serialized whole.
 */
package com.live.jk.home.entity;

import java.io.Serializable;
import java.util.Objects;

public class BillBoardBean implements Serializable {

    public int value;
    public int relevance_user_id;
    public String user_nickname;
    public String user_avatar;
    public int level;

    public int getLevel() {
        return level;
    }

    public int getRelevance_user_id() {
        return relevance_user_id;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public int getValue() {
        return value;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setRelevance_user_id(int relevance_user_id) {
        this.relevance_user_id = relevance_user_id;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public void setValue(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BillBoardBean)) return false;
        BillBoardBean that = (BillBoardBean) o;
        return getValue() == that.getValue() &&
                getRelevance_user_id() == that.getRelevance_user_id() &&
                getLevel() == that.getLevel() &&
                Objects.equals(getUser_nickname(), that.getUser_nickname()) &&
                Objects.equals(getUser_avatar(), that.getUser_avatar());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getValue(), getRelevance_user_id(), getUser_nickname(), getUser_avatar(), getLevel());
    }
}
