/*
 * Adds no behaviour of its own. Its one constructor passes context, user, role, micListener and
 * seatPosition to RoomPersonDialog, with null as the fifth argument and the fixed mode "0".
 */
package unnamed;

import android.content.Context;

import com.live.jk.im.RoomRole;
import com.live.jk.net.response.RoomUserInfoResponse;

/**
 * The user card of a video room: the room user card without the seat-down and heart choices
 * (room mode "0"), whose mic, kick and gift actions go to micListener.
 */
public class UserInfoDialog extends RoomPersonDialog {

    public UserInfoDialog(Context context, RoomUserInfoResponse userInfo, RoomRole roomRole, MicControlListener micListener, int seatPosition) {
        super(context, userInfo, roomRole, micListener, null, seatPosition, "0");
    }
}
