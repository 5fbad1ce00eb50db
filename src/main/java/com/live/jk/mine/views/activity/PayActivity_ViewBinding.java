/*
 * Wires PayActivity to its layout. The constructor looks up the two payment method rows, the
 * package grid and the balance text by id and stores them in the activity's fields. It also
 * attaches click listeners that route the two method rows and the back button to the activity.
 * unbind clears the fields, detaches each listener, and may run only once.
 */
package com.live.jk.mine.views.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.syjy.R;

import unnamed.AliClickListener;
import unnamed.PayBackClickListener;
import unnamed.WechatPayClickListener;

public class PayActivity_ViewBinding implements Unbinder {
  public PayActivity target;

  /**
   * These views are kept only so unbind can remove the click listeners attached to them.
   */
  public View wechatPayView;
  public View aliPayView;
  public View backView;

  public PayActivity_ViewBinding(PayActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click method, so the error message names both if
    // the view is missing. castView then checks that the view is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_wechat_pay, "field 'llWechatPay' and method 'checkWechat'");
    target.llWechatPay = Utils.castView(view, R.id.ll_wechat_pay, "field 'llWechatPay'", LinearLayout.class);
    wechatPayView = view;
    view.setOnClickListener(new WechatPayClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_ali_pay, "field 'llAliPay' and method 'checkAli'");
    target.llAliPay = Utils.castView(view, R.id.ll_ali_pay, "field 'llAliPay'", LinearLayout.class);
    aliPayView = view;
    view.setOnClickListener(new AliClickListener(this, target));
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_amount_pay, "field 'recyclerView'", RecyclerView.class);
    target.txtMoneyPay = Utils.findRequiredViewAsType(source, R.id.tv_money_pay, "field 'txtMoneyPay'", TextView.class);
    // Back is bound only for its click, so no activity field receives it.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new PayBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    PayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llWechatPay = null;
    target.llAliPay = null;
    target.recyclerView = null;
    target.txtMoneyPay = null;

    wechatPayView.setOnClickListener(null);
    wechatPayView = null;
    aliPayView.setOnClickListener(null);
    aliPayView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
