/*
 * Live total for the hammer purchase dialog. Each time the quantity text changes, the typed number
 * times the dialog's unit coin price is written into the dialog's total view.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.live.jk.widget.PurchaseHammerDialog;

public class HammerPriceWatcher implements TextWatcher {
    public final PurchaseHammerDialog dialog;

    public HammerPriceWatcher(PurchaseHammerDialog purchaseHammerDialog) {
        this.dialog = purchaseHammerDialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        int number;
        // Empty text counts as zero, so clearing the field shows a total of 0. For example, typing
        // 3 at a price of 10 shows 30.
        if (!s.toString().equals("")) {
            number = Integer.parseInt(s.toString());
        } else {
            number = 0;
        }
        int coinSum = PurchaseHammerDialog.getCoinPrice(dialog) * number;
        PurchaseHammerDialog.getTotalCoinView(dialog).setText(coinSum + "");
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
