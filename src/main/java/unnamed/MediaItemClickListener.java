/*
 * Opens a preview for a tapped item in the photo grid through PictureSelector. The item's MIME
 * string is mapped to a category code. Video and audio items are played externally from their
 * path, and anything else opens the image preview over the whole list.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;

import com.live.syjy.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class MediaItemClickListener implements ItemClickListener {
    public Activity activity;
    public PhotoGridAdapter adapter;

    public MediaItemClickListener(Activity activity, PhotoGridAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(int position, View view) {
        List<LocalMedia> data = adapter.getData();
        // Only the empty list is guarded; a position outside the list makes get throw.
        if (data.size() > 0) {
            LocalMedia media = data.get(position);
            // getMimeType turns the MIME string into the int code that the switch below tests.
            int mimeType = PictureMimeType.getMimeType(media.getMimeType());
            switch (mimeType) {
            case 2:
                //视频
                PictureSelector.create(activity)
                    .themeStyle(R.style.picture_Sina_style)
                    .externalPictureVideo(media.getPath());
                break;
                case 3:
                    //音频
                    PictureSelector.create(activity)
                        .externalPictureAudio(media.getPath().startsWith("content://") ? media.getAndroidQToPath() : media.getPath());
                    break;
            default://图片
                // The image preview gets the whole data list plus the tapped position, while the
                // video and audio branches open only the tapped item's path.
                PictureSelector.create(activity)
                    .themeStyle(R.style.picture_Sina_style) // xml设置主题
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)// 预览界面竖屏
                    .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                    .loadImageEngine(PictureImageEngine.getInstance())
                    .openExternalPreview(position, data);
                break;
            }

        }
    }
}
