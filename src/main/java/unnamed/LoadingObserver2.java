/*
 * Request observer that drives the presenter's view: it shows loading in start(), hides it in
 * completed(), and on success passes the lat and lng it was built with to updateSuccess.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

public class LoadingObserver2 extends BaseObserver {
    public final PresenterView2 presenter;
    public final String lat;
    public final String lng;

    public LoadingObserver2(PresenterView2 presenter,String lat, String lng) {
        this.presenter = presenter;
        this.lat = lat;
        this.lng = lng;
    }

    @Override
    public void success() {
        presenter.view.updateSuccess(lat,lng);
    }

    @Override
    public void start() {
        presenter.view.showLoading();
    }

    @Override
    public void completed() {
        presenter.view.dismissLoading();
    }
}
