package com.live.jk.message.views.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;

import com.live.jk.message.MessageBackend;
import com.live.jk.net.response.ContactResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.Store;

/**
 * J59: searching the friends tab finds a friend the server holds by nickname; a nickname no friend
 * has finds nobody.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactActivityTest {

    private MessageBackend backend;
    private ContactActivity activity;

    @Before
    public void setUp() throws Exception {
        backend = new MessageBackend();
        Store.User me = backend.user("我");
        Store.User friend = backend.user("小红");
        Store.User stranger = backend.user("小明");
        backend.backend.store.follows.add(me.id + ">" + friend.id);
        backend.backend.store.follows.add(friend.id + ">" + me.id);
        backend.backend.store.follows.add(stranger.id + ">" + me.id);
        backend.signIn(me);
        activity = Robolectric.buildActivity(ContactActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void friendIsFoundBySearch() {
        activity.etInput.setText("红");
        activity.etInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        MessageBackend.waitUntil(() -> activity.searchHelper.isShowing());

        assertEquals(1, activity.searchHelper.contacts.size());
        ContactResponse found = activity.searchHelper.contacts.get(0);
        assertEquals("小红", found.getUser_nickname());
    }

    @Test
    public void nicknameNoFriendHasFindsNobody() {
        activity.etInput.setText("小明");
        activity.etInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        MessageBackend.waitUntil(() -> "没有搜索到联系人信息".equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(activity.searchHelper.isShowing());
        assertTrue(activity.searchHelper.contacts.isEmpty());
    }
}
