/*
 * Binds the activity's views by id and wires its clicks. The constructor looks up each required
 * view in the source, casts it to the field's type and assigns it to the activity; the three date
 * and start views forward clicks to onViewClicked and the back view to back, all through
 * debouncing listeners. The bound clickable views are kept here so unbind can clear the activity's
 * fields and detach every listener.
 */
package com.live.jk.home.views.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.syjy.R;

public class RoomGiftFlowActivity_ViewBinding implements Unbinder {
  public RoomGiftFlowActivity target;

  public View tvStartDataView;

  public View tvEndDataView;

  public View tvStartView;

  public View backView;

  public RoomGiftFlowActivity_ViewBinding(RoomGiftFlowActivity target) {
    // With no source given, the window's decor view is searched, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public RoomGiftFlowActivity_ViewBinding(final RoomGiftFlowActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is absent, so a layout lacking any of these views fails
    // here rather than later with a null field.
    target.defaultTitle = Utils.findRequiredViewAsType(source, R.id.default_title, "field 'defaultTitle'", DefaultTitleLayout.class);
    target.tvWeekCoin = Utils.findRequiredViewAsType(source, R.id.tv_week_coin, "field 'tvWeekCoin'", TextView.class);
    target.tvYesterdayCoin = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_coin, "field 'tvYesterdayCoin'", TextView.class);
    target.tvPrevWeekCoin = Utils.findRequiredViewAsType(source, R.id.tv_prev_week_coin, "field 'tvPrevWeekCoin'", TextView.class);
    target.tvTodayCoin = Utils.findRequiredViewAsType(source, R.id.tv_today_coin, "field 'tvTodayCoin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_data, "field 'tvStartData' and method 'onViewClicked'");
    target.tvStartData = Utils.castView(view, R.id.tv_start_data, "field 'tvStartData'", TextView.class);
    tvStartDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlStartDat = Utils.findRequiredViewAsType(source, R.id.rl_start_dat, "field 'rlStartDat'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_end_data, "field 'tvEndData' and method 'onViewClicked'");
    target.tvEndData = Utils.castView(view, R.id.tv_end_data, "field 'tvEndData'", TextView.class);
    tvEndDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlEndData = Utils.findRequiredViewAsType(source, R.id.rl_end_data, "field 'rlEndData'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onViewClicked'");
    target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
    tvStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    RoomGiftFlowActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.defaultTitle = null;
    target.tvWeekCoin = null;
    target.tvYesterdayCoin = null;
    target.tvPrevWeekCoin = null;
    target.tvTodayCoin = null;
    target.tvStartData = null;
    target.rlStartDat = null;
    target.tvEndData = null;
    target.rlEndData = null;
    target.tvStart = null;

    // Clearing the listeners stops these views from calling into the activity after unbinding.
    tvStartDataView.setOnClickListener(null);
    tvStartDataView = null;
    tvEndDataView.setOnClickListener(null);
    tvEndDataView = null;
    tvStartView.setOnClickListener(null);
    tvStartView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
