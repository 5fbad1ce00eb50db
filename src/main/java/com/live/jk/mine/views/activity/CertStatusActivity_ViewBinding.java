/*
 * Binds the two status containers and the back control of CertStatusActivity to views found in the
 * given root, and undoes that in unbind. The constructor must run before unbind. unbind clears the
 * target's fields and the back listener, and a second call throws.
 */
package com.live.jk.mine.views.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.syjy.R;

import unnamed.CertStatusBackClickListener;

public class CertStatusActivity_ViewBinding implements Unbinder {
  public CertStatusActivity target;

  public View backView;

  public CertStatusActivity_ViewBinding(final CertStatusActivity target, View source) {
    this.target = target;

    View view;
    target.llOngoing = Utils.findRequiredViewAsType(source, R.id.ll_ongoing_cert_status, "field 'llOngoing'", LinearLayout.class);
    target.llSuccess = Utils.findRequiredViewAsType(source, R.id.ll_success_cert_status, "field 'llSuccess'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    // The listener receives both this binding and the activity, and unbind detaches it again.
    view.setOnClickListener(new CertStatusBackClickListener(this,target));
  }

  @Override
  public void unbind() {
    CertStatusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llOngoing = null;
    target.llSuccess = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
