/*
 * After a successful mute request, shows a toast and switches the dialog's mute icon and label to
 * their unmute state, reaching both views through RoomPersonDialog's static accessors.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.syjy.R;

public class MuteObserver extends BaseObserver {
    public final RoomPersonDialog fragment;

    public MuteObserver(RoomPersonDialog dialog) {
        this.fragment = dialog;
    }

    @Override
    public void success() {
        ToastUtils.show("已禁言成功");
        RoomPersonDialog.getMuteIcon(this.fragment).setImageResource(R.drawable.icon_cancel_mute_dialog);
        RoomPersonDialog.getMuteText(this.fragment).setText("解除禁言");
    }
}
