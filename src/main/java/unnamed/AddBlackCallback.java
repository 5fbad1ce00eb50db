/*
 * On success, shows a confirmation toast and replaces the text of the user card's blacklist
 * button.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

/**
 * The user card's user was put on the blacklist.
 */
public class AddBlackCallback extends BaseObserver {
    public final RoomPersonDialog dialog;

    public AddBlackCallback(RoomPersonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void success() {
        ToastUtils.show("已加入黑名单");
        RoomPersonDialog.getBlackText(dialog).setText("移出黑名单");
    }
}
