package com.live.jk.message.views.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.live.jk.im.ImManager;
import com.live.jk.message.MessageBackend;
import com.live.syjy.R;
import com.tencent.imsdk.TIMManager;

import org.junit.After;
import org.junit.Before;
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

    private MessageBackend backend;
    private Store.User me;
    private Store.RedBag bag;
    private MessageSessionActivity chat;

    @Before
    public void setUp() throws Exception {
        // A fresh IM hub, so no screen of an earlier test still listens.
        TIMManager.mInstance = new TIMManager();
        ImManager.instance = null;
        backend = new MessageBackend();
        me = backend.user("我");
        Store.User peer = backend.user("小红");
        backend.signIn(me);
        bag = new Store.RedBag();
        bag.id = backend.backend.store.id();
        bag.from = peer.id;
        bag.to = me.id;
        bag.coin = 10;
        bag.time = Store.now();
        backend.backend.store.redBags.put(bag.id, bag);
        backend.readMessage(peer, me, "恭喜发财，大吉大利");
        Store.Msg message = backend.backend.store.messages.get(0);
        message.type = "redbag";
        message.extra.put("redbag_id", String.valueOf(bag.id));
        message.extra.put("bag_status", "0");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageSessionActivity.class)
                .putExtra("0x001", String.valueOf(peer.id))
                .putExtra("0x023", peer.nickname);
        chat = Robolectric.buildActivity(MessageSessionActivity.class, intent).setup().get();
        MessageBackend.waitUntil(() -> chat.adapter.getData().size() == 1);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void tearingOpenReceivesThePacketAndShowsIt() {
        RecyclerView list = chat.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fl_red_pack).performClick();
        MessageBackend.waitUntil(() -> chat.getWindow().getDecorView().findViewById(R.id.tv_tear_open) != null);

        chat.getWindow().getDecorView().findViewById(R.id.tv_tear_open).performClick();
        Intent next = shadowOf(chat).getNextStartedActivity();
        assertEquals(RedPecketInfoActivity.class.getName(), next.getComponent().getClassName());
        RedPecketInfoActivity info = Robolectric.buildActivity(RedPecketInfoActivity.class, next).setup().get();
        MessageBackend.waitUntil(() -> info.otherView != null);

        assertEquals("10", info.otherView.tvRedPecketCoin.getText().toString());
        assertEquals("1", bag.status);
        assertEquals(10, me.coin);
    }
}
