/*
 * Binds four LineUpPupop views found by id inside the source view and routes btn_cancel clicks to
 * onViewClicked through a debounced listener. unbind clears those fields and removes the listener,
 * and throws if it is called a second time.
 */
package com.live.jk.home.views.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.syjy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LineUpPupop_ViewBinding implements Unbinder {
  public LineUpPupop target;

  /**
   * Holds the btn_cancel view so unbind can remove its listener after the popup's field has been
   * nulled.
   */
  public View view7f09008b;

  /**
   * The popup is itself a View, so it serves as both the target and the source searched for ids.
   */
  public LineUpPupop_ViewBinding(LineUpPupop target) {
    this(target, target);
  }

  public LineUpPupop_ViewBinding(final LineUpPupop target, View source) {
    this.target = target;

    View view;
    // btn_cancel needs both a field and a click method, so lookup and cast are split to keep the
    // view for the listener.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", ImageView.class);
    view7f09008b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rlCancelContain = Utils.findRequiredViewAsType(source, R.id.rl_cancel_contain, "field 'rlCancelContain'", RelativeLayout.class);
    target.recylist = Utils.findRequiredViewAsType(source, R.id.recylist, "field 'recylist'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LineUpPupop target = this.target;
    // Clearing this.target first makes a second unbind throw instead of running on a released
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCancel = null;
    target.rlCancelContain = null;
    target.recylist = null;
    target.refresh = null;

    // Removing the listener drops the link from the view back to the popup through the anonymous
    // class.
    view7f09008b.setOnClickListener(null);
    view7f09008b = null;
  }
}
