package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

/**
 * The answer to reporting a user from the room user card: says so and closes the card.
 */
public class RoomReportObserver extends BaseObserver {
    public final RoomPersonDialog dialog;

    public RoomReportObserver(RoomPersonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void success() {
        ToastUtils.show("举报成功");
        dialog.dismiss();
    }
}
