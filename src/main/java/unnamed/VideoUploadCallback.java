/*
 * The upload manager calls these hooks. uploadSuccess passes the url to the presenter's view,
 * error toasts a retry message, and completed hides loading.
 */
package unnamed;

import com.live.jk.manager.cos.UploadCallback;

/**
 * Hands the uploaded certification video's address to the screen; loading, shown by the screen
 * before the upload, is hidden when it ends.
 */
public class VideoUploadCallback implements UploadCallback {
    public final VideoCertPresenter presenter;

    public VideoUploadCallback(VideoCertPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void start() {
    }

    @Override
    public void uploadSuccess(String url) {
        presenter.view.onVideoInfoSaved(url);
    }

    @Override
    public void error() {
        // Only the toast is shown; the view gets no url, so nothing is saved for a failed upload.
        ToastUtils.show("视频上传失败，请重试");
    }

    @Override
    public void completed() {
        presenter.view.dismissLoading();
    }
}
