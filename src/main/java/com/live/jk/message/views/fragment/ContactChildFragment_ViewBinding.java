/*
 * Connects ContactChildFragment's two bound fields to views in its inflated layout and clears them
 * again on unbind. A missing view, or one of the wrong type, makes the constructor throw with the
 * field name in the message.
 */
package com.live.jk.message.views.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.syjy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ContactChildFragment_ViewBinding implements Unbinder {
  private ContactChildFragment target;

  @UiThread
  public ContactChildFragment_ViewBinding(ContactChildFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_contact_child, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_contact_child, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ContactChildFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree.
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
