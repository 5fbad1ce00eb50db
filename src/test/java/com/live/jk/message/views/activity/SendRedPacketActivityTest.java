/*
 * Opens SendRedPacketActivity for the app user, whose balance is set to 100 coins in the store,
 * and waits until the screen has loaded that balance. Tests type an amount into etCoinNum. They
 * then check whether the send button is enabled, the toasts, the store balance, the stored packet
 * and the last stored message.
 */
package com.live.jk.message.views.activity;

import static com.live.jk.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.live.jk.BackendRule;
import com.live.jk.manager.user.UserManager;
import com.live.jk.manager.gift.GiftManager;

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
 * J60: a red packet with no amount is refused; one the balance covers is sent, the coins leave the
 * sender and the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class SendRedPacketActivityTest {

    @Rule
    public BackendRule server = new BackendRule();

    private Store.User me;
    private Store.User peer;
    private SendRedPacketActivity activity;

    @Before
    public void setUp() throws Exception {
        peer = server.backend.store.user(server.signIn("peer", "小红").get("user_id").getAsString());
        server.signInApp("me", "我");
        me = server.backend.store.user(UserManager.getInstance().getUserId());
        // Set in the store before the screen opens, so the balance the screen loads is 100.
        me.coin = 100;

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SendRedPacketActivity.class)
                .putExtra("0x001", String.valueOf(peer.id))
                .putExtra("0x023", peer.nickname)
                .putExtra("0x024", peer.avatar);
        activity = Robolectric.buildActivity(SendRedPacketActivity.class, intent).setup().get();
        // Waiting here means the balance has arrived before any amount is compared against it.
        waitUntil(50, () -> "100".equals(SendRedPacketActivity.getCoin(activity)));
    }

    @Test
    public void redPacketWithoutAmountIsRefused() {
        assertEquals("当前金币：100", activity.tvCoin.getText().toString());
        assertFalse(activity.tvTurnRedPacket.isEnabled());

        // performClick calls the listener even on a disabled view, so the refusal toast comes from
        // the listener's own check.
        activity.tvTurnRedPacket.performClick();
        waitUntil(50, () -> "请输入红包金额".equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(activity.isFinishing());
        assertTrue(server.backend.store.redBags.isEmpty());
        assertEquals(100, me.coin);
    }

    @Test
    public void redPacketAboveTheBalanceCannotBeSent() {
        // 500 is more than the balance of 100. Typing it disables the button and shows the toast
        // without any click.
        activity.etCoinNum.setText("500");

        assertFalse(activity.tvTurnRedPacket.isEnabled());
        assertEquals("金币余额不足", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void goodRedPacketIsSent() {
        activity.etCoinNum.setText("30");
        // 30 is within the balance, so the button becomes enabled.
        assertTrue(activity.tvTurnRedPacket.isEnabled());

        activity.tvTurnRedPacket.performClick();
        waitUntil(50, activity::isFinishing);

        // 100 - 30 = 70, which is both the store balance and the string GiftManager now holds.
        assertEquals(70, me.coin);
        assertEquals("70", GiftManager.getInstance().getCoin());
        Store.RedBag bag = server.backend.store.redBags.values().iterator().next();
        assertEquals(30, bag.coin);
        assertEquals(peer.id, bag.to);
        Store.Msg message = server.backend.store.messages.get(server.backend.store.messages.size() - 1);
        // Sending the packet also leaves a message of type redbag in the conversation.
        assertEquals("redbag", message.type);
    }
}
