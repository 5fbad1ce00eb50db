/*
 * Shows two seek bars for the camera beauty levels and keeps each bar's position in shared
 * preferences under its own key. bind is the only link between a bar and its stored value: it
 * reads the saved level into the bar, then saves every later change.
 */
package com.live.jk.mine.views.activity;

import android.widget.SeekBar;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.syjy.R;

import unnamed.BasePresenter;
import unnamed.SpConfigHelper;

/**
 * Beauty settings for the camera: whitening and skin smoothing levels (0 to 100), kept in the
 * "config" preferences as "beauty_whiten" and "beauty_polish" as soon as they change; the camera
 * preview of the video room and the one-to-one call takes them (ZGPublishHelper.startPreview).
 */
public class SkinCareActivity extends BaseActivity<BasePresenter<SkinCareActivity>> {

    public SeekBar sbWhiten;
    public SeekBar sbPolish;

    @Override
    public int setLayoutRes() {
        return R.layout.activity_skin_care;
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @Override
    public BasePresenter<SkinCareActivity> initPresenter() {
        return new BasePresenter<>(this);
    }

    @Override
    public void init() {
        sbWhiten = findViewById(R.id.sb_whiten_skin_care);
        sbPolish = findViewById(R.id.sb_polish_skin_care);
        bind(sbWhiten, "beauty_whiten");
        bind(sbPolish, "beauty_polish");
    }

    public void bind(SeekBar seekBar, String key) {
        // A key that has never been saved shows as 50. The progress is set before the listener is
        // attached, so loading the saved value does not write it back.
        seekBar.setProgress(SpConfigHelper.getInstance().prefs.getInt(key, 50));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // fromUser is not checked, so every change to the bar is stored at once, not only
                // a drag.
                SpConfigHelper.getInstance().putInt(key, progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
    }
}
