/*
 * Binds the black-list screen's refresh layout and list into the activity and attaches its back
 * click listener. unbind reverses this and throws if it is called a second time.
 */
package com.live.jk.mine.views.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.syjy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.BlackListBackClickListener;

public class BlackListActivity_ViewBinding implements Unbinder {
  public BlackListActivity target;

  public View backView;

  public BlackListActivity_ViewBinding(final BlackListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its view is missing, and names the field in the message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_black_list, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new BlackListBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    BlackListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;

    // The back listener was created with this binding and the activity, so it is removed before
    // the view reference is dropped.
    backView.setOnClickListener(null);
    backView = null;
  }
}
