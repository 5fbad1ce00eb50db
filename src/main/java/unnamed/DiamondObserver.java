/*
 * Wraps a diamond request in the presenter view's loading lifecycle: loading is shown at start and
 * dismissed on completion. onDiamondUpdated is called when the request succeeds, which carries no
 * payload.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

public class DiamondObserver extends BaseObserver {
    public final DiamondPresenter presenter;

    public DiamondObserver(DiamondPresenter presenter) {
        this.presenter = presenter;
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
        presenter.view.onDiamondUpdated();
    }
}
