/*
 * On success, shows a confirmation toast and replaces the text of the user card's manager button.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

/**
 * The user card's user was made a room admin.
 */
public class AddAdminCallback extends BaseObserver {
    public final RoomPersonDialog dialog;

    public AddAdminCallback(RoomPersonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void success() {
        ToastUtils.show("已设为管理员");
        RoomPersonDialog.getManagerText(dialog).setText("取消管理");
    }
}
