/*
 * Connects MessageFragment's refresh layout and list to views in its inflated layout and attaches
 * a click listener to the contact icon, then undoes both on unbind. A missing view, or one of the
 * wrong type, makes the constructor throw and name the field or method the view was needed for.
 */
package com.live.jk.message.views.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.syjy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.ContractClickListener;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  /**
   * Kept so that unbind can detach the listener it set.
   */
  private View contractView;

  @UiThread
  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_message_main, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_message_main, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_contract_message_main, "method 'clickContract'");
    contractView = view;
    // The listener holds both this binding and the fragment.
    view.setOnClickListener(new ContractClickListener(this, target));
  }

  @Override
  public void unbind() {
    MessageFragment target = this.target;
    // Unbinding twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;

    // Removing the listener stops the old view from holding the binding and the fragment after
    // unbind.
    contractView.setOnClickListener(null);
    contractView = null;
  }
}
