/*
 * Binds FortuneListFragment's indicator and pager fields to the views in its layout by id, failing
 * if either is absent or has another type. unbind nulls both fields and the fragment reference,
 * and throws if it is called twice.
 */
package com.live.jk.broadcaster.views.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.syjy.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FortuneListFragment_ViewBinding implements Unbinder {
  public FortuneListFragment target;

  public FortuneListFragment_ViewBinding(FortuneListFragment target, View source) {
    this.target = target;

    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator_list, "field 'indicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_list, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    FortuneListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated call hits the exception above.
    this.target = null;

    target.indicator = null;
    target.viewPager = null;
  }
}
