/*
 * Wires the views of the login layout into a LoginActivity and sends taps on the get-code and
 * login views to the activity. The constructor looks up each required id in source and installs
 * the two click listeners. unbind clears all of it again. The two clickable views are kept in
 * fields so that unbind can detach their listeners, and unbind may run only once for each binding.
 */
package com.live.jk.login.views.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.syjy.R;

import unnamed.LoginClickListener;
import unnamed.LoginClickListener2;

/**
 * Binds the login screen's fields, and its get-code and login buttons to onViewClicked; all ids
 * are required.
 */
public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a null here marks the binding as already cleared.
     */
    public LoginActivity target;

    public View getCodeView;
    public View loginView;

    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        this.target = target;

        // Each lookup fails at once if the id is missing from source or the view has another type;
        // the quoted text names the field in that failure.
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        target.etInviteCode = Utils.findRequiredViewAsType(source, R.id.et_invite_code, "field 'etInviteCode'", EditText.class);
        target.tvLoginWechat = Utils.findRequiredViewAsType(source, R.id.tv_login_wechat, "field 'tvLoginWechat'", TextView.class);
        target.tvLoginQq = Utils.findRequiredViewAsType(source, R.id.tv_login_qq, "field 'tvLoginQq'", TextView.class);
        target.tvLoginWeibo = Utils.findRequiredViewAsType(source, R.id.tv_login_weibo, "field 'tvLoginWeibo'", TextView.class);
        target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
        target.tvPrivacy = Utils.findRequiredViewAsType(source, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.tv_get_code, "method 'onViewClicked'");
        getCodeView = view;
        // The listener gets both this binding and the target, so a click can reach the activity's
        // handler.
        view.setOnClickListener(new LoginClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
        loginView = view;
        view.setOnClickListener(new LoginClickListener2(this, target));
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // A second unbind throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPhone = null;
        target.etCode = null;
        target.etInviteCode = null;
        target.tvLoginWechat = null;
        target.tvLoginQq = null;
        target.tvLoginWeibo = null;
        target.tvAgreement = null;
        target.tvPrivacy = null;

        // Detaching the listeners means these views no longer hold listeners that point back to
        // the activity.
        getCodeView.setOnClickListener(null);
        getCodeView = null;
        loginView.setOnClickListener(null);
        loginView = null;
    }
}
