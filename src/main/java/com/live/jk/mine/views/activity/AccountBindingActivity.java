/*
 * Shows whether the user's phone, WeChat and QQ accounts are bound, and starts binding for the
 * ones that are not. Each onResume asks the presenter for user info. updateBindingStatus stores
 * the phone number and the two openids and sets each label. The click handlers read those stored
 * values to decide what to do. A successful platform bind triggers another fetch. Phone binding
 * reports back through onActivityResult.
 */
package com.live.jk.mine.views.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.net.response.UserInfoResponse;
import com.live.jk.phone_rebind.ReBindPhoneActivity;
import com.live.jk.platforms.qq.QQManager;
import com.live.syjy.R;

import unnamed.AccountBindingPresenter;
import unnamed.AccountBindingView;
import unnamed.ToastUtils;

public class AccountBindingActivity extends BaseActivity<AccountBindingPresenter> implements AccountBindingView {

    @BindView(R.id.tv_phone_status_binding)
    public TextView tvPhoneBindingStatus;
    @BindView(R.id.tv_wechat_status_binding)
    public TextView tvWechatBindingStatus;
    @BindView(R.id.tv_qq_status_binding)
    public TextView tvQQBindingStatus;

    /**
     * Empty or null means not bound. These values drive both the labels and the click handlers.
     */
    public String phoneNumber;
    public String wechatOpenid;
    public String qqOpenid;

    @Override
    public int setLayoutRes() {
        return R.layout.activity_account_binding;
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @Override
    public void init() {

    }

    @OnClick({R.id.back})
    public void back() {
        finish();
    }

    @Override
    public void updateBindingStatus(UserInfoResponse userInfo) {
        qqOpenid = userInfo.getUser_qq_openid();
        wechatOpenid = userInfo.getUser_wx_openid();
        phoneNumber = userInfo.getUser_phone();
        // TextUtils.isEmpty treats null and "" alike, so a missing field counts as unbound.
        if (TextUtils.isEmpty(phoneNumber)) {
            tvPhoneBindingStatus.setText("未绑定");
        } else {
            tvPhoneBindingStatus.setText("已绑定");
        }

        if (TextUtils.isEmpty(wechatOpenid)) {
            tvWechatBindingStatus.setText("未绑定");
        } else {
            tvWechatBindingStatus.setText("已绑定");
        }

        if (TextUtils.isEmpty(qqOpenid)) {
            tvQQBindingStatus.setText("未绑定");
        } else {
            tvQQBindingStatus.setText("已绑定");
        }
    }

    @Override
    public void onBindSuccess() {
        // Asks for user info again so the stored ids and labels can reflect the new binding.
        ToastUtils.show("绑定成功!");
        dismissLoading();
        presenter.getUserInfo();
    }

    @OnClick(R.id.rl_phone_binding)
    public void bindingPhone() {
        // A bound phone opens the rebind screen with the current number. An unbound phone opens
        // the bind screen and expects a result under request code 275.
        if (!TextUtils.isEmpty(phoneNumber)) {
            Intent intent = new Intent(this, ReBindPhoneActivity.class);
            intent.putExtra("PHONE_NUM", phoneNumber);
            startActivity(intent);
        } else {
            startActivityForResult(new Intent(AccountBindingActivity.this, BindingPhoneActivity.class), 275);
        }
    }

    @OnClick(R.id.rl_wechat_binding)
    public void bindingWechat() {
        // An already bound account does nothing on tap. The QQ row below follows the same rule.
        if (TextUtils.isEmpty(wechatOpenid)) {
            presenter.bindPlatform("wx");
        }
    }

    @OnClick(R.id.rl_qq_binding)
    public void bindingQQ() {
        if (TextUtils.isEmpty(qqOpenid)) {
            presenter.bindPlatform("qq");
        }
    }

    @Override
    public AccountBindingPresenter initPresenter() {
        return new AccountBindingPresenter(this);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 276 for request 275 counts as success. The new number arrives under the
        // extra key "0x010". An empty number leaves the state unchanged.
        if (requestCode == 275 && resultCode == 276) {
            String number = data.getStringExtra("0x010");
            if (!TextUtils.isEmpty(number)) {
                phoneNumber = number;
                // Set locally at once. onResume runs right after onActivityResult and requests
                // fresh user info.
                tvPhoneBindingStatus.setText("已经绑定");
            }
        }
        // Every result, whatever its codes, is also passed to QQManager, including the phone
        // result handled above.
        QQManager.getInstance().setLoginOnActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Refetching on each resume keeps the labels current after returning from the bind or
        // rebind screens.
        presenter.getUserInfo();
    }
}
