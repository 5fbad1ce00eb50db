package com.live.jk.message.views.activity;

import static com.live.jk.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;

import com.live.jk.BackendRule;
import com.live.jk.manager.user.UserManager;
import com.live.jk.net.response.ContactResponse;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * J59: searching the friends tab finds a friend the server holds by nickname; a nickname no friend
 * has finds nobody.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactActivityTest {

    @Rule
    public BackendRule server = new BackendRule();

    private ContactActivity activity;

    @Before
    public void setUp() throws Exception {
        String friend = server.signIn("friend", "小红").get("user_id").getAsString();
        String stranger = server.signIn("stranger", "小明").get("user_id").getAsString();
        server.signInApp("me", "我");
        String me = UserManager.getInstance().getUserId();
        server.backend.store.follows.add(me + ">" + friend);
        server.backend.store.follows.add(friend + ">" + me);
        server.backend.store.follows.add(stranger + ">" + me);
        activity = Robolectric.buildActivity(ContactActivity.class).setup().get();
    }

    @Test
    public void friendIsFoundBySearch() {
        activity.etInput.setText("红");
        activity.etInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(50, () -> activity.searchHelper.isShowing());

        assertEquals(1, activity.searchHelper.contacts.size());
        ContactResponse found = activity.searchHelper.contacts.get(0);
        assertEquals("小红", found.getUser_nickname());
    }

    @Test
    public void nicknameNoFriendHasFindsNobody() {
        activity.etInput.setText("小明");
        activity.etInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(50, () -> "没有搜索到联系人信息".equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(activity.searchHelper.isShowing());
        assertTrue(activity.searchHelper.contacts.isEmpty());
    }
}
