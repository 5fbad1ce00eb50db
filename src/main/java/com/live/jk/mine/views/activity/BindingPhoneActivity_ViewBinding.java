/*
 * Wires the binding-phone screen's views into the activity. The constructor looks up each required
 * view in the source layout, stores it in the activity's fields and attaches the back, commit and
 * count-down click listeners. unbind later releases all of these.
 */
package com.live.jk.mine.views.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.syjy.R;

import unnamed.BindingBackClickListener;
import unnamed.CommitClickListener2;
import unnamed.CountDownClickListener;

public class BindingPhoneActivity_ViewBinding implements Unbinder {
  public BindingPhoneActivity target;

  public View countDownView;

  public View backView;

  public View commitView;

  public BindingPhoneActivity_ViewBinding(final BindingPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone_binding_phone, "field 'etPhone'", EditText.class);
    target.etVerCode = Utils.findRequiredViewAsType(source, R.id.et_ver_code_binding_phone, "field 'etVerCode'", EditText.class);
    // The count-down view is both a field and a click target, so it is looked up once here and
    // cast separately. A missing view throws from the lookup, with the field and method named in
    // the message.
    view = Utils.findRequiredView(source, R.id.tv_count_down_binding_phone, "field 'tvCountDown' and method 'countDown'");
    target.tvCountDown = Utils.castView(view, R.id.tv_count_down_binding_phone, "field 'tvCountDown'", TextView.class);
    countDownView = view;
    view.setOnClickListener(new CountDownClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new BindingBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_commit_binding_phone, "method 'commit'");
    commitView = view;
    view.setOnClickListener(new CommitClickListener2(this, target));
  }

  @Override
  public void unbind() {
    BindingPhoneActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etVerCode = null;
    target.tvCountDown = null;

    // Each listener was built with this binding and the activity, so it is detached before the
    // view reference is dropped.
    countDownView.setOnClickListener(null);
    countDownView = null;
    backView.setOnClickListener(null);
    backView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
