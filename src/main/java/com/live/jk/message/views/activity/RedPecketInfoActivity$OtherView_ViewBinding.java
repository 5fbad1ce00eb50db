/*
 * Binds the four text views of a RedPecketInfoActivity.OtherView to views found in an inflated
 * layout, and clears them again. The constructor fills each field by id and fails if a view is
 * missing or has the wrong type. unbind nulls the same fields and may run only once.
 */
package com.live.jk.message.views.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.syjy.R;

public class RedPecketInfoActivity$OtherView_ViewBinding implements Unbinder {
  public RedPecketInfoActivity.OtherView target;

  public RedPecketInfoActivity$OtherView_ViewBinding(RedPecketInfoActivity.OtherView target,
      View source) {
    this.target = target;

    target.tvRedPecketCoin = Utils.findRequiredViewAsType(source, R.id.tv_red_pecket_coin, "field 'tvRedPecketCoin'", TextView.class);
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.tvTransferTime = Utils.findRequiredViewAsType(source, R.id.tv_transfer_time, "field 'tvTransferTime'", TextView.class);
    target.tvCollectTime = Utils.findRequiredViewAsType(source, R.id.tv_collection_time, "field 'tvCollectTime'", TextView.class);
  }

  @Override
  public void unbind() {
    RedPecketInfoActivity.OtherView target = this.target;
    // A second unbind finds target already nulled and throws, so each binding can be released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRedPecketCoin = null;
    target.tvReturn = null;
    target.tvTransferTime = null;
    target.tvCollectTime = null;
  }
}
