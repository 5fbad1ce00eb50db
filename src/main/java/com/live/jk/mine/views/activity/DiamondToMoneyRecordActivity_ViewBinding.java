/*
 * Binds DiamondToMoneyRecordActivity's refresh layout and list to views in the source root. It
 * routes clicks on the back control to the activity through a listener that also holds this
 * binding. Both lookups are required and fail on a missing id. unbind nulls the two fields,
 * detaches the listener and throws if called again.
 */
package com.live.jk.mine.views.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.syjy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.DiamondToMoneyRecordBackClickListener;

public class DiamondToMoneyRecordActivity_ViewBinding implements Unbinder {
  public DiamondToMoneyRecordActivity target;

  public View backView;

  public DiamondToMoneyRecordActivity_ViewBinding(final DiamondToMoneyRecordActivity target,
      View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_diamond_to_money_record, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_diamond_to_money_record, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DiamondToMoneyRecordBackClickListener(this,target));
  }

  @Override
  public void unbind() {
    DiamondToMoneyRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Reading target and then clearing it makes a repeated unbind fail fast.
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
