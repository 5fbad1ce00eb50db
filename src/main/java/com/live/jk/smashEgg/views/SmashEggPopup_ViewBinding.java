/*
 * Binds SmashEggPopup to its layout by id, Butter Knife style. It looks up each required view,
 * checks its type, stores the ones the popup uses in its fields and attaches one click handler per
 * clickable view. unbind reverses this: it clears the popup's view fields and removes every click
 * listener. A second unbind call fails.
 */
package com.live.jk.smashEgg.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.syjy.R;

import unnamed.BtnWinningRecordClick;
import unnamed.BtnSmashEggExplainClick;
import unnamed.BtnEggSettingsClick;
import unnamed.BtnDoubleHitClick;
import unnamed.BtnOneTimeClick;
import unnamed.BtnTenTimeClick;
import unnamed.BtnHundredTimeClick;
import unnamed.BtnCloseClick;
import unnamed.BtnEggNumberClick;

public class SmashEggPopup_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  public SmashEggPopup target;

  /**
   * Clickable views kept here only so unbind can remove their listeners.
   */
  public View btnWinningRecordView;
  public View btnSmashEggExplainView;
  public View btnEggSettingsView;
  public View btnDoubleHitView;
  public View rbOneTimeView;
  public View rbTenTimeView;
  public View rbHundredTimeView;
  public View ivCloseView;
  public View tvEggNumberView;

  @UiThread
  public SmashEggPopup_ViewBinding(SmashEggPopup target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the id is not in the
    // layout. castView checks that the view has the expected class.
    view = Utils.findRequiredView(source, R.id.btn_winning_record, "field 'btnWinningRecord' and method 'onViewClicked'");
    // Type check only. The result is not stored because the popup has no field for this button.
    Utils.castView(view, R.id.btn_winning_record, "field 'btnWinningRecord'", ImageView.class);
    btnWinningRecordView = view;
    // Each click class gets both this binding and the popup. The popup's onViewClicked switches on
    // the view id.
    view.setOnClickListener(new BtnWinningRecordClick(this, target));
    view = Utils.findRequiredView(source, R.id.btn_smash_egg_explain, "field 'btnSmashEggExplain' and method 'onViewClicked'");
    Utils.castView(view, R.id.btn_smash_egg_explain, "field 'btnSmashEggExplain'", ImageView.class);
    btnSmashEggExplainView = view;
    view.setOnClickListener(new BtnSmashEggExplainClick(this, target));
    view = Utils.findRequiredView(source, R.id.btn_egg_settings, "field 'btnEggSettings' and method 'onViewClicked'");
    Utils.castView(view, R.id.btn_egg_settings, "field 'btnEggSettings'", ImageView.class);
    btnEggSettingsView = view;
    view.setOnClickListener(new BtnEggSettingsClick(this, target));
    view = Utils.findRequiredView(source, R.id.btn_double_hit, "field 'btnDoubleHit' and method 'onViewClicked'");
    // Views the popup reads directly are cast and written into its public fields.
    target.btnDoubleHit = Utils.castView(view, R.id.btn_double_hit, "field 'btnDoubleHit'", RadioButton.class);
    btnDoubleHitView = view;
    view.setOnClickListener(new BtnDoubleHitClick(this, target));
    view = Utils.findRequiredView(source, R.id.rb_one_time, "field 'rbOneTime' and method 'onViewClicked'");
    target.rbOneTime = Utils.castView(view, R.id.rb_one_time, "field 'rbOneTime'", RadioButton.class);
    rbOneTimeView = view;
    view.setOnClickListener(new BtnOneTimeClick(this, target));
    view = Utils.findRequiredView(source, R.id.rb_ten_time, "field 'rbTenTime' and method 'onViewClicked'");
    target.rbTenTime = Utils.castView(view, R.id.rb_ten_time, "field 'rbTenTime'", RadioButton.class);
    rbTenTimeView = view;
    view.setOnClickListener(new BtnTenTimeClick(this, target));
    view = Utils.findRequiredView(source, R.id.rb_hundred_time, "field 'rbHundredTime' and method 'onViewClicked'");
    target.rbHundredTime = Utils.castView(view, R.id.rb_hundred_time, "field 'rbHundredTime'", RadioButton.class);
    rbHundredTimeView = view;
    view.setOnClickListener(new BtnHundredTimeClick(this, target));
    // ll_contain is checked to exist and to be a LinearLayout, but nothing keeps a reference to
    // it.
    Utils.findRequiredViewAsType(source, R.id.ll_contain, "field 'llContain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new BtnCloseClick(this, target));
    view = Utils.findRequiredView(source, R.id.tv_egg_number, "field 'tvEggNumber' and method 'onViewClicked'");
    target.tvEggNumber = Utils.castView(view, R.id.tv_egg_number, "field 'tvEggNumber'", TextView.class);
    tvEggNumberView = view;
    view.setOnClickListener(new BtnEggNumberClick(this, target));
    // These four views have no click handler. They are only the animation's start point, moving
    // icon, end point and end background.
    target.ivStart = Utils.findRequiredViewAsType(source, R.id.iv_start, "field 'ivStart'", ImageView.class);
    target.ivGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'ivGift'", ImageView.class);
    target.ivGiftEnd = Utils.findRequiredViewAsType(source, R.id.iv_gift_end, "field 'ivGiftEnd'", ImageView.class);
    target.ivGiftEndBg = Utils.findRequiredViewAsType(source, R.id.iv_gift_end_bg, "field 'ivGiftEndBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmashEggPopup target = this.target;
    // Guards against a second unbind, which would otherwise dereference the null listener views
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the popup's view references, so any code that uses them after unbind hits a null.
    target.btnDoubleHit = null;
    target.rbOneTime = null;
    target.rbTenTime = null;
    target.rbHundredTime = null;
    target.tvEggNumber = null;
    target.ivStart = null;
    target.ivGift = null;
    target.ivGiftEnd = null;
    target.ivGiftEndBg = null;

    // Removing each listener before dropping the reference stops later clicks from reaching the
    // popup.
    btnWinningRecordView.setOnClickListener(null);
    btnWinningRecordView = null;
    btnSmashEggExplainView.setOnClickListener(null);
    btnSmashEggExplainView = null;
    btnEggSettingsView.setOnClickListener(null);
    btnEggSettingsView = null;
    btnDoubleHitView.setOnClickListener(null);
    btnDoubleHitView = null;
    rbOneTimeView.setOnClickListener(null);
    rbOneTimeView = null;
    rbTenTimeView.setOnClickListener(null);
    rbTenTimeView = null;
    rbHundredTimeView.setOnClickListener(null);
    rbHundredTimeView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvEggNumberView.setOnClickListener(null);
    tvEggNumberView = null;
  }
}
