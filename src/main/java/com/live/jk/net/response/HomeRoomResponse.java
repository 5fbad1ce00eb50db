/*
 * Holds one room summary: ids, names, cover and background, counts, host details, anchor and
 * microphone string arrays, an auth flag and label text and colours. Every value is a public field
 * with a getter and setter over the same storage, and toString formats a subset for logging. The
 * online and robot counts are Strings, so callers must parse them before doing arithmetic.
 */
package com.live.jk.net.response;

import java.util.Arrays;
import java.util.List;

public class HomeRoomResponse {

    public String room_id;
    public String room_name;
    public String room_cover;
    public String room_type;
    public String room_category;
    /**
     * A String, unlike RoomDetailBean.room_online_count, which is an int. Integer.parseInt on it
     * throws NumberFormatException for null or non-numeric text.
     */
    public String room_online_count;
    public String room_robot_count;
    public String room_host_user_id;
    /**
     * Plain arrays are stored and returned by reference by the getter and setter, so element
     * changes through either are seen by this object.
     */
    public String[] anchor;
    public String[] microphone;
    public String room_host_user_avatar;
    public String room_host_user_nickname;
    public String room_background;
    public String user_nickname;
    public String user_avatar;
    /**
     * An int here, while RoomDetailBean.room_auth_flg is a String; an unset value reads as 0.
     */
    public int room_auth_flg;

    public String room_label;
    public String room_label_text;
    /**
     * Stored and returned by reference; null until set.
     */
    public List<String> room_label_colors;

    public String getRoom_id() {
        return room_id;
    }

    public String getRoom_name() {
        return room_name;
    }

    public String getRoom_cover() {
        return room_cover;
    }

    public String getRoom_type() {
        return room_type;
    }

    public String getRoom_category() {
        return room_category;
    }

    public String getRoom_online_count() {
        return room_online_count;
    }

    public String getRoom_robot_count() {
        return room_robot_count;
    }

    public String getRoom_host_user_id() {
        return room_host_user_id;
    }

    public String[] getAnchor() {
        return anchor;
    }

    public String[] getMicrophone() {
        return microphone;
    }

    public String getRoom_host_user_avatar() {
        return room_host_user_avatar;
    }

    public String getRoom_host_user_nickname() {
        return room_host_user_nickname;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setRoom_name(String room_name) {
        this.room_name = room_name;
    }

    public void setRoom_cover(String room_cover) {
        this.room_cover = room_cover;
    }

    public void setRoom_type(String room_type) {
        this.room_type = room_type;
    }

    public void setRoom_category(String room_category) {
        this.room_category = room_category;
    }

    public void setRoom_online_count(String room_online_count) {
        this.room_online_count = room_online_count;
    }

    public void setRoom_robot_count(String room_robot_count) {
        this.room_robot_count = room_robot_count;
    }

    public void setRoom_host_user_id(String room_host_user_id) {
        this.room_host_user_id = room_host_user_id;
    }

    public void setAnchor(String[] anchor) {
        this.anchor = anchor;
    }

    public void setMicrophone(String[] microphone) {
        this.microphone = microphone;
    }

    public void setRoom_host_user_avatar(String room_host_user_avatar) {
        this.room_host_user_avatar = room_host_user_avatar;
    }

    public void setRoom_host_user_nickname(String room_host_user_nickname) {
        this.room_host_user_nickname = room_host_user_nickname;
    }

    public String getRoom_background() {
        return room_background;
    }

    public void setRoom_background(String room_background) {
        this.room_background = room_background;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public int getRoom_auth_flg() {
        return room_auth_flg;
    }

    public void setRoom_auth_flg(int room_auth_flg) {
        this.room_auth_flg = room_auth_flg;
    }

    public String getRoom_label() {
        return room_label;
    }

    public void setRoom_label(String room_label) {
        this.room_label = room_label;
    }

    public String getRoom_label_text() {
        return room_label_text;
    }

    public void setRoom_label_text(String room_label_text) {
        this.room_label_text = room_label_text;
    }

    public List<String> getRoom_label_colors() {
        return room_label_colors;
    }

    public void setRoom_label_colors(List<String> room_label_colors) {
        this.room_label_colors = room_label_colors;
    }

    @Override
    public String toString() {
        // Prints ids, names, cover, type, category, both counts, host id, both arrays and the host
        // avatar and nickname. room_background, the user fields, room_auth_flg and the label
        // fields are left out.
        final StringBuilder sb = new StringBuilder("HomeRoomResponse{");
        sb.append("room_id='").append(room_id).append('\'');
        sb.append(", room_name='").append(room_name).append('\'');
        sb.append(", room_cover='").append(room_cover).append('\'');
        sb.append(", room_type='").append(room_type).append('\'');
        sb.append(", room_category='").append(room_category).append('\'');
        sb.append(", room_online_count='").append(room_online_count).append('\'');
        sb.append(", room_robot_count='").append(room_robot_count).append('\'');
        sb.append(", room_host_user_id='").append(room_host_user_id).append('\'');
        // Arrays.toString lists the elements, so {"3","8"} prints as [3, 8] and a null array
        // prints as null. Appending the array directly would print only its type and hash.
        sb.append(", anchor=").append(Arrays.toString(anchor));
        sb.append(", microphone=").append(Arrays.toString(microphone));
        sb.append(", room_host_user_avatar='").append(room_host_user_avatar).append('\'');
        sb.append(", room_host_user_nickname='").append(room_host_user_nickname).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
