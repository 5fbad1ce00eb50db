/*
 * When the request succeeds, shows a toast confirming the admin role was set and switches the
 * dialog's manager text to the 解除管理 (remove admin) label.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

public class AdminRoleObserver extends BaseObserver {

    public final RoomPersonDialog target;

    public AdminRoleObserver(RoomPersonDialog roomPersonDialog) {
        this.target=roomPersonDialog;
    }

    @Override
    public void success() {
        ToastUtils.show("设置管理角色成功");
        RoomPersonDialog.getManagerText(target).setText("解除管理");
    }
}
