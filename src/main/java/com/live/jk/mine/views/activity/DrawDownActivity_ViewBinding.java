/*
 * Attaches the draw-down button's click listener for DrawDownActivity and removes it in unbind.
 * The constructor still requires the title layout and the button to exist, and castView requires
 * the button to be an ImageView. A differing layout therefore fails at bind time, although neither
 * view is stored on the activity.
 */
package com.live.jk.mine.views.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.syjy.R;

import unnamed.DrawDownClickListener;

public class DrawDownActivity_ViewBinding implements Unbinder {
  public DrawDownActivity target;

  public View drawDownView;

  public DrawDownActivity_ViewBinding(final DrawDownActivity target, View source) {
    this.target = target;

    View view;
    DefaultTitleLayout content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", DefaultTitleLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_draw_down, "field 'btnDrawDown' and method 'onViewClicked'");
    ImageView btnDrawDown = Utils.castView(view, R.id.btn_draw_down, "field 'btnDrawDown'", ImageView.class);
    drawDownView = view;
    view.setOnClickListener(new DrawDownClickListener(this,target));
  }

  @Override
  public void unbind() {
    DrawDownActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    drawDownView.setOnClickListener(null);
    drawDownView = null;
  }
}
