/*
 * Connects the ten views of `BlindDateRoomActivity` to their layout ids, and nulls them on
 * `unbind` so the binder no longer holds the activity's views. The one-argument constructor
 * searches the activity window's decor view. The two-argument form accepts any root view that
 * contains the layout. Each lookup fails at once if an id is missing or the view has a different
 * type than the field.
 */
package com.live.jk.home.views.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.syjy.R;
import com.opensource.svgaplayer.SVGAImageView;

public class BlindDateRoomActivity_ViewBinding implements Unbinder {
  public BlindDateRoomActivity target;

  /**
   * Convenience form for an activity whose content view is already set, so its views can be found
   * from the decor view.
   */
  public BlindDateRoomActivity_ViewBinding(BlindDateRoomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every field is assigned here, in declaration order, before the activity uses any of them.
   */
  public BlindDateRoomActivity_ViewBinding(BlindDateRoomActivity target, View source) {
    this.target = target;

    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRoomOnline = Utils.findRequiredViewAsType(source, R.id.tv_room_online, "field 'tvRoomOnline'", TextView.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    target.rlLeftContain = Utils.findRequiredViewAsType(source, R.id.rl_left_contain, "field 'rlLeftContain'", RelativeLayout.class);
    target.tvClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'tvClose'", ImageView.class);
    target.tvHeartRate = Utils.findRequiredViewAsType(source, R.id.tv_heart_rate, "field 'tvHeartRate'", TextView.class);
    target.rlBkindDate = Utils.findRequiredViewAsType(source, R.id.rl_bkind_date, "field 'rlBkindDate'", RecyclerView.class);
    target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    target.imgSvg = Utils.findRequiredViewAsType(source, R.id.img_svg, "field 'imgSvg'", SVGAImageView.class);
  }

  @Override
  public void unbind() {
    BlindDateRoomActivity target = this.target;
    // Unbinding twice throws `IllegalStateException`, because `target` is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All ten fields are cleared so that no view references remain on the activity after `unbind`.
    target.bg = null;
    target.tvTitle = null;
    target.tvRoomOnline = null;
    target.tvFollow = null;
    target.rlLeftContain = null;
    target.tvClose = null;
    target.tvHeartRate = null;
    target.rlBkindDate = null;
    target.tvCollection = null;
    target.imgSvg = null;
  }
}
