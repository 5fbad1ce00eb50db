/*
 * When the request succeeds, tells the view held by the presenter's host to refresh; other
 * outcomes fall to BaseObserver's own handling.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

public class DataRefreshObserver extends BaseObserver {
    public final ProfilePresenter presenter;

    public DataRefreshObserver(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success() {
        this.presenter.host.view.refresh();
    }
}
