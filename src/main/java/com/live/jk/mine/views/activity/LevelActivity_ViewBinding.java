/*
 * Connects LevelActivity to its layout. The constructor looks up eight views in source by resource
 * id, casts each one to its declared widget type and stores it in the matching activity field;
 * unbind clears those fields again. The constructor must run before unbind, and unbind may run
 * only once.
 */
package com.live.jk.mine.views.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.jk.widget.BarPercentView;
import com.live.jk.widget.LevelLayout;
import com.live.syjy.R;

public class LevelActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the activity; it becomes null after unbind, which is how a second
   * call is caught.
   */
  public LevelActivity target;

  public LevelActivity_ViewBinding(LevelActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class;
    // the quoted text names the field in that error.
    target.tvExp = Utils.findRequiredViewAsType(source, R.id.txt_exp, "field 'tvExp'", TextView.class);
    target.tvUpdateTip = Utils.findRequiredViewAsType(source, R.id.upgrade_tip, "field 'tvUpdateTip'", TextView.class);
    target.imgUserAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'imgUserAvatar'", ImageView.class);
    target.levelLayout = Utils.findRequiredViewAsType(source, R.id.level_layout, "field 'levelLayout'", LevelLayout.class);
    target.barPercentView = Utils.findRequiredViewAsType(source, R.id.level_progress, "field 'barPercentView'", BarPercentView.class);
    target.tvStartExp = Utils.findRequiredViewAsType(source, R.id.tv_start_exp, "field 'tvStartExp'", TextView.class);
    target.tvEndExp = Utils.findRequiredViewAsType(source, R.id.tv_end_exp, "field 'tvEndExp'", TextView.class);
    // The title layout is found under the id content, not under a title-specific id.
    target.defaultTitleLayout = Utils.findRequiredViewAsType(source, R.id.content, "field 'defaultTitleLayout'", DefaultTitleLayout.class);
  }

  @Override
  public void unbind() {
    LevelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvExp = null;
    target.tvUpdateTip = null;
    target.imgUserAvatar = null;
    target.levelLayout = null;
    target.barPercentView = null;
    target.tvStartExp = null;
    target.tvEndExp = null;
    target.defaultTitleLayout = null;
  }
}
