/*
 * Stores a 10-coin red packet from the peer 小红 to the app user through the backend, then opens the
 * chat with her. The test follows the packet from its row to the popup and on to the details
 * screen. Afterwards it reads the store's RedBag and the user record to confirm the packet was
 * received. The details screen is built by hand from the intent the popup started, because
 * Robolectric records started activities without running them.
 */
package com.live.jk.message.views.activity;

import static com.live.jk.BackendRule.row;
import static com.live.jk.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.live.jk.BackendRule;
import com.live.jk.manager.user.UserManager;
import com.live.syjy.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Store;

/**
 * J61: a red packet the peer sent opens in its popup; tearing it open receives the coins and shows
 * the packet's details.
 */
@RunWith(RobolectricTestRunner.class)
public class RedPecketInfoActivityTest {

    @Rule
    public BackendRule server = new BackendRule();

    private Store.User me;
    private Store.RedBag bag;
    private MessageSessionActivity chat;

    @Before
    public void setUp() throws Exception {
        JsonObject other = server.signIn("peer", "小红");
        Store.User peer = server.backend.store.user(other.get("user_id").getAsString());
        // The peer needs ten coins to fund the packet sent below.
        peer.coin = 10;
        server.signInApp("me", "我");
        me = server.backend.store.user(UserManager.getInstance().getUserId());
        server.post("red_bag/send_redbag", other.get("token").getAsString(), "user_id", String.valueOf(me.id),
                "coin", "10");
        // The packet sent during setup is the only one, so the first value in redBags is that
        // packet.
        bag = server.backend.store.redBags.values().iterator().next();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageSessionActivity.class)
                .putExtra("0x001", String.valueOf(peer.id))
                .putExtra("0x023", peer.nickname);
        chat = Robolectric.buildActivity(MessageSessionActivity.class, intent).setup().get();
        // The packet is the chat's single row, at position 0.
        waitUntil(50, () -> chat.adapter.getData().size() == 1);
    }

    @Test
    public void tearingOpenReceivesThePacketAndShowsIt() {
        row(chat.recyclerView, 0).findViewById(R.id.fl_red_pack).performClick();
        waitUntil(50, () -> chat.getWindow().getDecorView().findViewById(R.id.tv_tear_open) != null);

        chat.getWindow().getDecorView().findViewById(R.id.tv_tear_open).performClick();
        Intent next = shadowOf(chat).getNextStartedActivity();
        assertEquals(RedPecketInfoActivity.class.getName(), next.getComponent().getClassName());
        RedPecketInfoActivity info = Robolectric.buildActivity(RedPecketInfoActivity.class, next).setup().get();
        // otherView is filled only after the packet details load, so the amount is read after this
        // wait.
        waitUntil(50, () -> info.otherView != null);

        assertEquals("10", info.otherView.tvRedPecketCoin.getText().toString());
        // After the tear-open, the store holds status "1" for the packet, and the app user's
        // balance reads 10.
        assertEquals("1", bag.status);
        assertEquals(10, me.coin);
    }
}
