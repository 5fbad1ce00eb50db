/*
 * After a successful follow request, shows a toast, sets the dialog user's attention status to 1,
 * and switches the dialog's follow icon to ic_dialog_attention.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.syjy.R;

public class FollowSuccessObserver extends BaseObserver {
    public final RoomPersonDialog target;

    public FollowSuccessObserver(RoomPersonDialog target) {
        this.target = target;
    }

    @Override
    public void success() {
        ToastUtils.show("关注成功");
        RoomPersonDialog.getUserInfo(target).getStatus().setAttention(1);
        RoomPersonDialog.getAttentionIcon(target).setImageResource(R.drawable.ic_dialog_attention);
    }
}
