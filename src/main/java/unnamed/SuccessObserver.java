/*
 * Network observer that, on success, tells the connect presenter's view that the connection
 * succeeded.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

public class SuccessObserver extends BaseObserver {
    public final ConnectPresenter presenter;

    public SuccessObserver(ConnectPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success() {
        presenter.view.onConnected();
    }
}
