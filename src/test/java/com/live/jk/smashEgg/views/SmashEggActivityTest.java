/*
 * Funds a signed-in user with a paid recharge and opens the smash-egg screen with zero hammers. A
 * ten-smash is refused locally with a purchase offer and no hammers spent. Confirming the offer
 * opens the presenter's purchase dialog, where two hammers are bought. A single smash then shows a
 * result and leaves one hammer. The backend user's eggNum and coin fields are checked against the
 * screen's hammerCount at each step.
 */
package com.live.jk.smashEgg.views;

import static com.live.jk.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;

import com.live.jk.BackendRule;
import com.live.jk.manager.user.UserManager;
import com.live.syjy.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.Store;

/**
 * J42: smashing eggs with fewer hammers than eggs is not sent and buying hammers is offered;
 * hammers bought with coins then smash, and the prizes show.
 */
@RunWith(RobolectricTestRunner.class)
public class SmashEggActivityTest {

    @Rule
    public BackendRule server = new BackendRule();

    @Test
    public void tooFewHammersOffersABuyAndBoughtHammersSmash() throws Exception {
        String token = server.signInApp("13800000301");
        String orderNo = server.post("live_user/ali_pay", token, "id", "2").getAsJsonObject("data").get("order_no").getAsString();
        server.backend.paid(orderNo);
        Store.User me = server.backend.store.users.get(Integer.parseInt(UserManager.getInstance().getUserId()));
        // The coin balance after the recharge is the baseline for the purchase's cost.
        long coins = me.coin;

        SmashEggActivity activity = Robolectric.buildActivity(SmashEggActivity.class).setup().get();
        // Both texts fill in from asynchronous requests; waiting for them ensures hammerCount is
        // loaded before it is checked as 0.
        waitUntil(() -> activity.tvHammerCount.getText().length() > 0 && activity.tvCoin.getText().length() > 0);
        assertEquals(0, activity.hammerCount);

        activity.findViewById(R.id.tv_smash_ten).performClick();
        // The refusal dialog is posted to the main looper, so it is idled before getLatestDialog
        // reads it.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        // A refused smash leaves the backend count at 0, showing no smash request changed it.
        assertEquals(0, me.eggNum);

        // confirming the offer opens the hammer purchase; two hammers are bought
        offer.findViewById(R.id.tv_ok_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The purchase dialog is reached through the presenter's field, since the confirm click
        // opens it there.
        EditText number = activity.eggPresenter.purchaseDialog.getContentView().findViewById(R.id.edt_number);
        number.setText("2");
        activity.eggPresenter.purchaseDialog.getContentView().findViewById(R.id.btn_purchase).performClick();
        waitUntil(() -> activity.hammerCount == 2);
        assertEquals(2, me.eggNum);
        // Two hammers cost 40 coins, so the balance drops from coins to coins - 40 and eggNum
        // becomes 2.
        assertEquals(coins - 40, me.coin);

        activity.findViewById(R.id.tv_smash_one).performClick();
        // One smash uses one hammer: hammerCount goes 2 -> 1, the result text fills, and the
        // backend's eggNum matches at 1.
        waitUntil(() -> activity.tvResult.getText().length() > 0 && activity.hammerCount == 1);
        assertEquals(1, me.eggNum);
    }
}
