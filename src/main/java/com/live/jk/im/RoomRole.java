/*
 * The declaration order sets the rank through ordinal, so reordering the constants changes what
 * compare returns.
 */
package com.live.jk.im;

/**
 * A user's role in a room, highest first. The server names them by identity: "house_admin" the
 * owner, "admin" a manager, anything else the audience.
 */
public enum RoomRole {
    ROOM_OWNER,
    ROOM_MANAGER,
    ROOM_AUDIENCE;

    /**
     * Whether a viewer with role outranks the user whose identity is given, so may manage them.
     */
    public static boolean compare(String identity, RoomRole role) {
        RoomRole other;
        if ("house_admin".equals(identity)) {
            other = ROOM_OWNER;
        } else if ("admin".equals(identity)) {
            other = ROOM_MANAGER;
        } else {
            other = ROOM_AUDIENCE;
        }
        // Example: a manager against "admin" gives 1 < 1, false; the owner against "admin" gives 0
        // < 1, true. A null or unknown identity counts as audience, and equal ranks never outrank
        // each other.
        return role.ordinal() < other.ordinal();
    }
}
