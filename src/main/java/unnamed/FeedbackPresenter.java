/*
 * Presenter for the feedback form. It checks the text, uploads any picked pictures through
 * CosManager, and then posts the content, contact and picture address in one request. With no
 * pictures the post goes out at once with an empty address string. With pictures, the post starts
 * only from the upload's success callback. Each step shows loading in start and dismisses it in
 * completed.
 */
package unnamed;

import android.text.TextUtils;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.manager.cos.CosManager;
import com.live.jk.manager.cos.UploadCallback;
import com.live.jk.mine.views.activity.FeedbackActivity;
import com.live.jk.net.ApiFactory;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * Sends feedback (live_user/feedback); picked pictures are uploaded first and go as their
 * addresses.
 */
public class FeedbackPresenter extends BasePresenter<FeedbackActivity> {

    public FeedbackPresenter(FeedbackActivity view) {
        super(view);
    }

    /**
     * An empty text is refused before anything is sent.
     */
    public void commit(String content, String contact, List<LocalMedia> images) {
        // Only the content is required. The contact is sent as given, even when it is empty.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show("请输入反馈内容");
            return;
        }
        // images must not be null. An empty list skips the upload and sends an empty string in its
        // place.
        if (images.isEmpty()) {
            send(content, contact, "");
            return;
        }
        // send is chained from uploadSuccess, so a failed upload never posts the form.
        CosManager.getInstance().upload(images, new UploadCallback() {
            @Override
            public void start() {
                view.showLoading();
            }

            @Override
            public void uploadSuccess(String url) {
                // The single url string from the upload is passed unchanged as the images field.
                send(content, contact, url);
            }

            @Override
            public void error() {
                // Only a toast shows. Nothing is sent and the form stays as it was, so committing
                // again retries the upload.
                ToastUtils.show("图片上传失败，请重试");
            }

            @Override
            public void completed() {
                view.dismissLoading();
            }
        });
    }

    public void send(String content, String contact, String images) {
        ApiFactory.getInstance().feedback(content, contact, images, new BaseObserver() {
            @Override
            public void start() {
                view.showLoading();
            }

            @Override
            public void success() {
                ToastUtils.show("提交成功，感谢您的反馈");
                // The screen is told only after success, and after the toast.
                view.onFeedbackSent();
            }

            @Override
            public void completed() {
                view.dismissLoading();
            }
        });
    }
}
