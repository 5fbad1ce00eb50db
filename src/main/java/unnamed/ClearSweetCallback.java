/*
 * Only success is handled, so a failed request leaves the card open and shows no toast from here.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

/**
 * The user card's user's heart value was cleared: says so and closes the card.
 */
public class ClearSweetCallback extends BaseObserver {
    public final RoomPersonDialog dialog;

    public ClearSweetCallback(RoomPersonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void success() {
        ToastUtils.show("清空心动值成功");
        dialog.dismiss();
    }
}
