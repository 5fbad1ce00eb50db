/*
 * After a successful unfollow from the user card, shows a toast, marks the cached user status as
 * not followed and swaps the follow icon.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.syjy.R;

/**
 * The user card's user was unfollowed: the status and the follow icon show it.
 */
public class AttentionCallback extends BaseObserver {
    public final RoomPersonDialog dialog;

    public AttentionCallback(RoomPersonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void success() {
        ToastUtils.show("取消关注成功");
        // Attention 0 keeps the cached status in step with the icon.
        RoomPersonDialog.getUserInfo(dialog).getStatus().setAttention(0);
        RoomPersonDialog.getAttentionIcon(dialog).setImageResource(R.drawable.ic_dialog_unattention);
    }
}
