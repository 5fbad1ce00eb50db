/*
 * Request callback that shows the view's loading indicator when the request starts, hides it when
 * the request completes, and on success displays the fixed message given at construction.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

public class ShowResultObserver extends BaseObserver {
    public final PresenterView2 presenter;

    public final String message;

    public ShowResultObserver(PresenterView2 presenter, String message) {
        this.presenter = presenter;
        this.message = message;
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
        presenter.view.showMessage(message);
    }
}
