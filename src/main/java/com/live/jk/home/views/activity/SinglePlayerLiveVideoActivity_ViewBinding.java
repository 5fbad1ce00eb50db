/*
 * Binds a SinglePlayerLiveVideoActivity's views from the given source (the decor view in the
 * one-argument form). The collection, back and more views also get debounced click listeners.
 * unbind nulls the activity's fields, then detaches the listeners through views saved here, and
 * throws if called a second time.
 */
package com.live.jk.home.views.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.syjy.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Binds the views of a SinglePlayerLiveVideoActivity to its fields and its back, collect and more
 * buttons to their click methods.
 */
public class SinglePlayerLiveVideoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A second call sees null and throws.
   */
  public SinglePlayerLiveVideoActivity target;

  /**
   * Saved so unbind can detach the back listener. The activity has no field for this view.
   */
  public View viewBack;

  public View viewCollection;

  public View viewMore;

  /**
   * Uses the decor view, so the activity's content view must be set before binding.
   */
  @UiThread
  public SinglePlayerLiveVideoActivity_ViewBinding(SinglePlayerLiveVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SinglePlayerLiveVideoActivity_ViewBinding(final SinglePlayerLiveVideoActivity target, View source) {
    this.target = target;

    View view;
    // Each required view must exist under the source with the expected type, or binding throws
    // before any listener is attached.
    target.smashEgg = Utils.findRequiredViewAsType(source, R.id.smash_egg, "field 'smashEgg'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_single_player_live_video, "field 'tvTitle'", TextView.class);
    target.tvRoomInfo = Utils.findRequiredViewAsType(source, R.id.room_info, "field 'tvRoomInfo'", TextView.class);
    // The collection icon is both a field and the trigger for setIsCollection, from one lookup.
    view = Utils.findRequiredView(source, R.id.tv_collection, "field 'tvCollecttion' and method 'setIsCollection'");
    target.tvCollecttion = Utils.castView(view, R.id.tv_collection, "field 'tvCollecttion'", ImageView.class);
    viewCollection = view;
    // Debounced: a second debounced click in the same pass of the main loop is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setIsCollection();
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.imgSvg = Utils.findRequiredViewAsType(source, R.id.img_svg, "field 'imgSvg'", SVGAImageView.class);
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'imgBg'", ImageView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'relativeLayout'", RelativeLayout.class);
    // The back and more views are found only to attach clicks to back() and menuClick(). Neither
    // has an activity field.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'menuClick'");
    viewMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SinglePlayerLiveVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smashEgg = null;
    target.tvTitle = null;
    target.tvRoomInfo = null;
    target.tvCollecttion = null;
    target.viewPager = null;
    target.imgSvg = null;
    target.imgBg = null;
    target.relativeLayout = null;

    // The listeners are cleared through views saved in this binding, since the activity's fields
    // were nulled above.
    viewCollection.setOnClickListener(null);
    viewCollection = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewMore.setOnClickListener(null);
    viewMore = null;
  }
}
