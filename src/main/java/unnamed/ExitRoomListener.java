/*
 * Confirm-dialog listener for a broadcaster page that moves the user into the room whose id the
 * fragment holds.
 */
package unnamed;

import com.live.jk.broadcaster.views.fragment.BroadcasterChildFragment;
import com.live.jk.manager.room.RoomBaseNew;

/**
 * Leaves the current room once the user confirms, then joins the recommended room of the guide.
 */
public class ExitRoomListener implements ConfirmDialog.ConfirmListener {
    public final BroadcasterChildFragment fragment;

    public ExitRoomListener(BroadcasterChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void confirm() {
        // The current room is left before the join. fragment.roomId is read at confirm time, so a
        // change made after this listener was created is used.
        RoomBaseNew.getInstance().exitRoom();
        RoomBaseNew.getInstance().joinRoom(fragment.roomId);
    }
}
