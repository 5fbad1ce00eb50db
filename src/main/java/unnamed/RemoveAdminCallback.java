/*
 * On success the manager button's text switches back to the set-admin label; nothing here changes
 * it when the request fails.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

/**
 * The user card's user is no longer a room admin.
 */
public class RemoveAdminCallback extends BaseObserver {
    public final RoomPersonDialog dialog;

    public RemoveAdminCallback(RoomPersonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void success() {
        ToastUtils.show("已取消管理员");
        RoomPersonDialog.getManagerText(dialog).setText("设为管理");
    }
}
