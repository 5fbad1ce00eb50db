/*
 * Hosts the smash-egg popup in a bare activity through XPopup for a funded user who has no
 * hammers. A one-smash is refused with the buy-hammers dialog and nothing is recorded. Confirming
 * opens the popup's purchase popup, where one hammer is bought. A ten-smash is then still refused,
 * and a one-smash spends the hammer and stores one win. eggCount on the popup, eggNum on the
 * backend user and the backend's eggWins list are compared after every step.
 */
package com.live.jk.smashEgg.views;

import static com.live.jk.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.live.jk.BackendRule;
import com.live.jk.manager.user.UserManager;
import com.live.syjy.R;
import com.lxj.xpopup.XPopup;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.Store;

/**
 * J41: the voice rooms' smash-egg sheet refuses a smash the user has too few hammers for (it sends
 * nothing and offers to buy hammers); hammers bought there smash, and the prizes show.
 */
@RunWith(RobolectricTestRunner.class)
public class SmashEggPopupTest {

    @Rule
    public BackendRule server = new BackendRule();

    @Test
    public void smashingWithTooFewHammersIsRefused() throws Exception {
        String token = server.signInApp("13800000911");
        String orderNo = server.post("live_user/ali_pay", token, "id", "2").getAsJsonObject("data").get("order_no").getAsString();
        server.backend.paid(orderNo);
        Store.User me = server.backend.store.users.get(Integer.parseInt(UserManager.getInstance().getUserId()));

        // A plain Activity is enough to host the sheet; the popup only needs a context to attach
        // to.
        Activity room = Robolectric.buildActivity(Activity.class).setup().get();
        SmashEggPopup popup = new SmashEggPopup(room);
        new XPopup.Builder(room).asCustom(popup).show();
        // The popup loads its hammer count and coins asynchronously; getCoinText and
        // getPurchasePopup are static helpers taking the popup instance.
        waitUntil(() -> popup.tvEggNumber.getText().length() > 0 && SmashEggPopup.getCoinText(popup) != null);

        popup.rbOneTime.performClick();
        // The refusal dialog is shown through the main looper, so it is idled before
        // getLatestDialog.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog refused = ShadowDialog.getLatestDialog();
        assertTrue(refused.isShowing());
        assertEquals("锤子数量不足，请购买锤子", ((TextView) refused.findViewById(R.id.tv_content_confirm)).getText().toString());
        assertEquals(0, me.eggNum);
        // An empty eggWins shows no smash reached the backend.
        assertTrue(server.backend.store.eggWins.isEmpty());

        // the offer opens the hammer purchase; one hammer is bought
        refused.findViewById(R.id.tv_ok_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PurchasePopup purchase = SmashEggPopup.getPurchasePopup(popup);
        EditText number = purchase.findViewById(R.id.edt_number);
        number.setText("1");
        purchase.findViewById(R.id.btn_purchase).performClick();
        // After buying one hammer, the popup's eggCount and the backend's eggNum must both read 1.
        waitUntil(() -> popup.eggCount == 1);
        assertEquals(1, me.eggNum);

        // one hammer is still too few for ten smashes
        popup.rbTenTime.performClick();
        // A ten-smash needs ten hammers, and 1 < 10, so it is refused again and the backend stays
        // unchanged.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, me.eggNum);
        assertTrue(server.backend.store.eggWins.isEmpty());
        // The refusal is dismissed before the one-smash so the next check is not left on an open
        // dialog.
        ShadowDialog.getLatestDialog().dismiss();

        popup.rbOneTime.performClick();
        // The one hammer pays for one smash: eggCount 1 -> 0, eggNum 0, and exactly one win is
        // stored.
        waitUntil(() -> popup.eggCount == 0);
        assertEquals(0, me.eggNum);
        assertEquals(1, server.backend.store.eggWins.size());
    }
}
