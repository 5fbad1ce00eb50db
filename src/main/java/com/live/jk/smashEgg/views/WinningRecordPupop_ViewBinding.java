/*
 * Binds WinningRecordPupop to its layout by id. It attaches the close click handler and fills the
 * popup's list and refresh fields; unbind clears them and removes the listener. findRequiredView
 * and findRequiredViewAsType throw if an id is missing or the view has another class.
 */
package com.live.jk.smashEgg.views;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.syjy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.ImgCloseClick;

public class WinningRecordPupop_ViewBinding implements Unbinder {
  public WinningRecordPupop target;

  public View imgCloseView;

  @UiThread
  public WinningRecordPupop_ViewBinding(WinningRecordPupop target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewClicked'");
    // Type check only. The close view is kept in imgCloseView just so unbind can detach its
    // listener.
    Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    view.setOnClickListener(new ImgCloseClick(this, target));
    target.recordList = Utils.findRequiredViewAsType(source, R.id.record_list, "field 'recordList'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    // ic_win_bg is checked to exist and to be an ImageView, but no reference is kept.
    Utils.findRequiredViewAsType(source, R.id.ic_win_bg, "field 'icWinBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WinningRecordPupop target = this.target;
    // Target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recordList = null;
    target.refresh = null;

    // Detaching the listener stops the close click from reaching the popup after unbind.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
