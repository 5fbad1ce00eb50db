/*
 * Opens a private chat between the app user 我 and the peer 小红. Her first text is stored on the
 * server before the screen is built, so every test starts with one row. Tests then send through
 * the screen or post with the peer's token. They compare the adapter's data, the bound rows and
 * the backend store's message list. The red packet tests log into IM first, because packets sent
 * while the chat is open are expected to arrive that way.
 */
package com.live.jk.message.views.activity;

import static com.live.jk.BackendRule.row;
import static com.live.jk.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonObject;
import com.live.jk.BackendRule;
import com.live.jk.im.ImManager;
import com.live.jk.manager.user.UserManager;
import com.live.jk.net.response.MessageSessionResponse;
import com.live.syjy.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.Store;

/**
 * J54: a text typed in the private chat is sent to the server and shows in the chat; an empty text
 * is not sent; the peer's text shows as text in a row that showed his red packet. J61: a red packet
 * the peer sends while the chat is open shows on his side and opens; one from someone else stays
 * out of this chat.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageSessionActivityTest {

    @Rule
    public BackendRule server = new BackendRule();

    /**
     * Kept as store records so tests can set coin balances and read ids directly.
     */
    private Store.User me;
    private Store.User peer;
    /**
     * The peer's token lets the tests post messages and red packets as the peer.
     */
    private String peerToken;
    private MessageSessionActivity activity;

    @Before
    public void setUp() throws Exception {
        JsonObject other = server.signIn("peer", "小红");
        peer = server.backend.store.user(other.get("user_id").getAsString());
        peerToken = other.get("token").getAsString();
        server.signInApp("me", "我");
        me = server.backend.store.user(UserManager.getInstance().getUserId());
        // Stored before the activity is built, so the first load returns exactly this one message.
        server.post("live_send_msg/send_msg", peerToken, "user_id", String.valueOf(me.id),
                "type", "text", "content", "在吗");

        // The peer's id, nickname and avatar are handed to the chat under these extra keys.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageSessionActivity.class)
                .putExtra("0x001", String.valueOf(peer.id))
                .putExtra("0x023", peer.nickname)
                .putExtra("0x024", peer.avatar);
        activity = Robolectric.buildActivity(MessageSessionActivity.class, intent).setup().get();
        waitUntil(50, () -> activity.adapter.getData().size() == 1);
    }

    @Test
    public void sentTextShowsInTheSession() {
        activity.etInput.setText("晚上好");
        activity.findViewById(R.id.tv_send_message_session).performClick();
        waitUntil(50, () -> activity.adapter.getData().size() == 2);

        MessageSessionResponse sent = activity.adapter.getData().get(1);
        assertEquals("晚上好", sent.getContent());
        assertEquals(String.valueOf(me.id), sent.getSend_user_id());
        // A successful send also clears the input.
        assertEquals("", activity.etInput.getText().toString());
        TextView bubble = row(activity.recyclerView, 1).findViewById(R.id.tv_content_session_me);
        assertEquals(View.VISIBLE, bubble.getVisibility());
        assertEquals("晚上好", bubble.getText().toString());
        // The last stored message must be this text, addressed to the peer.
        List<Store.Msg> held = server.backend.store.messages;
        assertEquals("晚上好", held.get(held.size() - 1).content);
        assertEquals(peer.id, held.get(held.size() - 1).to);
    }

    @Test
    public void aRedPacketThePeerSendsShowsAsHisAndOpens() throws Exception {
        ImManager.getInstance().login(RuntimeEnvironment.getApplication());
        // Ten coins are given to the peer so that the 10-coin packet below can be paid from his
        // balance.
        peer.coin = 10;
        server.post("red_bag/send_redbag", peerToken, "user_id", String.valueOf(me.id), "coin", "10");
        waitUntil(50, () -> activity.adapter.getData().size() == 2);

        // The sender id marks the packet row as the peer's side of the chat.
        assertEquals(String.valueOf(peer.id), activity.adapter.getData().get(1).getSend_user_id());
        row(activity.recyclerView, 1).findViewById(R.id.fl_red_pack).performClick();
        // The popup is found through the window's decor view rather than the activity's layout.
        waitUntil(50, () -> activity.getWindow().getDecorView().findViewById(R.id.tv_tear_open) != null);
    }

    @Test
    public void aRedPacketFromSomeoneElseStaysOutOfThisChat() throws Exception {
        ImManager.getInstance().login(RuntimeEnvironment.getApplication());
        JsonObject third = server.signIn("third", "小蓝");
        server.backend.store.user(third.get("user_id").getAsString()).coin = 10;
        server.post("red_bag/send_redbag", third.get("token").getAsString(), "user_id", String.valueOf(me.id), "coin", "10");
        server.post("live_send_msg/send_msg", peerToken, "user_id", String.valueOf(me.id), "type", "text", "content", "收到了吗");
        // The third user's packet is sent before the peer's text. If it leaked into this chat it
        // would take row 1, so the count check or the content check below would fail.
        waitUntil(50, () -> activity.adapter.getData().size() >= 2);

        assertEquals(2, activity.adapter.getData().size());
        assertEquals("收到了吗", activity.adapter.getData().get(1).getContent());
    }

    @Test
    public void aTextOfThePeerShowsAsTextInARowThatShowedHisRedPacket() throws Exception {
        ImManager.getInstance().login(RuntimeEnvironment.getApplication());
        peer.coin = 10;
        server.post("red_bag/send_redbag", peerToken, "user_id", String.valueOf(me.id), "coin", "10");
        server.post("live_send_msg/send_msg", peerToken, "user_id", String.valueOf(me.id), "type", "text", "content", "收到了吗");
        waitUntil(50, () -> activity.adapter.getData().size() == 3);

        // the red packet's row is reused for the text
        row(activity.recyclerView, 1);
        // Binding adapter position 2, the text, into the holder that showed the packet at position
        // 1 reproduces view recycling.
        BaseViewHolder recycled = (BaseViewHolder) activity.recyclerView.findViewHolderForAdapterPosition(1);
        activity.adapter.onBindViewHolder(recycled, 2);
        // A bind that left the packet frame visible from the earlier row would fail here.
        assertEquals(View.GONE, recycled.getView(R.id.fl_red_pack).getVisibility());
        TextView bubble = recycled.getView(R.id.tv_content_session_other);
        assertEquals(View.VISIBLE, bubble.getVisibility());
        assertEquals("收到了吗", bubble.getText().toString());
    }

    @Test
    public void emptyTextIsNotSent() {
        // Input made only of spaces counts as empty, so the check must trim the text.
        activity.etInput.setText("   ");
        activity.findViewById(R.id.tv_send_message_session).performClick();
        waitUntil(50, () -> "请输入消息内容".equals(ShadowToast.getTextOfLatestToast()));

        // The store still holds only the message stored in setup, and the chat still shows only
        // one row.
        assertEquals(1, server.backend.store.messages.size());
        assertEquals(1, activity.adapter.getData().size());
        assertTrue(activity.etInput.getText().toString().trim().isEmpty());
    }
}
