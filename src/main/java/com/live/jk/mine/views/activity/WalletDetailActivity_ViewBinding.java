/*
 * Binds WalletDetailActivity's pager and three tab indicators, and forwards pager page selections
 * to the activity's onPageSelected. It wires the back, money, diamond and bag clicks to their
 * handlers through debouncing listeners. The pager, the page listener and the clicked views are
 * held in fields so that unbind() can remove everything the constructor attached. unbind() clears
 * the activity's fields first and throws if called a second time.
 */
package com.live.jk.mine.views.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.syjy.R;

public class WalletDetailActivity_ViewBinding implements Unbinder {
  public WalletDetailActivity target;

  public View viewPagerView;

  /**
   * Kept so the exact listener instance can be removed from the pager in unbind().
   */
  public ViewPager.OnPageChangeListener pageChangeListener;

  public View backView;

  public View moneyView;

  public View diamondView;

  public View bagView;

  public WalletDetailActivity_ViewBinding(final WalletDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.vp_wallet_detail, "field 'viewPager' and method 'onPageSelected'");
    target.viewPager = Utils.castView(view, R.id.vp_wallet_detail, "field 'viewPager'", ViewPager.class);
    viewPagerView = view;
    // Only page selection is forwarded; scroll offsets and scroll-state changes are ignored.
    pageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int p0) {
        target.onPageSelected(p0);
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    };
    ((ViewPager) view).addOnPageChangeListener(pageChangeListener);
    // The indicators are used as plain Views, so no cast is needed.
    target.viCoin = Utils.findRequiredView(source, R.id.vi_coin, "field 'viCoin'");
    target.viDiamond = Utils.findRequiredView(source, R.id.vi_diamond, "field 'viDiamond'");
    target.viBag = Utils.findRequiredView(source, R.id.vi_bag, "field 'viBag'");
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // The tab buttons have click handlers but no activity fields, so the references held here are
    // the only ones available for unbinding.
    view = Utils.findRequiredView(source, R.id.rb_money_wallet_detail, "method 'checkMoney'");
    moneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkMoney();
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_diamond_wallet_detail, "method 'checkDiamond'");
    diamondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkDiamond();
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_bag_wallet_detail, "method 'checkBag'");
    bagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkBag();
      }
    });
  }

  @Override
  public void unbind() {
    WalletDetailActivity target = this.target;
    // Nulling target first turns a second unbind() into an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.viCoin = null;
    target.viDiamond = null;
    target.viBag = null;

    ((ViewPager) viewPagerView).removeOnPageChangeListener(pageChangeListener);
    // The listener has already been removed from the pager above, so dropping these references
    // leaves no path from the pager back to the activity.
    pageChangeListener = null;
    viewPagerView = null;
    backView.setOnClickListener(null);
    backView = null;
    moneyView.setOnClickListener(null);
    moneyView = null;
    diamondView.setOnClickListener(null);
    diamondView = null;
    bagView.setOnClickListener(null);
    bagView = null;
  }
}
