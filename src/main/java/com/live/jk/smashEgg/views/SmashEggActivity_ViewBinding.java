/*
 * Finds the activity's views in a source view, stores three text views in its fields and attaches
 * click listeners to five views. When only the activity is given, the source is its window's decor
 * view. unbind reverses every step, clearing the fields and listeners, and may run only once. The
 * three smash buttons share one method, smash, which tells them apart by view id.
 */
package com.live.jk.smashEgg.views;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.syjy.R;

import unnamed.ImgPurchaseEggClickListener;
import unnamed.SmashEggClickListener;

/**
 * Binds the views of a SmashEggActivity to its fields, and its rules row, buy-hammer image and
 * smash buttons to their click methods.
 */
public class SmashEggActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind finds it null and throws.
   */
  public SmashEggActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  public View viewSet;

  public View viewPurchase;

  public View viewSmashOne;

  public View viewSmashTen;

  public View viewSmashHundred;

  @UiThread
  public SmashEggActivity_ViewBinding(SmashEggActivity target) {
    // The decor view holds the whole window, so every id below is searched across the full screen.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmashEggActivity_ViewBinding(final SmashEggActivity target, View source) {
    this.target = target;

    View view;
    // A required view that is absent, or not a TextView, makes Butter Knife throw with the
    // description text, naming the field.
    target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tv_egg_coin, "field 'tvCoin'", TextView.class);
    target.tvHammerCount = Utils.findRequiredViewAsType(source, R.id.tv_hammer_count, "field 'tvHammerCount'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_smash_result, "field 'tvResult'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_set, "method 'linSet'");
    viewSet = view;
    // The rules row gets a SmashEggClickListener built from this binding and the activity.
    view.setOnClickListener(new SmashEggClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_purchase_egg, "method 'imgPurchaseEgg'");
    viewPurchase = view;
    // The buy-hammer image gets an ImgPurchaseEggClickListener built the same way.
    view.setOnClickListener(new ImgPurchaseEggClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_smash_one, "method 'smash'");
    viewSmashOne = view;
    // DebouncingOnClickListener filters rapid repeat taps before doClick. The tapped view is
    // passed on, which smash needs to pick the egg count.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.smash(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_smash_ten, "method 'smash'");
    viewSmashTen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.smash(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_smash_hundred, "method 'smash'");
    viewSmashHundred = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.smash(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SmashEggActivity target = this.target;
    // A second unbind throws IllegalStateException instead of failing on the already-cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCoin = null;
    target.tvHammerCount = null;
    target.tvResult = null;

    // Removing each listener drops the view's reference to a listener that holds the activity.
    viewSet.setOnClickListener(null);
    viewSet = null;
    viewPurchase.setOnClickListener(null);
    viewPurchase = null;
    viewSmashOne.setOnClickListener(null);
    viewSmashOne = null;
    viewSmashTen.setOnClickListener(null);
    viewSmashTen = null;
    viewSmashHundred.setOnClickListener(null);
    viewSmashHundred = null;
  }
}
