/*
 * Handles the answer to the room user card's open-mic request. On success it shows a toast and
 * switches the card's mic button to its close label.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

/**
 * The user card's user's mic was opened.
 */
public class OpenMicCallback extends BaseObserver {
    public final RoomPersonDialog dialog;

    public OpenMicCallback(RoomPersonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void success() {
        ToastUtils.show("已开麦");
        RoomPersonDialog.getMicText(dialog).setText("闭麦");
    }
}
