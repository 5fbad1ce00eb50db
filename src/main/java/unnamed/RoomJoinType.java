/*
 * Turns the server's pair of strings into one constant; the lookup walks all four constants in
 * declaration order.
 */
package unnamed;

/**
 * The four kinds of room a user can join, each named by the server's room_type ("solo" or
 * "multi") and room_category ("video", "audio" or "audio_cp"); they decide which room screen opens.
 */
public enum RoomJoinType {
    ROOM_TYPE_SINGLE_PLAYER_LIVE_VIDEO("solo", "video"),
    ROOM_TYPE_MULTI_PLAYER_LIVE_VIDEO("multi", "video"),
    ROOM_TYPE_MULTI_SPEED_DATING_AUDIO_LIVE("multi", "audio_cp"),
    ROOM_TYPE_MULTI_PLAYER_AUDIO_LIVE("multi", "audio");

    public final String type;
    public final String category;

    RoomJoinType(String type, String category) {
        this.type = type;
        this.category = category;
    }

    /**
     * The kind with this room_type and room_category, or null when no kind has both.
     */
    public static RoomJoinType of(String type, String category) {
        for (RoomJoinType joinType : values()) {
            // Matching is exact and case-sensitive, and a null argument simply fails to match:
            // of("multi", "audio_cp") gives ROOM_TYPE_MULTI_SPEED_DATING_AUDIO_LIVE, while
            // of("solo", "audio") gives null.
            if (joinType.type.equals(type) && joinType.category.equals(category)) {
                return joinType;
            }
        }
        return null;
    }

    /**
     * Same lookup as of, under another name.
     */
    public static RoomJoinType from(String type, String category) {
        return of(type, category);
    }
}
