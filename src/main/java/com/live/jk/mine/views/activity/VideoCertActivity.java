/*
 * Records a verification video with a CameraView, previews it in a JzvdStd player and uploads it
 * through CosManager, then returns a stored string to the caller when the screen closes. Clicking
 * the video icon starts or stops recording. The CameraListener subclass reacts to the start and
 * end of a take, stores the recorded File in videoFile and calls showVideoPreview, which swaps the
 * camera for the player. save() reads videoFile, so it depends on a finished take. Every exit goes
 * through finish(), which puts videoInfo into the result intent, and onVideoInfoSaved sets that
 * value before finishing.
 */
package com.live.jk.mine.views.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.manager.cos.CosManager;
import com.live.syjy.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.otaliastudios.cameraview.CameraView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.otaliastudios.cameraview.CameraListener;
import unnamed.VideoCertPresenter;
import unnamed.VideoCertView;
import com.otaliastudios.cameraview.VideoResult;
import unnamed.VideoUploadCallback;
import unnamed.ViewUtils;
import unnamed.ToastUtils;

public class VideoCertActivity extends BaseActivity<VideoCertPresenter> implements VideoCertView {

    @BindView(R.id.iv_change_camera_video_cert)
    public ImageView ivChangeCamera;
    @BindView(R.id.iv_video_video_cert)
    public ImageView ivVideo;
    @BindView(R.id.iv_save_video_cert)
    public ImageView ivSave;
    @BindView(R.id.cv_video_cert)
    public CameraView camera;

    /**
     * Recorded clip, set by onVideoTaken; save() and showVideoPreview dereference it without a
     * null check.
     */
    public File videoFile;
    /**
     * Value handed back to the caller by finish(); it starts as the intent extra read in init and
     * is replaced by onVideoInfoSaved.
     */
    public String videoInfo;
    public MediaMetadataRetriever retriever;

    @BindView(R.id.jz_video)
    public JzvdStd jz_video;

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @Override
    public int setLayoutRes() {
        return R.layout.activity_video_cert;
    }

    @Override
    public void init() {
        // Binding the camera to the activity lifecycle lets CameraView open and close the device
        // along with the activity, without manual calls.
        camera.setLifecycleOwner(this);
        camera.addCameraListener(new VideoRecordHandler());
        videoInfo = getIntent().getStringExtra("0x012");
    }

    @Override
    public VideoCertPresenter initPresenter() {
        return new VideoCertPresenter(this);
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @OnClick(R.id.iv_video_video_cert)
    public void video() {
        jz_video.setVisibility(View.INVISIBLE);
        camera.setVisibility(View.VISIBLE);
        if (camera.isTakingPicture() || camera.isTakingVideo()) {
            camera.stopVideo();
        } else {
            // Every take is written to the same video.mp4 path in the app's private files
            // directory.
            camera.takeVideo(new File(getFilesDir(), "video.mp4"), 0);
        }
    }

    @OnClick(R.id.iv_save_video_cert)
    public void save() {
        File file = videoFile;
        presenter.view.showLoading();
        ToastUtils.show("视频压缩并保存，可能需要等待一会儿");
        // The local path goes into compressPath of a one-item LocalMedia list, which is the form
        // CosManager.upload accepts here.
        String absolutePath = file.getAbsolutePath();
        List<LocalMedia> list = new ArrayList<>();
        LocalMedia media = new LocalMedia();
        media.setCompressPath(absolutePath);
        list.add(media);
        CosManager.getInstance().upload(list, new VideoUploadCallback(presenter));
    }

    @OnClick(R.id.iv_change_camera_video_cert)
    public void changeCamera() {
        // Switching lenses is ignored while a picture or video is being captured.
        if (camera.isTakingPicture() || camera.isTakingVideo()) return;
        // toggleFacing returns the new facing; ordinals 0 and 1 each get their own toast, and any
        // other value shows nothing.
        switch (camera.toggleFacing().ordinal()) {
            case 0:
                ToastUtils.show("启用背面拍摄");
                break;
            case 1:
                ToastUtils.show("启用前置拍摄");
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every Jzvd player so the preview stops when the screen is destroyed.
        Jzvd.releaseAllVideos();

    }

    @Override
    public void finish() {
        // All exits, including back() and onVideoInfoSaved, pass through here. The caller
        // therefore always receives videoInfo under the same key with result code 280, even when
        // nothing was saved.
        Intent intent = new Intent();
        intent.putExtra("0x012", videoInfo);
        setResult(280, intent);
        super.finish();
    }


    /**
     * Swaps control visibility and the record icon as recording starts and ends, and hands the
     * finished file to the activity.
     */
    private class VideoRecordHandler extends CameraListener {

        @Override
        public void onVideoRecordingStart() {
            // Hides lens switching and saving while a take is in progress.
            ViewUtils.hideViews(ivChangeCamera, ivSave);
            ViewUtils.setImageResource(VideoCertActivity.this, ivVideo, R.drawable.icon_video_stop);
        }

        @Override
        public void onVideoRecordingEnd() {
        }

        @Override
        public void onVideoTaken(VideoResult result) {
            // Finish: show preview screen.
            ViewUtils.showViews(ivChangeCamera, ivSave);

            ViewUtils.setImageResource(VideoCertActivity.this, ivVideo, R.drawable.icon_video_start);

            File file = result.getFile();
            // A null file means the result was not written to a File. This activity always passes
            // one to takeVideo, so the case is treated as an error.
            if (file == null) {
                throw new RuntimeException("File is only available when takeVideo(File) is used.");
            }
            VideoCertActivity.this.videoFile = file;
            ToastUtils.show("视频录制完成");
            showVideoPreview(VideoCertActivity.this);
        }
    }

    /**
     * Reads and writes the activity's fields: hides the camera and shows the player loaded with
     * the recorded path. It sets the player's poster to a frame decoded by a
     * MediaMetadataRetriever, which is kept in the activity's retriever field.
     */
    public static void showVideoPreview(VideoCertActivity activity) {
        activity.camera.setVisibility(View.INVISIBLE);
        activity.jz_video.setVisibility(View.VISIBLE);
        String path = activity.videoFile.getAbsolutePath();
        activity.retriever = new MediaMetadataRetriever();//实例化MediaMetadataRetriever对象
        activity.retriever.setDataSource(path);//用MediaMetadataRetriever对象解析视频,path为视频路径
        activity.retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);//获取视频时长
        // getFrameAtTime takes microseconds, so 2 picks a frame at or near the start of the clip.
        Bitmap bitmap = activity.retriever.getFrameAtTime(2);// 获得视频第一帧的Bitmap对象
        activity.jz_video.setUp(
                path,
                "");
        activity.jz_video.posterImageView.setImageBitmap(bitmap);
    }

    /**
     * Stores the key for the saved video and closes the screen, so finish() sends that key back.
     */
    public void onVideoInfoSaved(String mediaKey) {
        videoInfo = mediaKey;
        ToastUtils.show("已保存视频信息");
        finish();
    }
}
