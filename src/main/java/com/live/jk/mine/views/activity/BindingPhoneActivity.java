/*
 * Screen for binding a phone number. Each click hands the trimmed text of the number and code
 * fields to the presenter, which either requests a code or submits the binding. The presenter then
 * calls setCountDownState to drive the code button, and calls finishWithPhone once the binding
 * succeeds.
 */
package com.live.jk.mine.views.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.manager.user.UserManager;
import com.live.syjy.R;

import unnamed.BindingPhonePresenter;
import unnamed.BindingPhoneView;

public class BindingPhoneActivity extends BaseActivity<BindingPhonePresenter> implements BindingPhoneView {
    @BindView(R.id.et_phone_binding_phone)
    public EditText etPhone;
    @BindView(R.id.et_ver_code_binding_phone)
    public EditText etVerCode;
    @BindView(R.id.tv_count_down_binding_phone)
    public TextView tvCountDown;

    @Override
    public int setLayoutRes() {
        return R.layout.activity_binding_phone;
    }

    @Override
    public BindingPhonePresenter initPresenter() {
        return new BindingPhonePresenter(this);
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @OnClick(R.id.btn_commit_binding_phone)
    public void commit() {
        presenter.bindPhone(etPhone.getText().toString().trim(), etVerCode.getText().toString().trim());
    }

    @OnClick(R.id.tv_count_down_binding_phone)
    public void countDown() {
        presenter.getVerCode(etPhone.getText().toString().trim());
    }

    /**
     * Sets the code button's clickable state and text together, so a caller can block repeat
     * requests while a countdown shows.
     */
    public void setCountDownState(boolean clickable, String countText) {
        tvCountDown.setClickable(clickable);
        tvCountDown.setText(countText);
    }

    /**
     * Saves the number in UserManager first. It then returns the number to the launching screen
     * under the extra key "0x010" with result code 276, and closes.
     */
    public void finishWithPhone(String phone) {
        UserManager.getInstance().savePhone(phone);
        Intent intent = new Intent();
        intent.putExtra("0x010", phone);
        setResult(276, intent);
        finish();
    }
}
