/*
 * Runs recharges against the backend with the payment left unpaid. setUp makes PayTask report no
 * payment, signs in and gives the user 30 coins. Each test opens PayActivity and picks the first
 * recharge option. It then checks that one order of the chosen way was stored unpaid while the
 * balance stays at 30.
 */
package com.live.jk.mine;

import static com.live.jk.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alipay.sdk.app.PayTask;
import com.live.jk.BackendRule;
import com.live.jk.manager.user.UserManager;
import com.live.jk.mine.views.activity.PayActivity;
import com.live.syjy.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.Store;

/**
 * J64: a recharge makes an order on the server, the payment comes back unpaid and the balance
 * stays as it was.
 */
@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {

    @Rule
    public BackendRule server = new BackendRule();

    private Store.User me;

    @Before
    public void setUp() throws Exception {
        // Set before anything else, so every payment in these tests ends unpaid.
        PayTask.setPaid(false);
        server.signInApp("pay-user", "充值用户");
        me = server.backend.store.user(UserManager.getInstance().getUserId());
        me.coin = 30;
    }

    @Test
    public void alipayRechargeComesBackUnpaidAndTheBalanceStays() {
        PayActivity activity = Robolectric.buildActivity(PayActivity.class).setup().get();
        // Both the options and the balance must have loaded before an option is picked.
        waitUntil(10, () -> !activity.comboList.isEmpty() && "30".equals(activity.txtMoneyPay.getText().toString()));

        // Position 0 is the first option; the view argument is null because the handler is called
        // directly.
        activity.onItemClick(activity.adapter, null, 0);

        waitUntil(10, () -> "交易取消".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(activity.comboList.get(0).isChecked());
        assertEquals(1, server.backend.store.orders.size());
        Store.Order order = server.backend.store.orders.values().iterator().next();
        assertEquals("alipay", order.way);
        assertFalse(order.paid);
        assertEquals(30, me.coin);

        // Back from the cashier the screen reloads the balance, which is unchanged.
        activity.txtMoneyPay.setText("");
        // The label is cleared first, so only a fresh load can set it back to 30.
        activity.onResume();
        waitUntil(10, () -> "30".equals(activity.txtMoneyPay.getText().toString()));
    }

    @Test
    public void wechatRechargeMakesAnOrderAndLeavesTheBalance() {
        PayActivity activity = Robolectric.buildActivity(PayActivity.class).setup().get();
        waitUntil(10, () -> !activity.comboList.isEmpty());
        // Switches the payment way to WeChat before an option is picked; the wait below lets the
        // switch settle.
        activity.findViewById(R.id.ll_wechat_pay).performClick();
        waitUntil(10, () -> true);

        activity.onItemClick(activity.adapter, null, 0);

        waitUntil(10, () -> server.backend.store.orders.size() == 1);
        // The order is read only after the loading dialog is gone, so the request has finished.
        waitUntil(10, () -> !activity.loading.dialog.isShowing());
        Store.Order order = server.backend.store.orders.values().iterator().next();
        // The stored way names the channel: wxpay here, alipay in the other test.
        assertEquals("wxpay", order.way);
        assertFalse(order.paid);
        assertEquals(30, me.coin);
    }
}
