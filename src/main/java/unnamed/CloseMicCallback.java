/*
 * On success the card's mic button text becomes "开麦", so the same button next offers to open the
 * mic; a failure changes nothing here.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

/**
 * The user card's user's mic was closed.
 */
public class CloseMicCallback extends BaseObserver {
    public final RoomPersonDialog dialog;

    public CloseMicCallback(RoomPersonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void success() {
        ToastUtils.show("已闭麦");
        RoomPersonDialog.getMicText(dialog).setText("开麦");
    }
}
