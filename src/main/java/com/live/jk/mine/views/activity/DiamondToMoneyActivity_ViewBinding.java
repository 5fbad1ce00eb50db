/*
 * Binds DiamondToMoneyActivity's list, title layout and two balance text views to views in the
 * source root. It also attaches click listeners to the back control and the title's right-hand
 * entry, which lead to back and clickDiamondToMoneyRecord. Every lookup is required, so a layout
 * missing any of these ids fails during construction. unbind nulls the four fields and detaches
 * both listeners, and a second call throws.
 */
package com.live.jk.mine.views.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.syjy.R;

import unnamed.DiamondToMoneyBackClickListener;
import unnamed.DiamondToMoneyRecordEntryClickListener;

public class DiamondToMoneyActivity_ViewBinding implements Unbinder {
  public DiamondToMoneyActivity target;

  public View backView;

  public View recordEntryView;

  public DiamondToMoneyActivity_ViewBinding(final DiamondToMoneyActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_diamond_to_money, "field 'recyclerView'", RecyclerView.class);
    target.defaultTitleLayout = Utils.findRequiredViewAsType(source, R.id.content, "field 'defaultTitleLayout'", DefaultTitleLayout.class);
    target.tvDiamond = Utils.findRequiredViewAsType(source, R.id.tv_diamond_head_diamond_to_money, "field 'tvDiamond'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money_head_diamond_to_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DiamondToMoneyBackClickListener(this,target));
    // The title's right-hand view is kept as recordEntryView so that unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.title_right, "method 'clickDiamondToMoneyRecord'");
    recordEntryView = view;
    view.setOnClickListener(new DiamondToMoneyRecordEntryClickListener(this,target));
  }

  @Override
  public void unbind() {
    DiamondToMoneyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the exception above.
    this.target = null;

    target.recyclerView = null;
    target.defaultTitleLayout = null;
    target.tvDiamond = null;
    target.tvMoney = null;

    backView.setOnClickListener(null);
    backView = null;
    recordEntryView.setOnClickListener(null);
    recordEntryView = null;
  }
}
