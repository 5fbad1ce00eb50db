/*
 * Drives the real-name screen. loadIdentity fetches the check's state and shows it; submit checks
 * the input and uploads both pictures through CosManager; send posts the finished form and then
 * reloads the state.
 */
package unnamed;

import android.text.TextUtils;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.manager.cos.CosManager;
import com.live.jk.manager.cos.UploadCallback;
import com.live.jk.name_auth.entity.IdentityResponse;
import com.live.jk.name_auth.view.NameAuthActivity;
import com.live.jk.net.ApiFactory;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the state of the real-name check (live_user/get_identity) and sends one
 * (live_user/sub_identity) with the ID number: the two ID card pictures are uploaded first.
 */
public class NameAuthPresenter extends BasePresenter<NameAuthActivity> {

    public NameAuthPresenter(NameAuthActivity view) {
        super(view);
    }

    public void loadIdentity() {
        ApiFactory.getInstance().getIdentityResponse(new BaseEntityObserver<IdentityResponse>() {
            @Override
            public void success(IdentityResponse data) {
                view.showIdentity(data);
            }
        });
    }

    /**
     * The name and both pictures are required; the first one missing is asked for.
     */
    public void submit(String realName, String idCard, LocalMedia front, LocalMedia back) {
        if (TextUtils.isEmpty(realName)) {
            ToastUtils.show("请输入真实姓名");
            return;
        }
        if (front == null || back == null) {
            ToastUtils.show("请上传身份证正反面照片");
            return;
        }
        // The front goes first and the back second, which is the order in which uploadSuccess
        // reads the URLs back.
        List<LocalMedia> medias = new ArrayList<>();
        medias.add(front);
        medias.add(back);
        CosManager.getInstance().upload(medias, new UploadCallback() {
            @Override
            public void start() {
                // The loading indicator appears when the upload starts and is hidden in completed;
                // send's own request shows no indicator.
                view.showLoading();
            }

            @Override
            public void uploadSuccess(String url) {
                // The uploader hands back one string of comma-joined URLs in upload order; for
                // example, "a.jpg,b.jpg" gives a.jpg as the front and b.jpg as the back.
                String[] urls = url.split(",");
                send(realName, idCard, urls[0], urls[1]);
            }

            @Override
            public void error() {
                ToastUtils.show("图片上传失败，请重试");
            }

            @Override
            public void completed() {
                view.dismissLoading();
            }
        });
    }

    public void send(String realName, String idCard, String frontUrl, String backUrl) {
        // The first argument is always "1". On success the state is loaded again, so the screen
        // shows the check it just sent.
        ApiFactory.getInstance().submitIdentity("1", realName, idCard, frontUrl, backUrl, new BaseObserver() {
            @Override
            public void success() {
                ToastUtils.show("提交成功，请等待审核");
                loadIdentity();
            }
        });
    }
}
