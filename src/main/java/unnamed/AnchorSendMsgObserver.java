/*
 * Confirms a greeting sent from the profile screen with a toast; only success is handled here.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

/**
 * The answer to a greeting sent to the profile's user: says so when the server accepted it.
 */
public class AnchorSendMsgObserver extends BaseObserver {
    public final PersonalPresenter presenter;

    public AnchorSendMsgObserver(PersonalPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success() {
        ToastUtils.show("打招呼成功");
    }
}
