/*
 * Checks RoomJoinType.of as a plain mapping from a room_type and room_category pair to a kind,
 * with no Android runner needed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/**
 * The room kind of a room_type and room_category pair decides the screen a join opens (J12).
 */
public class RoomJoinTypeTest {

    @Test
    public void eachPairOfTheServerNamesItsKind() {
        assertEquals(RoomJoinType.ROOM_TYPE_SINGLE_PLAYER_LIVE_VIDEO, RoomJoinType.of("solo", "video"));
        assertEquals(RoomJoinType.ROOM_TYPE_MULTI_PLAYER_LIVE_VIDEO, RoomJoinType.of("multi", "video"));
        assertEquals(RoomJoinType.ROOM_TYPE_MULTI_SPEED_DATING_AUDIO_LIVE, RoomJoinType.of("multi", "audio_cp"));
        assertEquals(RoomJoinType.ROOM_TYPE_MULTI_PLAYER_AUDIO_LIVE, RoomJoinType.of("multi", "audio"));
    }

    @Test
    public void unknownOrMissingPairHasNoKind() {
        // solo with audio is not a mapped pair, and a null on either side also gives null rather
        // than an exception.
        assertNull(RoomJoinType.of("solo", "audio"));
        assertNull(RoomJoinType.of(null, "video"));
        assertNull(RoomJoinType.of("multi", null));
    }
}
