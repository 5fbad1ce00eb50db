/*
 * Confirms a blacklisting started from the profile screen with a toast; failures are left to
 * BaseObserver.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

/**
 * The answer to blacklisting the profile's user: says so when the server accepted it.
 */
public class AddToBlackListObserver extends BaseObserver {
    public final PersonalPresenter presenter;

    public AddToBlackListObserver(PersonalPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success() {
        ToastUtils.show("拉黑成功");
    }
}
