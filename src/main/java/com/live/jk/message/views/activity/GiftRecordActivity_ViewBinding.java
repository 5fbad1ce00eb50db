/*
 * Binds GiftRecordActivity's refresh layout, list and title layout into its fields and routes the
 * back button to a click listener tied to the activity. unbind clears the fields, removes the
 * listener, and may run only once.
 */
package com.live.jk.message.views.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.syjy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.GiftRecordBackClickListener;

public class GiftRecordActivity_ViewBinding implements Unbinder {
  public GiftRecordActivity target;

  public View backView;

  public GiftRecordActivity_ViewBinding(GiftRecordActivity target, View source) {
    this.target = target;

    // Required lookups fail at once if the layout lacks an id, instead of leaving a null field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_gift_record, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_gift_record, "field 'recyclerView'", RecyclerView.class);
    target.defaultTitleLayout = Utils.findRequiredViewAsType(source, R.id.content, "field 'defaultTitleLayout'", DefaultTitleLayout.class);
    // Kept in a field so unbind can detach the listener later.
    backView = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView.setOnClickListener(new GiftRecordBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    GiftRecordActivity target = this.target;
    // A second unbind call throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.defaultTitleLayout = null;

    // Clearing the listener drops its reference back to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
