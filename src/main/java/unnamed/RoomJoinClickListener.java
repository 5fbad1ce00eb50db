/*
 * Click handler that joins the room whose id comes from the response detail; it joins at once when
 * no room is active or the same room is active, and otherwise asks for confirmation first.
 */
package unnamed;

import android.view.View;

import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.net.response.PersonalResponse;

public class RoomJoinClickListener implements View.OnClickListener {
    public final PersonalInfoBinder owner;
    public final PersonalResponse response;

    public RoomJoinClickListener(PersonalInfoBinder owner, PersonalResponse response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public void onClick(View v) {
        // 结果未使用
        SpConfigHelper.getInstance().prefs.getString("audio_room_id", "");
        String roomId = response.getDetail().getUser_enter_room_id();
        // A null current id means there is no room to leave; a null roomId from the response would
        // throw in equals.
        if (null == RoomBaseNew.getInstance().getRoomId()
                || roomId.equals(RoomBaseNew.getInstance().getRoomId())) {
            RoomBaseNew.getInstance().joinRoom(roomId);
        } else {
            ConfirmDialog dialog = new ConfirmDialog(owner.fragment.getContext());
            dialog.setMessage("是否退出当前房间?");
            // RoomSwitchConfirmListener receives this listener and the target id and handles the
            // switch once the user confirms.
            dialog.setConfirmListener(new RoomSwitchConfirmListener(this, roomId));
            dialog.show();
        }
    }
}
