/*
 * Lets a user sign in three ways, each ending at the presenter. Phone plus SMS code is checked in
 * onViewClicked. WeChat's result comes back through EventBus into receiveEvent. QQ and Weibo are
 * started from the presenter, and Weibo's result returns through onActivityResult. When the
 * presenter calls loginSuccess, the login data is saved first, then the IM login runs and
 * MainActivity opens. Finally this screen closes, so back does not return to it.
 */
package com.live.jk.login.views.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.App;
import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.home.views.activity.WebviewActivity;
import com.live.jk.im.ImManager;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.manager.user.UserManager;
import com.live.jk.manager.weibo.WeiboManager;
import com.live.jk.net.response.LoginResponse;
import com.live.jk.platforms.wechat.WxUserInfo;
import com.live.nmyy.wxapi.WXEntryActivity;
import com.live.syjy.R;

import unnamed.LoginPresenter;
import unnamed.MessageEvent;
import unnamed.ToastUtils;

/**
 * Sign-in by phone number and SMS code, with an optional invite code, or with a WeChat, QQ or
 * Weibo account; the agreements open in WebviewActivity. A signed-in user is saved, logged in to
 * IM and taken to MainActivity.
 */
public class LoginActivity extends BaseActivity<LoginPresenter> {

    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.et_code)
    public EditText etCode;
    @BindView(R.id.et_invite_code)
    public EditText etInviteCode;
    @BindView(R.id.tv_login_wechat)
    public TextView tvLoginWechat;
    @BindView(R.id.tv_login_qq)
    public TextView tvLoginQq;
    @BindView(R.id.tv_login_weibo)
    public TextView tvLoginWeibo;
    @BindView(R.id.tv_agreement)
    public TextView tvAgreement;
    @BindView(R.id.tv_privacy)
    public TextView tvPrivacy;

    @Override
    public int setLayoutRes() {
        return R.layout.activity_login;
    }

    @Override
    public LoginPresenter initPresenter() {
        return new LoginPresenter(this);
    }

    /**
     * WXEntryActivity hands the WeChat user over through EventBus.
     */
    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void init() {
        // These buttons only call the presenter; which SDK opens and how its result returns are
        // handled there and in the callbacks below.
        tvLoginWechat.setOnClickListener(v -> presenter.loginWeChat());
        tvLoginQq.setOnClickListener(v -> presenter.loginQQ());
        tvLoginWeibo.setOnClickListener(v -> presenter.loginWeibo());
        tvAgreement.setOnClickListener(v -> openAgreement("用户注册协议"));
        tvPrivacy.setOnClickListener(v -> openAgreement("隐私权政策"));
    }

    /**
     * Phone and code are checked here, so no request goes out without them.
     */
    @OnClick({R.id.tv_get_code, R.id.btn_login})
    public void onViewClicked(View view) {
        // Trimmed, so a phone field holding only spaces counts as empty.
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show("请输入手机号");
            return;
        }
        // Requesting a code needs only the phone, so this returns before the code field is read.
        if (view.getId() == R.id.tv_get_code) {
            presenter.getVerCode(phone);
            return;
        }
        String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show("请输入验证码");
            return;
        }
        // The invite code may be empty; it is passed on as it is.
        presenter.loginByVerCode(phone, code, getInviteCode());
    }

    public String getInviteCode() {
        return etInviteCode.getText().toString().trim();
    }

    public void onVerCodeSent() {
        ToastUtils.show("验证码已发送");
    }

    public void loginSuccess(LoginResponse response) {
        // The order matters: the login is saved, then IM is logged in with the application
        // context, then MainActivity opens, and finish comes last.
        UserManager.getInstance().saveLoginInfo(response);
        ImManager.getInstance().login(App.context);
        launchActivity(MainActivity.class);
        finish();
    }

    @Override
    public void receiveEvent(MessageEvent event) {
        // Only the WeChat event is handled; other codes are ignored. For this code, event.data is
        // cast to WxUserInfo, which throws if it is anything else.
        if (event.code == WXEntryActivity.WX_LOGIN_EVENT) {
            WxUserInfo info = (WxUserInfo) event.data;
            // The WeChat user's openid, nickname and avatar URL go to the presenter under "wx".
            presenter.login("wx", info.getOpenid(), info.getNickname(), info.getHeadimgurl());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on to WeiboManager, after the base class has handled it.
        WeiboManager.getInstance().authorizeCallback(this, requestCode, resultCode, data);
    }

    /**
     * Both agreement links open the same web page and differ only by title, which is sent both as
     * the page heading and inside the page address.
     */
    private void openAgreement(String title) {
        Intent intent = new Intent(this, WebviewActivity.class);
        intent.putExtra("BANNER_TITLE", title);
        intent.putExtra("BANNER_TYPE", "2");
        intent.putExtra("BANNER_URL", "http://app.example//index/index/agreement?title=" + title);
        startActivity(intent);
    }
}
