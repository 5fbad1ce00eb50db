/*
 * Binds the three status labels into the activity and attaches one click listener to each of the
 * back, phone, WeChat and QQ rows. Each clickable view is kept in a field so unbind can detach its
 * listener later. unbind also nulls the labels. It throws if the target was already cleared, so it
 * must run only once.
 */
package com.live.jk.mine.views.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.syjy.R;

import unnamed.AccountBindingBackListener;
import unnamed.AccountBindingPhoneListener;
import unnamed.AccountBindingQqListener;
import unnamed.AccountBindingWechatListener;

public class AccountBindingActivity_ViewBinding implements Unbinder {
    public AccountBindingActivity target;

    public View backView;
    public View phoneBindingView;
    public View wechatBindingView;
    public View qqBindingView;

    public AccountBindingActivity_ViewBinding(final AccountBindingActivity target, View source) {
        this.target = target;

        // One local is reused for each clickable view. Each lookup requires the view to exist, so
        // a missing id fails the binding during construction.
        View view;
        target.tvPhoneBindingStatus = Utils.findRequiredViewAsType(source, R.id.tv_phone_status_binding,
            "field 'tvPhoneBindingStatus'", TextView.class);
        target.tvWechatBindingStatus = Utils.findRequiredViewAsType(source, R.id.tv_wechat_status_binding,
            "field 'tvWechatBindingStatus'", TextView.class);
        target.tvQQBindingStatus = Utils.findRequiredViewAsType(source, R.id.tv_qq_status_binding,
            "field 'tvQQBindingStatus'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        backView = view;
        // Each listener is given both this binding and the activity target.
        view.setOnClickListener(new AccountBindingBackListener(this,target));
        view = Utils.findRequiredView(source, R.id.rl_phone_binding, "method 'bindingPhone'");
        phoneBindingView = view;
        view.setOnClickListener(new AccountBindingPhoneListener(this,target));
        view = Utils.findRequiredView(source, R.id.rl_wechat_binding, "method 'bindingWechat'");
        wechatBindingView = view;
        view.setOnClickListener(new AccountBindingWechatListener(this,target));
        view = Utils.findRequiredView(source, R.id.rl_qq_binding, "method 'bindingQQ'");
        qqBindingView = view;
        view.setOnClickListener(new AccountBindingQqListener(this,target));
    }

    @Override
    public void unbind() {
        AccountBindingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPhoneBindingStatus = null;
        target.tvWechatBindingStatus = null;
        target.tvQQBindingStatus = null;

        // Listeners are detached before the view fields are nulled, because those fields are the
        // only handle on the views here.
        backView.setOnClickListener(null);
        backView = null;
        phoneBindingView.setOnClickListener(null);
        phoneBindingView = null;
        wechatBindingView.setOnClickListener(null);
        wechatBindingView = null;
        qqBindingView.setOnClickListener(null);
        qqBindingView = null;
    }
}
