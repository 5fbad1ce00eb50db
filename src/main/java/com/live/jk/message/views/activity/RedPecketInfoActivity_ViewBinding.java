/*
 * Binds RedPecketInfoActivity's title bar, avatar, name view and its two view stubs from the
 * activity's root view, and releases them in unbind. Every lookup is required, so the layout must
 * contain all five ids with matching types.
 */
package com.live.jk.message.views.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.syjy.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class RedPecketInfoActivity_ViewBinding implements Unbinder {
  public RedPecketInfoActivity target;

  public RedPecketInfoActivity_ViewBinding(RedPecketInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view cannot be cast. The quoted
    // text names the field in that error.
    target.title_contain = Utils.findRequiredViewAsType(source, R.id.title_contain, "field 'title_contain'", DefaultTitleLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // Only the ViewStub references are bound here. The views they inflate are bound later by the
    // holder classes.
    target.userVs = Utils.findRequiredViewAsType(source, R.id.user_layout, "field 'userVs'", ViewStub.class);
    target.otherVs = Utils.findRequiredViewAsType(source, R.id.other_layout, "field 'otherVs'", ViewStub.class);
  }

  @Override
  public void unbind() {
    RedPecketInfoActivity target = this.target;
    // unbind is single-use: the first call clears target, and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_contain = null;
    target.ivHead = null;
    target.tvName = null;
    target.userVs = null;
    target.otherVs = null;
  }
}
