/*
 * Item click handler for a media list that opens a PictureSelector preview of the tapped entry. At
 * click time it reads the adapter's ServerLocalMedia list and maps the entry's MIME string to a
 * type code. Video and audio each get their own player. Any other code opens the image previewer
 * with the whole list converted to LocalMedia, starting at the tapped position.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;

import com.live.jk.mine.entity.MediaHelper;
import com.live.jk.mine.entity.ServerLocalMedia;
import com.live.syjy.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class MediaPreviewClickListener implements ItemClickListener {

    public Activity activity;
    public MediaAdapter adapter;

    public MediaPreviewClickListener(Activity activity, MediaAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(int position, View v) {
        List<ServerLocalMedia> list = adapter.getData();
        // With an empty list nothing happens. Otherwise the position is not range-checked before
        // get.
        if (list.size() > 0) {
            LocalMedia media = list.get(position);
            int mimeType = PictureMimeType.getMimeType(media.getMimeType());
            switch (mimeType) {
                case 2:
                    // 预览视频
                    PictureSelector.create(activity)
                            .themeStyle(R.style.picture_Sina_style)
                            .externalPictureVideo(media.getPath());
                    break;
                case 3:
                    // 预览音频
                    PictureSelector.create(activity)
                            .externalPictureAudio(media.getPath().startsWith("content://") ?
                                    media.getAndroidQToPath() : media.getPath());
                    break;
                default:
                    // 预览图片
                    PictureSelector.create(activity)
                            .themeStyle(R.style.picture_Sina_style)
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                            .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                            .loadImageEngine(ImageEngineProvider.get())
                            .openExternalPreview(position, MediaHelper.getLocalMediaList(list));
                    break;
            }
        }

    }

}
