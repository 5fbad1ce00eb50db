/*
 * Drives a withdrawal end to end. The wallet screen opens the withdraw screen, which takes an
 * account, name, amount and the texted code. The backend record then holds that account and name,
 * and the user's balance drops by the amount. The wallet then opens the records screen, which
 * lists the withdrawal. Each screen is built by the test from the intent the wallet records,
 * because Robolectric does not launch started activities by itself.
 */
package com.live.jk.mine;

import static com.live.jk.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.live.jk.BackendRule;
import com.live.jk.manager.user.UserManager;
import com.live.jk.mine.views.activity.DiamondWithdrawActivity;
import com.live.jk.mine.views.activity.WalletActivity;
import com.live.jk.mine.views.activity.WithdrawRecordActivity;
import com.live.syjy.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import server.Store;

/**
 * J67: a withdrawal to the Alipay account and real name entered on the screen, confirmed with the
 * texted code, is stored and shows in the records; the back arrows close both screens.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawalTest {

    private static final String PHONE = "13800000671";

    @Rule
    public BackendRule server = new BackendRule();

    @Test
    public void withdrawalWithAccountAndNameIsStoredAndListed() throws Exception {
        server.signInApp(PHONE);
        // The same PHONE is later passed to sentCode to read the texted code, so the app holds
        // this number too.
        UserManager.getInstance().savePhone(PHONE);
        Store.User me = server.backend.store.users.get(Integer.parseInt(UserManager.getInstance().getUserId()));
        // The Store.User is the backend's live record, so setting dot here funds the withdrawal,
        // and the same object shows the deduction later: 500 - 200 = 300.
        me.dot = 500;
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        // walletResponse is set when the wallet's request answers; waiting for it ensures the
        // screen has its data before the withdraw row is tapped.
        waitUntil(() -> wallet.walletResponse != null);

        wallet.findViewById(R.id.rl_withdraw_wallet).performClick();
        // The click only records an intent; building the activity from that intent is what puts
        // the withdraw screen on.
        DiamondWithdrawActivity withdraw = Robolectric.buildActivity(DiamondWithdrawActivity.class,
                shadowOf(wallet).getNextStartedActivity()).setup().get();
        withdraw.tvAccount.setText("zhangsan@example.com");
        withdraw.etName.setText("张三");
        withdraw.etAmount.setText("200");
        withdraw.tvSendCode.performClick();
        // The code field is filled only after the send toast appears, so the backend has already
        // generated a code for PHONE when sentCode is read.
        waitUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        withdraw.etCode.setText(server.backend.sentCode(PHONE));
        withdraw.findViewById(R.id.btn_withdraw).performClick();
        // The withdraw screen finishes once the request succeeds, so the store is checked only
        // after that.
        waitUntil(withdraw::isFinishing);
        // get(0) relies on this being the only withdrawal in the store that the rule creates for
        // this test.
        Map<String, Object> stored = server.backend.store.withdrawals.get(0);
        assertEquals("zhangsan@example.com", stored.get("account"));
        assertEquals("张三", stored.get("realname"));
        assertEquals(300, me.dot);

        wallet.findViewById(R.id.rl_withdraw_record).performClick();
        WithdrawRecordActivity records = Robolectric.buildActivity(WithdrawRecordActivity.class,
                shadowOf(wallet).getNextStartedActivity()).setup().get();
        // The records load asynchronously; exactly one row is expected, with the amount as the
        // string "200".
        waitUntil(() -> records.adapter.getData().size() == 1);
        assertEquals("200", records.adapter.getData().get(0).getAmount());
        records.findViewById(R.id.back).performClick();
        // isFinishing is asserted right after the click with no wait, so the back button must
        // finish the screen synchronously.
        assertTrue(records.isFinishing());

        wallet.findViewById(R.id.rl_withdraw_wallet).performClick();
        DiamondWithdrawActivity again = Robolectric.buildActivity(DiamondWithdrawActivity.class,
                shadowOf(wallet).getNextStartedActivity()).setup().get();
        again.findViewById(R.id.back).performClick();
        assertTrue(again.isFinishing());
    }
}
