/*
 * Connects a MsgBottomDialong to the views in its inflated root. The constructor looks up the
 * refresh layout and recycler view by id and assigns them to the fragment's fields. unbind clears
 * those fields and drops the target. A second call to unbind throws.
 */
package com.live.jk.home.views.ui;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.syjy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MsgBottomDialong_ViewBinding implements Unbinder {
  public MsgBottomDialong target;

  @UiThread
  public MsgBottomDialong_ViewBinding(MsgBottomDialong target, View source) {
    this.target = target;

    // The required lookup throws if the id is absent or the view has another type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_message_main, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_message_main, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MsgBottomDialong target = this.target;
    // The target is cleared below, so any later call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
