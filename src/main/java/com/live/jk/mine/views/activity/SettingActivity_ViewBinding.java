/*
 * Attaches click listeners on SettingActivity's layout to eleven of its methods, from back and
 * checkUpdate through to exit. Each clicked view is kept so unbind can detach its listener. No
 * view is stored in the activity, which looks up its own views in init. Each listener is built
 * with this binding and the activity. unbind must follow the constructor and may run only once.
 */
package com.live.jk.mine.views.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.syjy.R;

import unnamed.AccountBindingClickListener;
import unnamed.AboutUsClickListener;
import unnamed.BlacklistClickListener;
import unnamed.CancelAccountClickListener;
import unnamed.CheckUpdateClickListener;
import unnamed.ClearClickListener;
import unnamed.ExitClickListener;
import unnamed.IdentityClickListener;
import unnamed.PrivacyClickListener;
import unnamed.SettingBackClickListener;
import unnamed.SettingRegisterClickListener;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated call is caught.
   */
  public SettingActivity target;

  /**
   * One field per clickable view, each filled in the constructor and cleared in unbind.
   */
  public View backView;
  public View checkUpdateView;
  public View aboutUsView;
  public View identityView;
  public View clearView;
  public View blacklistView;
  public View accountSecurityView;
  public View privacyView;
  public View cancelAccountView;
  public View registerView;
  public View exitView;

  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup throws if the id is missing, so the layout must contain all eleven views. The
    // error message names the method that would have been bound.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new SettingBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_update_setting, "method 'checkUpdate'");
    checkUpdateView = view;
    view.setOnClickListener(new CheckUpdateClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_about_us, "method 'aboutUs'");
    aboutUsView = view;
    view.setOnClickListener(new AboutUsClickListener(this, target));
    // The identity row is bound here even though init may hide it; a hidden view keeps its
    // listener.
    view = Utils.findRequiredView(source, R.id.lin_identity, "method 'toIdentity'");
    identityView = view;
    view.setOnClickListener(new IdentityClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_clear_setting, "method 'clear'");
    clearView = view;
    view.setOnClickListener(new ClearClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_blacklist_setting, "method 'toBlackListActivity'");
    blacklistView = view;
    view.setOnClickListener(new BlacklistClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_account_security_setting, "method 'accountBinding'");
    accountSecurityView = view;
    view.setOnClickListener(new AccountBindingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_privacy, "method 'privacy'");
    privacyView = view;
    view.setOnClickListener(new PrivacyClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_cancellation_of_account_item, "method 'clecnAccount'");
    cancelAccountView = view;
    view.setOnClickListener(new CancelAccountClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_register_item, "method 'registerItem'");
    registerView = view;
    view.setOnClickListener(new SettingRegisterClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_exit_setting, "method 'exit'");
    exitView = view;
    view.setOnClickListener(new ExitClickListener(this, target));
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each listener is set to null before the view reference is dropped, so the views no longer
    // call into an activity whose binding is gone.
    backView.setOnClickListener(null);
    backView = null;
    checkUpdateView.setOnClickListener(null);
    checkUpdateView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
    identityView.setOnClickListener(null);
    identityView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    blacklistView.setOnClickListener(null);
    blacklistView = null;
    accountSecurityView.setOnClickListener(null);
    accountSecurityView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    cancelAccountView.setOnClickListener(null);
    cancelAccountView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    exitView.setOnClickListener(null);
    exitView = null;
  }
}
