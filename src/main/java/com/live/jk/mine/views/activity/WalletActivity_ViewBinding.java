/*
 * Binds WalletActivity's two amount texts and title layout from the inflated view. It wires five
 * clickable views to the back, clickPay, clickDiamondsToMoney, toWithDrawRecord and clickDetail
 * handlers through debouncing listeners. Each clickable view is kept in a field so that unbind()
 * can remove its listener. unbind() also nulls the activity's view fields, and a second unbind()
 * throws.
 */
package com.live.jk.mine.views.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.syjy.R;

public class WalletActivity_ViewBinding implements Unbinder {
  public WalletActivity target;

  public View backView;

  public View payView;

  public View diamondsToMoneyView;

  public View withdrawRecordView;

  public View detailView;

  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw with the quoted description if an id is missing or has another view
    // type.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money_wallet, "field 'tvMoney'", TextView.class);
    target.tvDiamonds = Utils.findRequiredViewAsType(source, R.id.tv_diamonds_wallet, "field 'tvDiamonds'", TextView.class);
    target.defaultTitleLayout = Utils.findRequiredViewAsType(source, R.id.content, "field 'defaultTitleLayout'", DefaultTitleLayout.class);
    // These clickable views have handlers but no fields on the activity, so the references held
    // here are the only ones available for unbinding.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pay_wallet, "method 'clickPay'");
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPay();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_diamonds_to_money_wallet, "method 'clickDiamondsToMoney'");
    diamondsToMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDiamondsToMoney();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_withdraw_record, "method 'toWithDrawRecord'");
    withdrawRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toWithDrawRecord();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_detail_wallet, "method 'clickDetail'");
    detailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDetail();
      }
    });
  }

  @Override
  public void unbind() {
    WalletActivity target = this.target;
    // Clearing target first makes a repeated unbind() fail here instead of touching views that are
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
    target.tvDiamonds = null;
    target.defaultTitleLayout = null;

    // Removing each listener releases its reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
    payView.setOnClickListener(null);
    payView = null;
    diamondsToMoneyView.setOnClickListener(null);
    diamondsToMoneyView = null;
    withdrawRecordView.setOnClickListener(null);
    withdrawRecordView = null;
    detailView.setOnClickListener(null);
    detailView = null;
  }
}
