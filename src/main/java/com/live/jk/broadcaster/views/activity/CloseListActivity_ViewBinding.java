/*
 * Binds the activity's indicator and pager, hooks the back view to a CloseListBackClickListener
 * that holds this binding and the activity, and undoes all of this on unbind.
 */
package com.live.jk.broadcaster.views.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.syjy.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import unnamed.CloseListBackClickListener;

public class CloseListActivity_ViewBinding implements Unbinder {
  public CloseListActivity target;

  public View backView;

  @UiThread
  public CloseListActivity_ViewBinding(CloseListActivity target, View source) {
    this.target = target;

    View view;
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator_close_list, "field 'indicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_close_list, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    // The listener receives both the binding and the activity. The back view is kept in a field so
    // that unbind can clear it.
    view.setOnClickListener(new CloseListBackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CloseListActivity target = this.target;
    // A cleared target means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicator = null;
    target.viewPager = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
