/*
 * Routes the result of a permission request to the splash presenter: a denial goes to the
 * presenter's view, and a grant starts the presenter.
 */
package unnamed;

public class PermissionCallback implements com.blankj.utilcode.util.PermissionUtils.SimpleCallback {
    public final SplashPresenter presenter;

    public PermissionCallback(SplashPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDenied() {
        presenter.view.onPermissionDenied();
    }

    @Override
    public void onGranted() {
        presenter.start();
    }
}
