/*
 * Lets the user top up a coin balance. The presenter loads the packages and the wallet on every
 * resume, and the user picks Alipay or WeChat. Tapping a package in the three-column grid asks the
 * presenter for an order of the chosen type. The presenter answers through payWithWechat or
 * payWithAlipay, which hand the order to the matching payment SDK, and the Alipay result comes
 * back through handler. payType and comboList are the state shared between the click handlers and
 * these callbacks.
 */
package com.live.jk.mine.views.activity;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.net.response.AliPayOrderResponse;
import com.live.jk.net.response.PayComboResponse;
import com.live.jk.net.response.WXPayOrderResponse;
import com.live.jk.net.response.WalletResponse;
import com.live.syjy.R;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import unnamed.PayAmountAdapter;
import unnamed.PayPresenter;
import unnamed.PayResultHandler;
import unnamed.PayType;
import unnamed.PayView;

public class PayActivity extends BaseActivity<PayPresenter> implements PayView, OnItemClickListener {

    @BindView(R.id.ll_wechat_pay)
    public LinearLayout llWechatPay;
    @BindView(R.id.ll_ali_pay)
    public LinearLayout llAliPay;
    @BindView(R.id.rv_amount_pay)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_money_pay)
    public TextView txtMoneyPay;
    public PayAmountAdapter adapter;
    /**
     * The adapter is built over this list, and onItemClick indexes it by the tapped position, so
     * both must refer to the same data.
     */
    public List<PayComboResponse> comboList = new ArrayList<>();
    /**
     * Alipay is the default, so a package tapped before either method is chosen creates an Alipay
     * order.
     */
    public PayType payType = PayType.PAY_TYPE_ALI;

    @SuppressLint("HandlerLeak")
    public Handler handler = new PayResultHandler(this);

    @Override
    public int setLayoutRes() {
        return R.layout.activity_pay;
    }

    @Override
    public void refreshCombos(List<PayComboResponse> combos) {
        adapter.replaceData(combos);
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @OnClick(R.id.ll_ali_pay)
    public void checkAli() {
        llWechatPay.setBackgroundResource(R.drawable.bg_no_checked_pay);
        llAliPay.setBackgroundResource(R.drawable.bg_pay_check);
        payType = PayType.PAY_TYPE_ALI;
    }


    @OnClick(R.id.ll_wechat_pay)
    public void checkWechat() {
        llWechatPay.setBackgroundResource(R.drawable.bg_pay_check);
        llAliPay.setBackgroundResource(R.drawable.bg_no_checked_pay);
        payType = PayType.PAY_TYPE_WECHAT;
    }

    @Override
    public void init() {
        // Loads the DIN-Medium font from the app assets and applies it to the balance figure.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "DIN-Medium.otf");
        txtMoneyPay.setTypeface(typeface);

        adapter = new PayAmountAdapter(comboList);
        adapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Marks only the tapped package as checked and then redraws the grid: tapping position 1
        // of three leaves entries 0 and 2 unchecked.
        for (int i = 0; i < comboList.size(); i++) {
            PayComboResponse combo = comboList.get(i);
            if (i == position) {
                combo.setChecked(true);
            } else {
                combo.setChecked(false);
            }
        }
        adapter.notifyDataSetChanged();
        // The order type follows whichever method was selected at the moment of the tap.
        if (payType == PayType.PAY_TYPE_WECHAT) {
            presenter.createWechatPayOrder(comboList.get(position).getId());
        } else {
            presenter.createAliPayOrder(comboList.get(position).getId());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume, and not only in init, refreshes the packages and the balance
        // after the user returns from a payment app.
        presenter.loadData();
    }

    @Override
    public void payWithWechat(WXPayOrderResponse response) {
        // Every PayReq field is copied from the server's order response, and sendReq then hands
        // the request to the WeChat client.
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        PayReq request = new PayReq();
        request.appId = response.getData().getAppid();
        request.partnerId = response.getData().getPartnerid();
        request.prepayId = response.getData().getPrepayid();
        request.nonceStr = response.getData().getNoncestr();
        request.timeStamp = response.getData().getTimestamp();
        request.packageValue = response.getData().getPackageX();
        request.sign = response.getData().getSign();
        api.sendReq(request);
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @Override
    public PayPresenter initPresenter() {
        return new PayPresenter(this);
    }

    @Override
    public void showWallet(WalletResponse wallet) {
        txtMoneyPay.setText(wallet.getCoin());
    }

    @Override
    public void payWithAlipay(AliPayOrderResponse response) {
        // payV2 blocks until the Alipay flow finishes, so it runs on its own thread and the
        // activity never waits on it. The result map is passed to handler inside a Message whose
        // what is 2193.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(PayActivity.this);
            Map<String, String> result = alipay.payV2(response.getSign(), true);
            Message msg = new Message();
            msg.what = 2193;
            msg.obj = result;
            handler.sendMessage(msg);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }
}
