/*
 * Lets the user pick a number of hammers and buy them. num follows the text field: the minus and
 * plus buttons write a new value into the field, and the text watcher parses it back into num and
 * refreshes the total, so the field is the single source of the count. The buy button checks num
 * against the coin balance set through setCoin and only then calls the listener. open wires a
 * SmashEggPopup's stored PurchasePopup to its coin text and a PurchaseListener before showing it.
 */
package com.live.jk.smashEgg.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.live.syjy.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;

import unnamed.PurchaseListener;
import unnamed.ToastUtils;

/**
 * Buying hammers for the smash-egg game: the number to buy (1 and up), its price in coins and the
 * user's coin balance; buying more than the balance covers is refused here.
 */
public class PurchasePopup extends CenterPopupView {
    public int mEggCoin;
    public int coin;
    /**
     * Starts at 1 and is written into the field in onCreate; becomes 0 when the field is cleared.
     */
    public int num = 1;
    public OnPurchaseListener purchaseListener;
    public EditText numberEdit;
    public TextView totalCoinView;
    public TextView balanceView;

    public PurchasePopup(@NonNull Context context, int eggCoin) {
        super(context);
        this.mEggCoin = eggCoin;
    }

    /**
     * Shows the purchase for popup with the coin balance it holds.
     */
    public static void open(SmashEggPopup popup) {
        PurchasePopup purchasePopup = SmashEggPopup.getPurchasePopup(popup);
        // The popup's coin text must be a plain integer, or parseInt throws.
        purchasePopup.setCoin(Integer.parseInt(SmashEggPopup.getCoinText(popup)));
        purchasePopup.setPurchaseListener(new PurchaseListener(popup));
        new XPopup.Builder(popup.getContext()).asCustom(purchasePopup).show();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.purchase_popup;
    }

    @Override
    public void onCreate() {
        numberEdit = findViewById(R.id.edt_number);
        totalCoinView = findViewById(R.id.tv_total_coin);
        balanceView = findViewById(R.id.tv_balance);
        findViewById(R.id.ic_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.img_minus).setOnClickListener(v -> {
            // The buttons stop at 1, but typing can still give 0 or an empty field.
            if (num > 1) {
                numberEdit.setText(String.valueOf(num - 1));
            }
        });
        findViewById(R.id.img_plus).setOnClickListener(v -> numberEdit.setText(String.valueOf(num + 1)));
        numberEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // the field takes up to six digits (layout): empty counts as none
                num = s.length() == 0 ? 0 : Integer.parseInt(s.toString());
                showTotal();
            }
        });
        findViewById(R.id.btn_purchase).setOnClickListener(v -> {
            if (num < 1) {
                ToastUtils.show("请输入购买数量");
                return;
            }
            // Worked example: 5 hammers at 20 coins cost 100. That is refused with a balance of 90
            // and passed on with a balance of 100, since only a total above the balance is
            // refused.
            if (num * mEggCoin > coin) {
                ToastUtils.show("金币不足，请先充值");
                return;
            }
            purchaseListener.onPurchase(num);
        });
        // Runs after the watcher is attached, so num and the total are set through the same path
        // as typing.
        numberEdit.setText(String.valueOf(num));
        showTotal();
    }

    /**
     * The user's coin balance.
     */
    public void setCoin(int coin) {
        this.coin = coin;
        showTotal();
    }

    /**
     * The price of one hammer in coins.
     */
    public void setmEggCoin(int eggCoin) {
        this.mEggCoin = eggCoin;
        showTotal();
    }

    public void setPurchaseListener(OnPurchaseListener purchaseListener) {
        this.purchaseListener = purchaseListener;
    }

    private void showTotal() {
        // setCoin and setmEggCoin may run before onCreate has found the views; the text then waits
        // for onCreate's own showTotal.
        if (totalCoinView != null) {
            totalCoinView.setText(String.valueOf(num * mEggCoin));
            balanceView.setText(getContext().getString(R.string.egg_coin_balance, String.valueOf(coin)));
        }
    }

    /**
     * Receives the number of hammers to buy.
     */
    public interface OnPurchaseListener {
        void onPurchase(int num);
    }
}
