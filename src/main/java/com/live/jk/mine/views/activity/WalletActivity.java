/*
 * Shows the user's wallet balances and routes to the recharge, conversion, withdrawal and record
 * screens. onResume asks WalletPresenter to load the wallet each time the screen becomes visible.
 * The result arrives in showWalletInfo, which fills the two amounts and caches the response.
 * clickDiamondsToMoney and toWithDraw forward the cached coin, dot and full response, so before
 * the first load they pass null.
 */
package com.live.jk.mine.views.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.jk.manager.user.UserManager;
import com.live.jk.net.response.WalletResponse;
import com.live.syjy.R;

import unnamed.BindPhoneConfirmListener;
import unnamed.ConfirmDialog;
import unnamed.WalletPresenter;
import unnamed.WalletView;

public class WalletActivity extends BaseActivity<WalletPresenter> implements WalletView {

    @BindView(R.id.content)
    public DefaultTitleLayout defaultTitleLayout;

    @BindView(R.id.tv_money_wallet)
    public TextView tvMoney;
    @BindView(R.id.tv_diamonds_wallet)
    public TextView tvDiamonds;

    /**
     * Cached from the last WalletResponse and forwarded as extras to DiamondToMoneyActivity.
     */
    public String coin;
    public String dot;
    public WalletResponse walletResponse;

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @Override
    public int setLayoutRes() {
        return R.layout.activity_wallet;
    }

    @Override
    public void init() {
        // Loads the DIN font from assets and applies it to both amount texts.
        Typeface font = Typeface.createFromAsset(getAssets(), "DIN-Medium.otf");
        tvMoney.setTypeface(font);
        tvDiamonds.setTypeface(font);
        defaultTitleLayout.setTitleTextColor("#FFFFFF");
        defaultTitleLayout.setLeftImg(R.drawable.ic_back_white);
        // ImmersionBar treats the title layout as a title bar and pads it so it sits clear of the
        // status bar.
        ImmersionBar.with(this).titleBar(findViewById(R.id.content)).init();
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @OnClick(R.id.rl_diamonds_to_money_wallet)
    public void clickDiamondsToMoney(){
        startActivity(new Intent(this,DiamondToMoneyActivity.class).putExtra("0x002",coin).putExtra("0x003",dot));
    }

    @OnClick(R.id.rl_pay_wallet)
    public void clickPay() {
        launchActivity(PayActivity.class);
    }

    @OnClick(R.id.rl_withdraw_record)
    public void toWithDrawRecord(){
        launchActivity(WithdrawRecordActivity.class);
    }

    @OnClick(R.id.rl_detail_wallet)
    public void clickDetail() {
        launchActivity(WalletDetailActivity.class);
    }


    @Override
    public WalletPresenter initPresenter() {
        return new WalletPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the balances after the user returns from any screen
        // launched here.
        presenter.loadWallet();
    }

    public void showWalletInfo(WalletResponse walletResponse) {
        this.walletResponse=walletResponse;
        this.coin = walletResponse.getCoin();
        this.dot = walletResponse.getDot();
        tvMoney.setText(coin);
        // The string concatenation passes text to setText, so a numeric live_dot is displayed
        // rather than looked up as a resource id.
        tvDiamonds.setText(walletResponse.getLive_dot() + "");
    }

    /**
     * When no phone number is on record, a confirm dialog asks whether to bind one, and
     * BindPhoneConfirmListener handles the confirmation. Otherwise this opens
     * DiamondWithdrawActivity with the cached response under WALLER_RESPONSE.
     */
    public void toWithDraw(View view) {
        if (UserManager.getInstance().getUserPhone().isEmpty()) {
            ConfirmDialog dialog = new ConfirmDialog(this);
            dialog.setMessage("您尚未绑定手机号，是否绑定?");
            dialog.show();
            dialog.setConfirmListener(new BindPhoneConfirmListener(this));
        } else{
            Intent intent= new Intent(mContext,DiamondWithdrawActivity.class);
            intent.putExtra("WALLER_RESPONSE",walletResponse);
            startActivity(intent);
        }
    }
}
