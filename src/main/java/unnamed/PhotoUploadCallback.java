/*
 * Drives the certification screen through one photo upload: start shows loading, uploadSuccess
 * passes the returned address to setCertPath, and completed hides loading again.
 */
package unnamed;

import com.live.jk.manager.cos.UploadCallback;

/**
 * Shows loading while the certification photos upload and hands their address to the screen.
 */
public class PhotoUploadCallback implements UploadCallback {
    public final PhotoCertPresenter presenter;

    public PhotoUploadCallback(PhotoCertPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void start() {
        presenter.view.showLoading();
    }

    @Override
    public void uploadSuccess(String url) {
        presenter.view.setCertPath(url);
    }

    @Override
    public void error() {
        // The certificate path is left as it was, so the user can upload again.
        ToastUtils.show("照片上传失败，请重试");
    }

    @Override
    public void completed() {
        presenter.view.dismissLoading();
    }
}
