/*
 * Checks that all three pictures were chosen, then uploads them through CosManager in the order
 * front, back, in hand. The upload callbacks drive the loading indicator, the toasts and the
 * screen's result.
 */
package unnamed;

import com.live.jk.manager.cos.CosManager;
import com.live.jk.manager.cos.UploadCallback;
import com.live.jk.mine.views.activity.IdCardCertActivity;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Uploads the three ID card pictures (front, back, in hand) and hands their addresses back.
 */
public class IdCardCertPresenter extends BasePresenter<IdCardCertActivity> {

    public IdCardCertPresenter(IdCardCertActivity view) {
        super(view);
    }

    /**
     * Each picture is required; the first one missing is asked for and nothing is uploaded.
     */
    public void submitIdCard(LocalMedia front, LocalMedia back, LocalMedia inHand) {
        // The checks run in front, back, in-hand order, so with several pictures missing only the
        // first one is named.
        if (front == null) {
            ToastUtils.show("请上传身份证正面照");
            return;
        }
        if (back == null) {
            ToastUtils.show("请上传身份证反面照");
            return;
        }
        if (inHand == null) {
            ToastUtils.show("请上传手持身份证照");
            return;
        }
        // The list order is the order handed to the upload.
        List<LocalMedia> medias = new ArrayList<>();
        medias.add(front);
        medias.add(back);
        medias.add(inHand);
        CosManager.getInstance().upload(medias, new UploadCallback() {
            @Override
            public void start() {
                view.showLoading();
            }

            @Override
            public void uploadSuccess(String url) {
                ToastUtils.show("已保存身份证信息");
                // uploadSuccess gets one url string, which goes to finishWithPath as is.
                view.finishWithPath(url);
            }

            @Override
            public void error() {
                // Only a toast appears here; the loading indicator is hidden in completed, not in
                // this method.
                ToastUtils.show("上传失败，请重试");
            }

            @Override
            public void completed() {
                // Hides the loading indicator shown in start.
                view.dismissLoading();
            }
        });
    }
}
