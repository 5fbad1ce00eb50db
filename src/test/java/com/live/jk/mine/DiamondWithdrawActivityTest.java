/*
 * Checks that the withdraw screen rejects bad input before sending anything. setUp gives the
 * signed-in user 100 diamonds in the backend store. open builds the screen with a wallet of the
 * same balance passed as an extra. Each test fills the amount and code fields, clicks withdraw,
 * then checks the toast, that the screen stays open, and that no withdrawal reached the store.
 */
package com.live.jk.mine;

import static com.live.jk.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.Gson;
import com.live.jk.BackendRule;
import com.live.jk.manager.user.UserManager;
import com.live.jk.mine.views.activity.DiamondWithdrawActivity;
import com.live.jk.net.response.WalletResponse;
import com.live.syjy.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.Store;

/**
 * J67: a withdrawal above the diamonds that can be withdrawn is refused before anything is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class DiamondWithdrawActivityTest {

    @Rule
    public BackendRule server = new BackendRule();

    private Store.User me;

    @Before
    public void setUp() throws Exception {
        server.signInApp("withdraw-user", "提现用户");
        me = server.backend.store.user(UserManager.getInstance().getUserId());
        // This matches the wallet passed in open, so the screen and the server agree on 100.
        me.dot = 100;
    }

    private DiamondWithdrawActivity open() {
        WalletResponse wallet = new Gson().fromJson("{\"coin\":\"0\",\"dot\":\"100\",\"live_dot\":\"100\"}",
                WalletResponse.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiamondWithdrawActivity.class)
                .putExtra("WALLER_RESPONSE", wallet);
        return Robolectric.buildActivity(DiamondWithdrawActivity.class, intent).setup().get();
    }

    @Test
    public void withdrawalAboveTheBalanceIsRefused() {
        DiamondWithdrawActivity activity = open();
        assertEquals("100", activity.tvBalance.getText().toString());
        // 101 is one above the 100 available, the smallest amount that must be refused.
        activity.etAmount.setText("101");
        activity.etCode.setText("1234");
        activity.findViewById(R.id.btn_withdraw).performClick();

        // The condition is already true, so this call only serves whatever settling waitUntil does
        // before the checks.
        waitUntil(10, () -> true);
        assertEquals("可提现钻石不足", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertTrue(server.backend.store.withdrawals.isEmpty());
        // The balance is still 100, so nothing was deducted.
        assertEquals(100, me.dot);
    }

    @Test
    public void withdrawalWithoutAmountOrCodeIsRefused() {
        DiamondWithdrawActivity activity = open();
        activity.findViewById(R.id.btn_withdraw).performClick();
        // Checked straight after the click with no wait, so this refusal happens without any
        // server round trip.
        assertEquals("请输入提现数量", ShadowToast.getTextOfLatestToast());

        activity.etAmount.setText("50");
        activity.findViewById(R.id.btn_withdraw).performClick();
        // With an amount but no code, the code check is the one that fails.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        waitUntil(10, () -> true);
        assertTrue(server.backend.store.withdrawals.isEmpty());
    }
}
