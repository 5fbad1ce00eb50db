/*
 * Lets the user pick one video, shows a preview, and on commit uploads it through CosManager
 * before passing the returned URL to the presenter. pickVideo and onActivityResult are tied
 * together by request code 345. videoList carries the pick from onActivityResult to commit. The
 * upload callback shows the loading indicator when the upload starts, and on failure hides it and
 * shows a toast.
 */
package com.live.jk.mine.views.activity;

import android.content.Intent;
import android.widget.ImageView;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.manager.cos.CosManager;
import com.live.jk.manager.cos.UploadCallback;
import com.live.syjy.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

import unnamed.PresenterView;
import unnamed.ToastUtils;
import unnamed.UploadPresenter;
import unnamed.ViewUtils;

/**
 * Picks one profile video and uploads it on commit.
 */
public class UploadVideoActivity extends BaseActivity<UploadPresenter> implements PresenterView {

    public ImageView ivVideo;
    /**
     * This is null until a pick returns, and each successful pick replaces it.
     */
    public List<LocalMedia> videoList;

    @Override
    public int setLayoutRes() {
        return R.layout.activity_upload_video;
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @Override
    public UploadPresenter initPresenter() {
        return new UploadPresenter(this);
    }

    public void back() {
        finish();
    }

    public void pickVideo() {
        // 345 must match the request code that onActivityResult checks.
        ViewUtils.selectPicture(this, PictureMimeType.ofVideo(), 1, false, 345);
    }

    public void commit() {
        // This covers both the case with no pick yet and an empty pick. A toast asks the user to
        // choose a video first.
        if (videoList == null || videoList.isEmpty()) {
            ToastUtils.show("请先选择视频");
            return;
        }
        // The picker does not compress videos, so the file itself is what is uploaded.
        LocalMedia media = videoList.get(0);
        media.setCompressPath(media.getPath());
        // The file name, for example "clip.mp4" for .../clip.mp4, is sent as both name arguments
        // of commitUpload.
        String fileName = new File(media.getPath()).getName();
        CosManager.getInstance().upload(videoList, new UploadCallback() {
            @Override
            public void start() {
                showLoading();
            }

            @Override
            public void uploadSuccess(String url) {
                // The URL from the upload, plus the file name twice and true, goes to
                // commitUpload. Nothing else happens here on success.
                presenter.commitUpload(fileName, fileName, url, true);
            }

            @Override
            public void error() {
                ToastUtils.show("视频上传失败");
                dismissLoading();
            }

            @Override
            public void completed() {
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Unlike the photo screens, this checks its own request code, 345, rather than
        // PictureConfig.CHOOSE_REQUEST.
        if (requestCode == 345 && resultCode == RESULT_OK) {
            videoList = PictureSelector.obtainMultipleResult(data);
            // The preview loads from the original path of the first item. An empty result keeps
            // the old preview but still replaces videoList.
            if (!videoList.isEmpty()) {
                ViewUtils.loadImage(this, ivVideo, videoList.get(0).getPath());
            }
        }
    }
}
