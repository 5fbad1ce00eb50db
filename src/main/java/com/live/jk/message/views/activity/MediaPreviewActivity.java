/*
 * Full-screen viewer that picks one of two views at start: the video player for type 12346,
 * otherwise the image view. The player is released whenever the screen pauses, and a back press
 * goes to the player first.
 */
package com.live.jk.message.views.activity;

import android.view.View;
import android.widget.ImageView;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.syjy.R;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;
import unnamed.BasePresenter;
import unnamed.ViewUtils;

/**
 * Shows a chat picture full screen (mediaType 12345) or plays a chat video (12346) from mediaUrl;
 * tapping the picture closes it.
 */
public class MediaPreviewActivity extends BaseActivity<BasePresenter<MediaPreviewActivity>> {
    public ImageView ivImage;
    public JzvdStd videoPlayer;

    @Override
    public int setLayoutRes() {
        return R.layout.activity_media_preview;
    }

    @Override
    public BasePresenter<MediaPreviewActivity> initPresenter() {
        return new BasePresenter<>(this);
    }

    @Override
    public void init() {
        ivImage = findViewById(R.id.iv_media_preview);
        videoPlayer = findViewById(R.id.jz_media_preview);
        String url = getIntent().getStringExtra("mediaUrl");
        // 12345 is also the default, so a missing type or any value other than 12346 takes the
        // picture branch.
        if (getIntent().getIntExtra("mediaType", 12345) == 12346) {
            ivImage.setVisibility(View.GONE);
            videoPlayer.setVisibility(View.VISIBLE);
            videoPlayer.setUp(url, "");
        } else {
            videoPlayer.setVisibility(View.GONE);
            ivImage.setVisibility(View.VISIBLE);
            ViewUtils.loadImage(this, ivImage, url);
            ivImage.setOnClickListener(v -> finish());
        }
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player consumed the back press, for example to
        // leave its full-screen mode; only otherwise does the screen close.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing here stops playback as soon as the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }
}
