/*
 * Request observer for removing one list entry: it shows loading on start, hides it on completion,
 * and on success removes the row at the stored index.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

public class LoadingObserver extends BaseObserver {
    public final BlackListPresenter presenter;
    public final int index;

    public LoadingObserver(BlackListPresenter presenter, int index) {
        this.presenter = presenter;
        // index is the row position fixed at creation and passed unchanged to removeItem.
        this.index = index;
    }

    @Override
    public void start() {
        presenter.view.showLoading();
    }

    @Override
    public void completed() {
        presenter.view.dismissLoading();
    }

    @Override
    public void success() {
        presenter.view.removeItem(index);
    }
}
