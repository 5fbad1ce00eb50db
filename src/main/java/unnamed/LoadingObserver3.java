/*
 * Ties a request to its view: start shows the loading indicator, completed hides it, and success
 * hands the content captured at construction to onRequestSuccess.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

public class LoadingObserver3 extends BaseObserver {
    public final ViewPresenter presenter;
    public final String content;

    public LoadingObserver3(ViewPresenter presenter, String content) {
        this.presenter = presenter;
        this.content = content;
    }

    @Override
    public void completed() {
        this.presenter.view.dismissLoading();
    }

    @Override
    public void start() {
        this.presenter.view.showLoading();
    }

    @Override
    public void success() {
        this.presenter.view.onRequestSuccess(this.content);
    }
}
