/*
 * Wires a OneToOneChatActivity to its layout. The constructor looks up each required view in
 * source, assigns it to the activity's field, then attaches the gift and hang-up click listeners,
 * keeping those two views so that unbind can detach them. unbind clears the activity's fields and
 * both listeners, and it may run only once.
 */
package com.live.jk.single.views;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.syjy.R;

import unnamed.GiftClickListener2;

/**
 * Binds the views of a OneToOneChatActivity to its fields, and its gift and hang-up buttons to
 * their click methods.
 */
public class OneToOneChatActivity_ViewBinding implements Unbinder {
  public OneToOneChatActivity target;

  public View viewGift;

  public View viewHangUp;

  @UiThread
  public OneToOneChatActivity_ViewBinding(OneToOneChatActivity target) {
    // With no source given, views are looked up from the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OneToOneChatActivity_ViewBinding(final OneToOneChatActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field name when a view is missing or of the
    // wrong type, so a layout change shows up at bind time.
    target.bigView = Utils.findRequiredViewAsType(source, R.id.sv_big_one_to_one, "field 'bigView'", SurfaceView.class);
    target.smallView = Utils.findRequiredViewAsType(source, R.id.sv_small_one_to_one, "field 'smallView'", SurfaceView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar_one_to_one, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name_one_to_one, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time_one_to_one, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_gift_one_to_one, "method 'gift'");
    viewGift = view;
    // The gift button goes through GiftClickListener2, which gets this binding and the activity;
    // the hang-up button uses a DebouncingOnClickListener.
    view.setOnClickListener(new GiftClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.iv_hang_up_one_to_one, "method 'hangUp'");
    viewHangUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hangUp();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OneToOneChatActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bigView = null;
    target.smallView = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvTime = null;

    viewGift.setOnClickListener(null);
    viewGift = null;
    viewHangUp.setOnClickListener(null);
    viewHangUp = null;
  }
}
