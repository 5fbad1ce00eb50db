/*
 * Bridges an upload's lifecycle to an upload presenter: start shows the presenter view's loading
 * indicator and error hides it. Success passes the stored object key, the file name and the
 * returned URL to commitUpload.
 */
package unnamed;

import com.live.jk.manager.cos.UploadCallback;

public class CosUploadCallback implements UploadCallback {
    public final UploadPresenter presenter;
    public final String objectKey;
    public final String fileName;

    public CosUploadCallback(UploadPresenter presenter, String objectKey, String fileName) {
        this.presenter = presenter;
        this.objectKey = objectKey;
        this.fileName = fileName;
    }

    @Override
    public void uploadSuccess(String url) {
        presenter.commitUpload(objectKey, fileName, url, false);
    }

    @Override
    public void start() {
        presenter.view.showLoading();
    }

    @Override
    public void completed() {}

    @Override
    public void error() {
        presenter.view.dismissLoading();
    }
}
