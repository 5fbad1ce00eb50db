/*
 * Answers the kick request by showing a toast; a failure falls to BaseObserver's own handling.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

/**
 * The user card's user was kicked out of the room.
 */
public class KickCallback extends BaseObserver {
    public final RoomPersonDialog dialog;

    public KickCallback(RoomPersonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void success() {
        ToastUtils.show("已踢出房间");
    }
}
