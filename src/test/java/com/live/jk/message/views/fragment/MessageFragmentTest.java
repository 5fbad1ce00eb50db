package com.live.jk.message.views.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.live.jk.im.ImManager;
import com.live.jk.message.MessageBackend;
import com.live.jk.message.entity.SessionMessage;
import com.live.jk.message.entity.message.EMessageType;
import com.live.jk.message.entity.message.Message;
import com.live.syjy.R;
import com.tencent.imsdk.TIMManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.Store;

/**
 * J53: the message list shows the conversations the server holds, and a private message that
 * comes in over IM raises its conversation's unread mark.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageFragmentTest {

    private MessageBackend backend;
    private Store.User me;
    private Store.User peer;
    private MessageFragment fragment;

    @Before
    public void setUp() throws Exception {
        // A fresh IM hub, so no screen of an earlier test still listens.
        TIMManager.mInstance = new TIMManager();
        ImManager.instance = null;
        backend = new MessageBackend();
        me = backend.user("我");
        peer = backend.user("小红");
        backend.signIn(me);
        backend.readMessage(peer, me, "在吗");
        ImManager.getInstance().init(1400000001);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = new MessageFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        MessageBackend.waitUntil(() -> sessionOf(peer) != null);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void messageFromAnotherUserShowsWithItsUnreadMark() {
        assertEquals(0, sessionOf(peer).getUnread());

        TIMManager.receiveTextMessage(String.valueOf(peer.id), "{\"type\":\"send_chat\",\"msg\":\"今晚有空吗\","
                + "\"data\":{\"type\":\"text\",\"extra\":{},\"from_account\":{\"user_id\":\"" + peer.id + "\",\"user_nickname\":\"小红\"},"
                + "\"to_account\":{\"user_id\":\"" + me.id + "\"}}}");
        MessageBackend.waitUntil(() -> sessionOf(peer).getUnread() == 1);

        TextView unread = rowOf(peer).findViewById(R.id.tv_unread_message);
        assertEquals(View.VISIBLE, unread.getVisibility());
        assertEquals("1", unread.getText().toString());
        assertEquals("小红", ((TextView) rowOf(peer).findViewById(R.id.tv_name_message)).getText().toString());
    }

    @Test
    public void messageFromSomeoneWithoutConversationReloadsTheList() {
        Store.User stranger = backend.user("路人");
        backend.readMessage(stranger, me, "你好");
        backend.backend.store.messages.get(backend.backend.store.messages.size() - 1).read = false;

        TIMManager.receiveTextMessage(String.valueOf(stranger.id), "{\"type\":\"send_chat\",\"msg\":\"你好\","
                + "\"data\":{\"type\":\"text\",\"extra\":{},\"from_account\":{\"user_id\":\"" + stranger.id + "\"},"
                + "\"to_account\":{\"user_id\":\"" + me.id + "\"}}}");
        MessageBackend.waitUntil(() -> sessionOf(stranger) != null);

        assertEquals(1, sessionOf(stranger).getUnread());
        assertTrue(fragment.getMessages().size() > 4);
    }

    private SessionMessage sessionOf(Store.User user) {
        for (Message message : fragment.getMessages()) {
            if (message.getMessageType() == EMessageType.SESSION_MESSAGE
                    && String.valueOf(user.id).equals(((SessionMessage) message).getReceive_user_id())) {
                return (SessionMessage) message;
            }
        }
        return null;
    }

    private View rowOf(Store.User user) {
        RecyclerView list = fragment.recyclerView;
        int position = fragment.getMessages().indexOf(sessionOf(user));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
