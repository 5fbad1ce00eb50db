/*
 * Connects VideoCertActivity's fields and click handlers to the inflated layout, matching its
 * @BindView and @OnClick annotations. The constructor looks up each required view under the source
 * view, writes it into the activity's public fields and attaches debouncing listeners that call
 * the activity's handlers. The clickable views are also kept here so that unbind() can detach
 * those listeners. unbind() then nulls every field and listener and may be called only once.
 */
package com.live.jk.mine.views.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.live.syjy.R;
import com.otaliastudios.cameraview.CameraView;

public class VideoCertActivity_ViewBinding implements Unbinder {
  public VideoCertActivity target;

  public View changeCameraView;

  public View videoView;

  public View saveView;

  public View backView;

  /**
   * Each required lookup fails with the quoted description if the id is absent or has another
   * type, so a layout mismatch surfaces at bind time.
   */
  public VideoCertActivity_ViewBinding(final VideoCertActivity target, View source) {
    this.target = target;

    View view;
    target.camera = Utils.findRequiredViewAsType(source, R.id.cv_video_cert, "field 'camera'", CameraView.class);
    // The record icon is both a field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.iv_video_video_cert, "field 'ivVideo' and method 'video'");
    target.ivVideo = Utils.castView(view, R.id.iv_video_video_cert, "field 'ivVideo'", ImageView.class);
    videoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.video();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_change_camera_video_cert, "field 'ivChangeCamera' and method 'changeCamera'");
    target.ivChangeCamera = Utils.castView(view, R.id.iv_change_camera_video_cert, "field 'ivChangeCamera'", ImageView.class);
    changeCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeCamera();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_save_video_cert, "field 'ivSave' and method 'save'");
    target.ivSave = Utils.castView(view, R.id.iv_save_video_cert, "field 'ivSave'", ImageView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    target.jz_video = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jz_video'", JzvdStd.class);
    // The back button has a handler but no field, so its view is kept only in backView.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    VideoCertActivity target = this.target;
    // A second unbind() finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.camera = null;
    target.ivVideo = null;
    target.ivChangeCamera = null;
    target.ivSave = null;
    target.jz_video = null;

    // Detaching each listener drops the anonymous class's reference to the activity.
    videoView.setOnClickListener(null);
    videoView = null;
    changeCameraView.setOnClickListener(null);
    changeCameraView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
