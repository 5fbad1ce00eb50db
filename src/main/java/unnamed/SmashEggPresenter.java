/*
 * Opens the dialogs of the smash-egg activity. It keeps the latest purchase dialog so it can be
 * closed from outside.
 */
package unnamed;

import android.view.Gravity;

import com.live.jk.smashEgg.views.SmashEggActivity;
import com.live.jk.widget.PurchaseHammerDialog;

/**
 * Opens the smash-egg screen's dialogs: buying hammers at the current price and the rules.
 */
public class SmashEggPresenter {
    public final SmashEggActivity activity;
    /**
     * Holds only the most recent dialog; a new showPurchaseDialog call replaces it.
     */
    public PurchaseHammerDialog purchaseDialog;

    public SmashEggPresenter(SmashEggActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows the hammer purchase for coinPrice coins a hammer; buying goes to the room presenter.
     */
    public void showPurchaseDialog(int coinPrice) {
        purchaseDialog = new PurchaseHammerDialog(activity);
        purchaseDialog.coinPrice = coinPrice;
        // Initial total is price times quantity; for example a price of 20 with a quantity of 3
        // shows "60".
        purchaseDialog.totalCoinView.setText(String.valueOf(coinPrice * purchaseDialog.quantity));
        // HammerPurchaseListener gets this presenter and handles the confirm of this dialog.
        purchaseDialog.listener = new HammerPurchaseListener(this);
        purchaseDialog.setPopupGravity(Gravity.CENTER);
        purchaseDialog.showPopupWindow();
    }

    public void dismissPurchaseDialog() {
        // Null until the first showPurchaseDialog, so an early call does nothing.
        if (purchaseDialog != null) {
            purchaseDialog.dismiss();
        }
    }

    public void showRules() {
        new EggPlayIntroDialog().show(activity.getSupportFragmentManager(), "egg_rules");
    }
}
