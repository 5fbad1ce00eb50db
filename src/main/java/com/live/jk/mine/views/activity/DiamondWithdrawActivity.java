/*
 * Binds the withdrawal form, shows the diamond balance handed over by the caller, and passes every
 * action to DiamondWithdrawPresenter: loading the saved account, sending the code and submitting.
 * showAccount, setCountDownState and onWithdrawApplied are the screen's entry points for updates,
 * and onWithdrawApplied closes the screen.
 */
package com.live.jk.mine.views.activity;

import android.widget.EditText;
import android.widget.TextView;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.mine.entity.PayAccount;
import com.live.jk.net.response.WalletResponse;
import com.live.syjy.R;

import unnamed.DiamondWithdrawPresenter;

/**
 * Withdraws diamonds to the Alipay account and real name the user enters. The balance comes from the wallet screen
 * (extra "WALLER_RESPONSE"); the withdrawal is confirmed with a code sent to the bound phone.
 */
public class DiamondWithdrawActivity extends BaseActivity<DiamondWithdrawPresenter> {

    public TextView tvBalance;
    public TextView tvAccount;
    public EditText etName;
    public EditText etAmount;
    public EditText etCode;
    public TextView tvSendCode;
    public WalletResponse walletResponse;

    @Override
    public int setLayoutRes() {
        return R.layout.activity_diamond_withdraw;
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @Override
    public DiamondWithdrawPresenter initPresenter() {
        return new DiamondWithdrawPresenter(this);
    }

    @Override
    public void init() {
        tvBalance = findViewById(R.id.tv_balance_withdraw);
        tvAccount = findViewById(R.id.tv_account_withdraw);
        etName = findViewById(R.id.et_name_withdraw);
        etAmount = findViewById(R.id.et_amount_withdraw);
        etCode = findViewById(R.id.et_code_withdraw);
        tvSendCode = findViewById(R.id.tv_send_code_withdraw);
        // The caller must put a WalletResponse under this key; without it the next line throws a
        // NullPointerException.
        walletResponse = (WalletResponse) getIntent().getSerializableExtra("WALLER_RESPONSE");
        tvBalance.setText(walletResponse.getLive_dot());
        tvSendCode.setOnClickListener(v -> presenter.sendCode());
        findViewById(R.id.back).setOnClickListener(v -> finish());
        // The fields are read and trimmed when the button is tapped, not at init, so edits made
        // after the screen opens are included.
        findViewById(R.id.btn_withdraw).setOnClickListener(v -> presenter.withdraw(walletResponse.getLive_dot(),
                tvAccount.getText().toString().trim(), etName.getText().toString().trim(),
                etAmount.getText().toString().trim(), etCode.getText().toString().trim()));
        // The account row keeps its layout text until showAccount receives the loaded account.
        presenter.loadAccount();
    }

    public void showAccount(PayAccount account) {
        tvAccount.setText(account.getAccount());
    }

    public void setCountDownState(boolean clickable, String text) {
        // Passing false stops taps from requesting another code while the text shows the wait.
        tvSendCode.setClickable(clickable);
        tvSendCode.setText(text);
    }

    public void onWithdrawApplied() {
        finish();
    }

    @Override
    public void onDestroy() {
        // The countdown is cancelled before the base teardown, so it ends with the screen.
        presenter.cancelCountDown();
        super.onDestroy();
    }
}
