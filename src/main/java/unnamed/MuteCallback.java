/*
 * Handles the answer to the room user card's mute request. On success it shows a toast and
 * switches the card's mute button to its undo label.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

/**
 * The user card's user was muted in the room chat.
 */
public class MuteCallback extends BaseObserver {
    public final RoomPersonDialog dialog;

    public MuteCallback(RoomPersonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void success() {
        ToastUtils.show("已禁言");
        RoomPersonDialog.getMuteText(dialog).setText("解除禁言");
    }
}
