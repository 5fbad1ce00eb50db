/*
 * Binds PhotoCertActivity's photo grid to its field and routes the back and submit buttons to the
 * activity's back and commit methods through click listeners. unbind clears the field and removes
 * both listeners, and throws if it is called a second time.
 */
package com.live.jk.mine.views.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.syjy.R;

import unnamed.CommitClickListener;
import unnamed.PhotoCertBackClickListener;

public class PhotoCertActivity_ViewBinding implements Unbinder {
  public PhotoCertActivity target;

  /**
   * Kept only so unbind can detach their listeners; neither view is stored in the activity.
   */
  public View backView;
  public View commitView;

  public PhotoCertActivity_ViewBinding(PhotoCertActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_photo_cert, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new PhotoCertBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_photo_cert, "method 'commit'");
    commitView = view;
    view.setOnClickListener(new CommitClickListener(this, target));
  }

  @Override
  public void unbind() {
    PhotoCertActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    backView.setOnClickListener(null);
    backView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
