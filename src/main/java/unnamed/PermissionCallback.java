package unnamed;

public class PermissionCallback implements PermissionRequest.PermissionListener {
    public final SplashPresenter presenter;

    public PermissionCallback(SplashPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDenied() {
        presenter.view.showPermissionDenied();
    }

    @Override
    public void onGranted() {
        presenter.start();
    }
}
