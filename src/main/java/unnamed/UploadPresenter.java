/*
 * commitUpload maps the video flag to the type string and sends only url through
 * ApiFactory.uploadVideoImg. The anonymous observer toasts on success and hides the view's loading
 * on completion.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.UploadVideoImgResponse;

/**
 * Presenter of the photo and video upload screens: an uploaded file's address is saved to the
 * profile through anchor/upload_video_img, as type "img" or "video".
 */
public class UploadPresenter extends BasePresenter<PresenterView> {

    public UploadPresenter(PresenterView view) {
        super(view);
    }

    /**
     * objectKey and fileName name the uploaded file; only its address is sent.
     */
    public void commitUpload(String objectKey, String fileName, String url, boolean video) {
        ApiFactory.getInstance().uploadVideoImg(url, video ? "video" : "img", new BaseEntityObserver<UploadVideoImgResponse>() {
            @Override
            public void success(UploadVideoImgResponse data) {
                ToastUtils.show("上传成功");
            }

            @Override
            public void completed() {
                // Loading is never shown in this presenter; completed only hides what the screen
                // showed before calling commitUpload.
                view.dismissLoading();
            }
        });
    }
}
