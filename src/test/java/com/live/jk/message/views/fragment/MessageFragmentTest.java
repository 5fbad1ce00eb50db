/*
 * Checks the message list against a running backend. setUp signs in the app user and a second
 * user, has the second user name itself and send one private message before IM login, then
 * attaches MessageFragment to a bare activity and waits for that user's conversation to appear.
 * The tests then send more messages through the server and read both the fragment's message list
 * and its RecyclerView rows. sessionOf finds a conversation by the other user's id, and rowOf
 * reaches the row drawn for it.
 */
package com.live.jk.message.views.fragment;

import static com.live.jk.BackendRule.row;
import static com.live.jk.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.live.jk.BackendRule;
import com.live.jk.im.ImManager;
import com.live.jk.manager.user.UserManager;
import com.live.jk.message.entity.SessionMessage;
import com.live.jk.message.entity.message.EMessageType;
import com.live.jk.message.entity.message.Message;
import com.live.syjy.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J53: the message list shows the conversations the server holds, and a private message that
 * another user sends reaches it over IM, raises its conversation's unread mark and becomes its
 * last line.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageFragmentTest {

    @Rule
    public BackendRule server = new BackendRule();

    /**
     * Id and token of the second user; the token is what lets the test send messages as that user.
     */
    private String peer;
    private String peerToken;
    private MessageFragment fragment;

    @Before
    public void setUp() throws Exception {
        server.signInApp("13800000501");
        JsonObject other = server.signIn("13800000502");
        peer = other.get("user_id").getAsString();
        peerToken = other.get("token").getAsString();
        server.post("anchor/update_anchor_info", peerToken, "user_nickname", "小红");
        // This message is sent before IM login and before the fragment exists, so it must arrive
        // through the server's conversation list rather than over IM. The first test relies on it
        // showing as unread count 1.
        server.post("live_send_msg/send_msg", peerToken, "user_id", UserManager.getInstance().getUserId(), "content", "在吗");
        ImManager.getInstance().login(RuntimeEnvironment.getApplication());

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = new MessageFragment();
        // commitNow attaches the fragment synchronously, so its views exist and its first list
        // load has started before the wait below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        waitUntil(() -> sessionOf(peer) != null);
    }

    @Test
    public void messageFromAnotherUserShowsWithItsUnreadMarkAndText() throws Exception {
        assertEquals(1, sessionOf(peer).getUnread());

        server.post("live_send_msg/send_msg", peerToken, "user_id", UserManager.getInstance().getUserId(), "content", "今晚有空吗");
        // The second message must raise the same conversation from 1 to 2 unread instead of adding
        // a new entry.
        waitUntil(() -> sessionOf(peer).getUnread() == 2);

        TextView unread = rowOf(peer).findViewById(R.id.tv_unread_message);
        assertEquals(View.VISIBLE, unread.getVisibility());
        assertEquals("2", unread.getText().toString());
        assertEquals("小红", ((TextView) rowOf(peer).findViewById(R.id.tv_name_message)).getText().toString());
        assertEquals("今晚有空吗", ((TextView) rowOf(peer).findViewById(R.id.tv_content_message)).getText().toString());
    }

    @Test
    public void messageFromSomeoneWithoutConversationReloadsTheList() throws Exception {
        JsonObject other = server.signIn("13800000503");
        String stranger = other.get("user_id").getAsString();

        server.post("live_send_msg/send_msg", other.get("token").getAsString(), "user_id", UserManager.getInstance().getUserId(), "content", "你好");
        waitUntil(() -> sessionOf(stranger) != null);

        assertEquals(1, sessionOf(stranger).getUnread());
        // The stranger had no conversation, so this entry can only appear after the list reloads
        // from the server and grows past four entries.
        assertTrue(fragment.getMessages().size() > 4);
    }

    /**
     * Scans only session entries and returns the first whose receive_user_id equals the given id,
     * or null when none matches.
     */
    private SessionMessage sessionOf(String user) {
        for (Message message : fragment.getMessages()) {
            if (message.getMessageType() == EMessageType.SESSION_MESSAGE
                    && user.equals(((SessionMessage) message).getReceive_user_id())) {
                return (SessionMessage) message;
            }
        }
        return null;
    }

    private View rowOf(String user) {
        // The row index is the session's position in the fragment's list, so it matches the
        // adapter position only while the list and the RecyclerView hold the same order.
        return row(fragment.recyclerView, fragment.getMessages().indexOf(sessionOf(user)));
    }
}
