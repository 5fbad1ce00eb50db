/*
 * Confirm action that joins a room and then deletes the room_id preference.
 */
package unnamed;

import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.manager.room.RoomBaseNew;

public class JoinRoomConfirmListener implements ConfirmDialog.ConfirmListener {
    public final MainActivity activity;

    public JoinRoomConfirmListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void confirm() {
        String roomId = RoomBaseNew.getInstance().getRoomId();
        RoomBaseNew.getInstance()
                .joinRoom(SpConfigHelper.getInstance().prefs.getString("room_id", roomId));
        SpConfigHelper.getInstance().removeKeyFrom(activity, "room_id");
    }
}
