/*
 * Binds the activity's title layout and list, and wires the back view to a click listener that
 * holds both this binding and the activity. unbind clears each reference and can run only once.
 */
package com.live.jk.broadcaster.views.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.syjy.R;

import unnamed.CloseAllListBackClickListener;

public class CloseAllListActivity_ViewBinding implements Unbinder {
  public CloseAllListActivity target;

  public View backView;

  @UiThread
  public CloseAllListActivity_ViewBinding(CloseAllListActivity target, View source) {
    this.target = target;

    View view;
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.content, "field 'titleLayout'", DefaultTitleLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_close_all_list, "field 'recyclerView'", RecyclerView.class);
    // The back view is looked up as a plain View and kept in a field, so that unbind can detach
    // its listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new CloseAllListBackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CloseAllListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.recyclerView = null;

    // Removing the listener drops the view's link to the listener, which itself holds the
    // activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
