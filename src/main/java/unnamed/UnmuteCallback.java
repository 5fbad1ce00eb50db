/*
 * On success it toasts 已解除禁言 and sets the dialog's mute label back to 禁言 through
 * RoomPersonDialog.getMuteText. A failure changes nothing here.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

/**
 * The user card's user may chat again.
 */
public class UnmuteCallback extends BaseObserver {
    public final RoomPersonDialog dialog;

    public UnmuteCallback(RoomPersonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void success() {
        ToastUtils.show("已解除禁言");
        RoomPersonDialog.getMuteText(dialog).setText("禁言");
    }
}
