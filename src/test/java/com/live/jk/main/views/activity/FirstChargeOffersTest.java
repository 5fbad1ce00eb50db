/*
 * Signs a user in, starts the main screen, opens the first-recharge dialog and taps one offer,
 * then reads the order the backend store recorded. Each step is asynchronous, so every action
 * waits for a visible result before the next one runs.
 */
package com.live.jk.main.views.activity;

import static com.live.jk.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.live.jk.BackendRule;
import com.live.syjy.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.Store;
import unnamed.FirstChargeDialog;

/**
 * J8: the first-recharge offers of the heartbeat show in the offer dialog, and tapping one pays
 * that offer with Alipay (whose stand-in answers unpaid).
 */
@RunWith(RobolectricTestRunner.class)
public class FirstChargeOffersTest {

    @Rule
    public BackendRule server = new BackendRule();

    @Test
    public void heartbeatOffersShowAndTheChosenOneIsPaid() throws Exception {
        server.signInApp("13800000801");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The icon is made visible asynchronously after setup, so clicking before this wait would
        // not open the dialog.
        waitUntil(() -> activity.imgFirstCharge.getVisibility() == View.VISIBLE);

        activity.imgFirstCharge.performClick();
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("firstChargeDialog") != null);
        FirstChargeDialog dialog = (FirstChargeDialog) activity.getSupportFragmentManager().findFragmentByTag("firstChargeDialog");
        LinearLayout offers = dialog.getView().findViewById(R.id.ll_first_charge_offers);
        // Three offer rows are expected. Index 1 is the one labelled 300 coins for 30 yuan, and it
        // is the row clicked below.
        assertEquals(3, offers.getChildCount());
        assertEquals("300金币 ￥30", ((TextView) offers.getChildAt(1)).getText().toString());

        offers.getChildAt(1).performClick();
        waitUntil(() -> "交易取消".equals(ShadowToast.getTextOfLatestToast()));
        // Taking the first stored order works because that click is the only step in this test
        // that creates an order.
        Store.Order order = server.backend.store.orders.values().iterator().next();
        assertEquals(300, order.coin);
        assertEquals("alipay", order.way);
        // The order stays unpaid, which matches the cancelled-trade toast awaited above.
        assertFalse(order.paid);
    }
}
