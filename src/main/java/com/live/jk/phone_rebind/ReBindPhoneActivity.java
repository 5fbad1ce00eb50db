/*
 * Drives the rebind screen. init finds the four views, shows the old number from the launching
 * Intent, and wires the back, send-code and commit clicks to the RebindPhoneHolder presenter made
 * by initPresenter. onDestroy stops the presenter's countdown first.
 */
package com.live.jk.phone_rebind;

import android.widget.EditText;
import android.widget.TextView;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.syjy.R;

import unnamed.RebindPhoneHolder;

/**
 * Moves the account to a new phone: the bound number (extra "PHONE_NUM") is shown, a code is sent
 * to the new number and checked.
 */
public class ReBindPhoneActivity extends BaseActivity<RebindPhoneHolder> {

    public TextView tvOldPhone;
    public EditText etPhone;
    public EditText etCode;
    public TextView tvSendCode;

    /**
     * Static accessor that hands a given activity's send-code view to code outside the activity.
     */
    public static TextView getSendCodeView(ReBindPhoneActivity activity) {
        return activity.tvSendCode;
    }

    @Override
    public int setLayoutRes() {
        return R.layout.activity_rebind_phone;
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @Override
    public RebindPhoneHolder initPresenter() {
        return new RebindPhoneHolder(this);
    }

    @Override
    public void init() {
        tvOldPhone = findViewById(R.id.tv_old_phone_rebind);
        etPhone = findViewById(R.id.et_phone_rebind);
        etCode = findViewById(R.id.et_code_rebind);
        tvSendCode = findViewById(R.id.tv_send_code_rebind);
        // If the extra is missing, getStringExtra gives null and setText(null) shows an empty
        // field.
        tvOldPhone.setText(getIntent().getStringExtra("PHONE_NUM"));
        findViewById(R.id.back).setOnClickListener(v -> finish());
        // The text is read on each click, not once at init, and trim() drops outer spaces, so "
        // 123 " reaches the presenter as "123".
        tvSendCode.setOnClickListener(v -> presenter.sendCode(etPhone.getText().toString().trim()));
        findViewById(R.id.btn_commit_rebind).setOnClickListener(
                v -> presenter.rebind(etPhone.getText().toString().trim(), etCode.getText().toString().trim()));
    }

    @Override
    public void onDestroy() {
        // Runs before super.onDestroy, while the presenter and the views still exist.
        presenter.cancelCountDown();
        super.onDestroy();
    }
}
