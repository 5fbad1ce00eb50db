/*
 * Binds the status and bottom-tip text views of a RedPecketInfoActivity.UserView to an inflated
 * layout, and clears them in unbind. The lookup fails if either id is missing or is not a
 * TextView. Calling unbind a second time throws.
 */
package com.live.jk.message.views.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.syjy.R;

public class RedPecketInfoActivity$UserView_ViewBinding implements Unbinder {
  public RedPecketInfoActivity.UserView target;

  public RedPecketInfoActivity$UserView_ViewBinding(RedPecketInfoActivity.UserView target,
      View source) {
    this.target = target;

    target.tvSatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvSatus'", TextView.class);
    target.tvBottomTimeTips = Utils.findRequiredViewAsType(source, R.id.tv_bottom_time_tips, "field 'tvBottomTimeTips'", TextView.class);
  }

  @Override
  public void unbind() {
    RedPecketInfoActivity.UserView target = this.target;
    // The field is nulled just below, so a repeated unbind ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSatus = null;
    target.tvBottomTimeTips = null;
  }
}
