/*
 * Wires UploadVideoActivity's layout: the video preview is both the ivVideo field and the pick
 * button, back closes the screen, and the upload button gets its own listener object. unbind
 * clears the field and all three listeners once, and it throws IllegalStateException if repeated.
 */
package com.live.jk.mine.views.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.syjy.R;

import unnamed.UploadVideoClickListener;

/**
 * Binds the video preview and the back, pick and upload buttons of UploadVideoActivity.
 */
public class UploadVideoActivity_ViewBinding implements Unbinder {
    public UploadVideoActivity target;

    public View backView;

    public View videoView;

    public View commitView;

    public UploadVideoActivity_ViewBinding(final UploadVideoActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both roles, so its description names both the field and the method.
        // castView then checks that the view is an ImageView and throws if it is not.
        view = Utils.findRequiredView(source, R.id.iv_video_upload_video, "field 'ivVideo' and method 'pickVideo'");
        target.ivVideo = Utils.castView(view, R.id.iv_video_upload_video, "field 'ivVideo'", ImageView.class);
        // videoView holds the same view so that unbind can remove its listener after ivVideo is
        // cleared.
        videoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.pickVideo();
            }
        });
        backView = Utils.findRequiredView(source, R.id.back, "method 'back'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        commitView = Utils.findRequiredView(source, R.id.btn_commit_upload_video, "method 'commit'");
        // The upload button's listener is built from this binding and the activity instead of
        // being an inline debounced listener.
        commitView.setOnClickListener(new UploadVideoClickListener(this, target));
    }

    @Override
    public void unbind() {
        UploadVideoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivVideo = null;

        videoView.setOnClickListener(null);
        videoView = null;
        backView.setOnClickListener(null);
        backView = null;
        commitView.setOnClickListener(null);
        commitView = null;
    }
}
