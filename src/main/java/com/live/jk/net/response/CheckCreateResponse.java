/*
 * Tells the create screen what the user may open and whether a room already exists. The permission
 * list drives hasPermission and getFirsPermission. Each of them turns a room_type and
 * room_category pair into a RoomJoinType through RoomJoinType.of. The room_id, room_type and
 * room_category fields describe an existing room only when room_open_flg is not "N".
 */
package com.live.jk.net.response;

import java.io.Serializable;
import java.util.List;

import unnamed.RoomJoinType;

/**
 * The answer of live_room/check_open_room: the kinds of room the user may open (permission) and,
 * when the user already has a room, room_open_flg with that room's id, type and category. "N" in
 * room_open_flg means no room is open yet. Passed to CreateRoomActivity as an Intent extra.
 */
public class CheckCreateResponse implements Serializable {

    public String room_open_flg;
    public String room_id;
    public String room_type;
    public String room_category;
    /**
     * Each room kind the user may open, as a room_type and room_category pair.
     */
    public List<Permission> permission;

    public String getRoom_open_flg() {
        return room_open_flg;
    }

    public String getRoom_id() {
        return room_id;
    }

    public String getRoom_type() {
        return room_type;
    }

    public String getRoom_category() {
        return room_category;
    }

    /**
     * Whether the user may open a room of any kind.
     */
    public boolean hasPermission() {
        // Checks only whether the list is empty. If the key is missing and the list is null, this
        // throws NullPointerException.
        return !permission.isEmpty();
    }

    /**
     * Whether the user may open a room of the given kind.
     */
    public boolean hasPermission(RoomJoinType type) {
        // Scans in server order and returns true at the first pair that maps to the requested
        // type. An empty list returns false.
        for (Permission p : permission) {
            if (RoomJoinType.of(p.room_type, p.room_category) == type) {
                return true;
            }
        }
        return false;
    }

    /**
     * The first kind the server lists, used as the create screen's default.
     */
    public RoomJoinType getFirsPermission() {
        // Needs at least one entry, because an empty list throws IndexOutOfBoundsException here.
        // Call hasPermission() first to avoid it.
        Permission first = permission.get(0);
        return RoomJoinType.of(first.room_type, first.room_category);
    }

    /**
     * One room kind, e.g. room_type "multi" with room_category "audio".
     */
    public static class Permission implements Serializable {

        /**
         * Both values stay raw strings, and only RoomJoinType.of maps them to a room kind.
         */
        public String room_type;
        public String room_category;
    }
}
