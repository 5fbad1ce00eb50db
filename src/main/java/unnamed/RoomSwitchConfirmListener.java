package unnamed;

import com.live.jk.manager.room.RoomBaseNew;

/**
 * Once the user confirms, leaves the current room and joins the profile owner's room.
 */
public class RoomSwitchConfirmListener implements ConfirmDialog.ConfirmListener {
    public final RoomJoinClickListener owner;
    public final String roomId;

    public RoomSwitchConfirmListener(RoomJoinClickListener owner, String roomId) {
        this.owner = owner;
        this.roomId = roomId;
    }

    @Override
    public void confirm() {
        RoomBaseNew.getInstance().exitRoom();
        RoomBaseNew.getInstance().joinRoom(roomId);
    }
}
