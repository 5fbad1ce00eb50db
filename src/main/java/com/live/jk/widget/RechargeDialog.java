/*
 * Recharge popup that lists payment options in a three-column grid and has a toggle between WeChat
 * and Alipay. The constructor builds the views, then requests the option list through ApiFactory
 * with a callback that holds this dialog. The item-click listener, the order callbacks and the
 * Handler also receive this dialog. The static accessors and requestWxPay/requestAliPay give them
 * the adapter, the chosen pay type, the handler and the order requests.
 */
package com.live.jk.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.live.jk.net.ApiFactory;
import com.live.syjy.R;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

import unnamed.AliPayOrderCallback;
import unnamed.PayComboListCallback;
import unnamed.PayResultHandler;
import unnamed.RechargeItemClickListener;
import unnamed.WxPayOrderCallback;
import unnamed.PayType;
import unnamed.PayAmountAdapter;

public class RechargeDialog extends BasePopupWindow {
    public PayAmountAdapter payAdapter;
    public RecyclerView recyclerView;
    public LinearLayout aliPayLayout;
    public LinearLayout wechatPayLayout;
    /**
     * WeChat is the default; each pay-method layout overwrites the value and swaps the two
     * backgrounds so only the chosen method looks selected.
     */
    public PayType payType = PayType.PAY_TYPE_WECHAT;

    @SuppressLint("HandlerLeak")
    public Handler handler = new PayResultHandler(this);

    public RechargeDialog(Context context) {
        super(context); setContentView(onCreateContentView());
        // Runs after setContentView, so payAdapter and the list already exist when the request is
        // sent.
        loadPayComboList();
    }

    public static PayAmountAdapter getPayAdapter(RechargeDialog dialog) {
        return dialog.payAdapter;
    }

    public static PayType getPayType(RechargeDialog dialog) {
        return dialog.payType;
    }

    public static Handler getHandler(RechargeDialog dialog) {
        return dialog.handler;
    }

    public void loadPayComboList() {
        ApiFactory.getInstance().getPayComboList(new PayComboListCallback(this));
    }

    public static void requestWxPay(RechargeDialog dialog, String productCode) {
        dialog.requestWxPayOrder(productCode);
    }

    public static void requestAliPay(RechargeDialog dialog, String productCode) {
        dialog.requestAliPayOrder(productCode);
    }

    // BasePopup 2.x's onCreateContentView: 3.x takes the view through setContentView (constructor)
    public View onCreateContentView() {
        View view = createPopupById(R.layout.recharge_dialog);
        // Starts with an empty list so the RecyclerView has an adapter before any option data
        // arrives.
        payAdapter = new PayAmountAdapter(new ArrayList<>());
        recyclerView = view.findViewById(R.id.recharge_list);
        aliPayLayout = view.findViewById(R.id.ll_ali_pay);
        wechatPayLayout = view.findViewById(R.id.ll_wechat_pay);
        recyclerView.setAdapter(payAdapter);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));

        payAdapter.setOnItemClickListener(new RechargeItemClickListener(this));

        wechatPayLayout.setOnClickListener((v) -> {
            wechatPayLayout.setBackgroundResource(R.drawable.bg_pay_check);
            aliPayLayout.setBackgroundResource(R.drawable.bg_no_checked_pay);
            payType = PayType.PAY_TYPE_WECHAT;
        });

        aliPayLayout.setOnClickListener((v) -> {
            aliPayLayout.setBackgroundResource(R.drawable.bg_pay_check);
            wechatPayLayout.setBackgroundResource(R.drawable.bg_no_checked_pay);
            payType = PayType.PAY_TYPE_ALI;
        });
        return view;
    }

    /**
     * Both order requests pass the product code to ApiFactory and hand the response to a callback
     * that receives this dialog.
     */
    public final void requestAliPayOrder(String productCode) {
        ApiFactory.getInstance().getAliPayOrder(productCode, new AliPayOrderCallback(this));
    }

    public final void requestWxPayOrder(String productCode) {
        ApiFactory.getInstance().getWXPayOrder(productCode, new WxPayOrderCallback(this));
    }
}
