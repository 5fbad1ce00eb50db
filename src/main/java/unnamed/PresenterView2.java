/*
 * Each update method sends the same twelve-argument edit request, with every argument null except
 * the field being changed, and reports through ShowResultObserver with its success message. A new
 * avatar takes two steps: uploadAvatar stores the picture through CosManager, and the upload's
 * success calls updateAvatar with the returned address. loadInfo fetches the current profile and
 * passes it to showInfo.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.manager.cos.CosManager;
import com.live.jk.manager.cos.UploadCallback;
import com.live.jk.mine.views.activity.EditActivity;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.EditResponse;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * Presenter of the profile editor: reads the profile (anchor/get_anchor_info) and saves one field
 * at a time through anchor/update_anchor_info; a new avatar is uploaded first.
 */
public class PresenterView2 extends BasePresenter<EditActivity> {

    public PresenterView2(EditActivity view) {
        super(view);
    }

    public void loadInfo() {
        ApiFactory.getInstance().getEdit(new BaseEntityObserver<EditResponse>() {
            @Override
            public void success(EditResponse data) {
                view.showInfo(data);
            }
        });
    }

    public void updateCity(String province, String city) {
        // City goes in the sixth argument and province in the ninth, the reverse of this method's
        // parameter order: updateCity(p, c) sends c at position 6 and p at position 9.
        ApiFactory.getInstance().edit(null, null, null, null, null, city, null, null, province, null, null, null,
                new ShowResultObserver(this, "修改成功"));
    }

    public void updateSex(String gender) {
        // Gender is the third argument.
        ApiFactory.getInstance().edit(null, null, gender, null, null, null, null, null, null, null, null, null,
                new ShowResultObserver(this, "修改成功"));
    }

    public void updateLabel(String label) {
        // Label is the eighth argument.
        ApiFactory.getInstance().edit(null, null, null, null, null, null, null, label, null, null, null, null,
                new ShowResultObserver(this, "修改成功"));
    }

    /**
     * The address is the second argument; uploadAvatar also ends here.
     */
    public void updateAvatar(String avatarUrl) {
        ApiFactory.getInstance().edit(null, avatarUrl, null, null, null, null, null, null, null, null, null, null,
                new ShowResultObserver(this, "头像修改成功"));
    }

    /**
     * Uploads the picked picture and saves its address as the avatar.
     */
    public void uploadAvatar(List<LocalMedia> medias) {
        CosManager.getInstance().upload(medias, new UploadCallback() {
            @Override
            public void start() {
                view.showLoading();
            }

            @Override
            public void uploadSuccess(String url) {
                // The save request starts only after the file is stored, so a failed upload never
                // changes the avatar.
                updateAvatar(url);
            }

            @Override
            public void error() {
                ToastUtils.show("头像上传失败");
            }

            @Override
            public void completed() {
                view.dismissLoading();
            }
        });
    }
}
