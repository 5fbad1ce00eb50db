/*
 * Purchase popup where the user picks a count with plus and minus buttons or by typing, sees the
 * total cost and confirms. quantity and coinPrice are shared by the button handlers, the static
 * accessors and the text watcher built with this dialog. The purchase button passes the number
 * parsed from the edit box to the PurchaseListener.
 */
package com.live.jk.widget;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.live.syjy.R;

import razerdp.basepopup.BasePopupWindow;

import unnamed.HammerPriceWatcher;

public class PurchaseHammerDialog extends BasePopupWindow {
    public TextView totalCoinView;
    public TextView purchaseButton;
    public ImageView plusImage;
    public ImageView minusImage;
    /**
     * Starts at 1; in this class only the plus and minus handlers change it.
     */
    public int quantity = 1;
    public EditText countEdit;
    public ImageView closeImage;
    public PurchaseListener listener;
    /**
     * This class never assigns it, so it stays 0 and totals show 0 until it is set from outside.
     */
    public int coinPrice;

    public PurchaseHammerDialog(Context context) {
        super(context); setContentView(onCreateContentView());
    }

    public static int getCoinPrice(PurchaseHammerDialog dialog) {
        return dialog.coinPrice;
    }

    public static TextView getTotalCoinView(PurchaseHammerDialog dialog) {
        return dialog.totalCoinView;
    }

    // BasePopup 2.x's onCreateContentView: 3.x takes the view through setContentView (constructor)
    public View onCreateContentView() {
        View view = createPopupById(R.layout.purchase_hammer_dialog);
        TextView textView = view.findViewById(R.id.hammerCount);
        plusImage = view.findViewById(R.id.img_plus);
        minusImage = view.findViewById(R.id.img_minus);
        countEdit = view.findViewById(R.id.edt_number);
        totalCoinView = view.findViewById(R.id.tv_total_coin);

        closeImage = view.findViewById(R.id.ic_close);
        closeImage.setOnClickListener((v) -> {
            dismiss();
        });

        purchaseButton = view.findViewById(R.id.btn_purchase);
        purchaseButton.setOnClickListener((v) -> {
            // The count is read from the edit box, not from quantity, so a typed number is what
            // gets purchased; listener must be set before the button is tapped.
            int result = Integer.parseInt(countEdit.getText().toString());
            listener.onPurchase(result);
        });

        plusImage.setOnClickListener((v) -> {
            // Example: with quantity 1 and coinPrice 10, one tap makes quantity 2 and shows 20.
            // Setting the edit text also fires the text watcher registered below.
            quantity = quantity + 1;
            countEdit.setText("" + quantity);

            int xfbi = quantity * coinPrice;
            totalCoinView.setText("" + xfbi);
        });

        minusImage.setOnClickListener((v) -> {
            quantity = quantity - 1;
            countEdit.setText("" + quantity);

            int xfbi = quantity * coinPrice;
            totalCoinView.setText("" + xfbi);
        });

        countEdit.addTextChangedListener(new HammerPriceWatcher(this));
        return view;
    }

    public static interface PurchaseListener {
        void onPurchase(int value);
    }

}
