package com.live.jk.mine;

import static com.live.jk.mine.MineTestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alipay.sdk.app.PayTask;
import com.live.jk.mine.views.activity.PayActivity;
import com.live.syjy.R;

import org.junit.After;
import org.junit.Before;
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

    private MineTestServer server;
    private Store.User me;

    @Before
    public void setUp() throws Exception {
        PayTask.setPaid(false);
        server = new MineTestServer().start();
        me = server.signInApp("pay-user", "充值用户");
        me.coin = 30;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void alipayRechargeComesBackUnpaidAndTheBalanceStays() {
        PayActivity activity = Robolectric.buildActivity(PayActivity.class).setup().get();
        waitUntil(() -> !activity.comboList.isEmpty() && "30".equals(activity.txtMoneyPay.getText().toString()));

        activity.onItemClick(activity.adapter, null, 0);

        waitUntil(() -> "交易取消".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(activity.comboList.get(0).isChecked());
        assertEquals(1, server.backend.store.orders.size());
        Store.Order order = server.backend.store.orders.values().iterator().next();
        assertEquals("alipay", order.way);
        assertFalse(order.paid);
        assertEquals(30, me.coin);

        // Back from the cashier the screen reloads the balance, which is unchanged.
        activity.txtMoneyPay.setText("");
        activity.onResume();
        waitUntil(() -> "30".equals(activity.txtMoneyPay.getText().toString()));
    }

    @Test
    public void wechatRechargeMakesAnOrderAndLeavesTheBalance() {
        PayActivity activity = Robolectric.buildActivity(PayActivity.class).setup().get();
        waitUntil(() -> !activity.comboList.isEmpty());
        activity.findViewById(R.id.ll_wechat_pay).performClick();
        waitUntil(() -> true);

        activity.onItemClick(activity.adapter, null, 0);

        waitUntil(() -> server.backend.store.orders.size() == 1);
        waitUntil(() -> !activity.loading.dialog.isShowing());
        Store.Order order = server.backend.store.orders.values().iterator().next();
        assertEquals("wxpay", order.way);
        assertFalse(order.paid);
        assertEquals(30, me.coin);
    }
}
