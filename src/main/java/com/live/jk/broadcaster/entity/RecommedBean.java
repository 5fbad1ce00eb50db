/*
 * Holds one room id, exposed both as a public field and through its getter and setter.
 */
package com.live.jk.broadcaster.entity;

public class RecommedBean {

    public String room_id;

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }
}
