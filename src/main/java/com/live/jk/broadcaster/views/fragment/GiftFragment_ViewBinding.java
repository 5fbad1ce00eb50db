/*
 * Binds GiftFragment's giftLayout to the view with the gift_layout id, failing if it is missing or
 * is not a GiftPagerLayout. unbind nulls it and the fragment reference, and throws on a second
 * call.
 */
package com.live.jk.broadcaster.views.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.jk.widget.GiftPagerLayout;
import com.live.syjy.R;

public class GiftFragment_ViewBinding implements Unbinder {
  public GiftFragment target;

  public GiftFragment_ViewBinding(GiftFragment target, View source) {
    this.target = target;

    target.giftLayout = Utils.findRequiredViewAsType(source, R.id.gift_layout, "field 'giftLayout'", GiftPagerLayout.class);
  }

  @Override
  public void unbind() {
    GiftFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.giftLayout = null;
  }
}
