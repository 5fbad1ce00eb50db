/*
 * Presenter that checks the selected photos before upload: a null list or fewer than five photos
 * shows a prompt and stops, and otherwise the whole list goes to the upload manager.
 */
package unnamed;

import com.live.jk.manager.cos.CosManager;
import com.live.jk.mine.views.activity.PhotoCertActivity;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class PhotoCertPresenter extends BasePresenter<PhotoCertActivity>
        implements PhotoCertContract {
    public PhotoCertPresenter(PhotoCertActivity view) {
        super(view);
    }

    public void uploadPhotos(List<LocalMedia> medias) {
        if (medias == null) {
            ToastUtils.show("请先添加照片信息");
            return;
        }
        if (medias.size() < 5) {
            ToastUtils.show("当前照片不足5张，请补充更多照片");
            return;
        }
        // PhotoUploadCallback receives this presenter and handles the upload outcome.
        CosManager.getInstance().upload(medias, new PhotoUploadCallback(this));
    }
}
