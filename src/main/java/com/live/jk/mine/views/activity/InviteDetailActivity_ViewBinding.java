/*
 * Butter Knife view binding for the invite-detail screen. It copies the refresh layout and list
 * into the activity and wires the back button to back(). The button is kept so unbind can detach
 * its listener and null both fields; a second unbind throws.
 */
package com.live.jk.mine.views.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.syjy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.InviteDetailBackClickListener;

public class InviteDetailActivity_ViewBinding implements Unbinder {
  public InviteDetailActivity target;

  public View backView;

  public InviteDetailActivity_ViewBinding(InviteDetailActivity target, View source) {
    this.target = target;

    View view;
    // Both are required lookups, so a layout missing either id fails here instead of leaving a
    // null field for init.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_invite_detail, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_invite_detail, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new InviteDetailBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    InviteDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
