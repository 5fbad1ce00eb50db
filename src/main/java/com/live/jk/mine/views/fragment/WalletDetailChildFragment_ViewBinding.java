/*
 * Finds the fragment's refresh layout and list in the inflated view and stores them in its fields.
 * unbind nulls both fields and the target, and throws if called a second time.
 */
package com.live.jk.mine.views.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.syjy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WalletDetailChildFragment_ViewBinding implements Unbinder {
  public WalletDetailChildFragment target;

  public WalletDetailChildFragment_ViewBinding(WalletDetailChildFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_wallet_detail_child, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_wallet_detail_child, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WalletDetailChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, which is what makes a repeated unbind
    // hit the exception above.
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
