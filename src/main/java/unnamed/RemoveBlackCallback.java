/*
 * On success the blacklist button's text switches back to the add label; nothing here changes it
 * when the request fails.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

/**
 * The user card's user was taken off the blacklist.
 */
public class RemoveBlackCallback extends BaseObserver {
    public final RoomPersonDialog dialog;

    public RemoveBlackCallback(RoomPersonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void success() {
        ToastUtils.show("已移出黑名单");
        RoomPersonDialog.getBlackText(dialog).setText("加入黑名单");
    }
}
