/*
 * Confirm-dialog listener for the chat screen that moves the user into the room whose id the chat
 * activity holds.
 */
package unnamed;

import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.message.views.activity.MessageSessionActivity;

/**
 * After confirmation, leaves the current room and joins the chat peer's room.
 */
public class ExitRoomConfirmListener implements ConfirmDialog.ConfirmListener {
    public final MessageSessionActivity activity;

    public ExitRoomConfirmListener(MessageSessionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void confirm() {
        // The current room is left first, then the join starts. roomId is read when the user
        // confirms, not when the listener is made.
        RoomBaseNew.getInstance().exitRoom();
        RoomBaseNew.getInstance().joinRoom(activity.roomId);
    }
}
