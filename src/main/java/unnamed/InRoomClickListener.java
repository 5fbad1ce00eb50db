/*
 * On each tap, compares the room the profile's user is in with the room RoomBaseNew currently
 * holds. It joins at once when no room is held or the two ids match; only a different current room
 * brings up the ConfirmDialog.
 */
package unnamed;

import android.view.View;

import com.live.jk.broadcaster.views.activity.PersonalActivity;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.net.response.PersonalResponse;

/**
 * Joins the room the profile's user is in; when the user is in another room already, asks first
 * and leaves it.
 */
public class InRoomClickListener implements View.OnClickListener {
    public final PersonalActivity activity;
    public final PersonalResponse response;

    public InRoomClickListener(PersonalActivity activity, PersonalResponse response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public void onClick(View v) {
        String roomId = response.getDetail().getUser_enter_room_id();
        String currentRoomId = RoomBaseNew.getInstance().getRoomId();
        // A null current room means none is joined, and an equal id just joins the same room
        // again; roomId itself must be non-null, or equals throws.
        if (currentRoomId == null || roomId.equals(currentRoomId)) {
            RoomBaseNew.getInstance().joinRoom(roomId);
        } else {
            ConfirmDialog dialog = new ConfirmDialog(activity);
            dialog.setMessage("是否退出当前房间?");
            dialog.setConfirmListener(() -> {
                // The exit runs first and then the join to the profile user's room, and both run
                // only when the dialog is confirmed.
                RoomBaseNew.getInstance().exitRoom();
                RoomBaseNew.getInstance().joinRoom(roomId);
            });
            dialog.show();
        }
    }
}
