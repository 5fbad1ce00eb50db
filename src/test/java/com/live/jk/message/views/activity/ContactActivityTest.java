/*
 * Checks the contacts screen against follow links seeded in the backend store as
 * `follower>followee` strings. Me and the friend follow each other, the stranger only follows me,
 * and me only follows the idol. Two tests run a nickname search and read the search helper's
 * results or the toast. A third unfollows the idol from the following tab and waits for the store
 * entry to go and the row icon to change. The last rebuilds the activity through a recreate and
 * checks the friends list.
 */
package com.live.jk.message.views.activity;

import static com.live.jk.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.live.jk.BackendRule;
import com.live.jk.manager.user.UserManager;
import com.live.jk.net.response.ContactResponse;
import com.live.syjy.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.ContactAdapter;

/**
 * J59: searching the friends tab finds a friend the server holds by nickname; a nickname no friend
 * has finds nobody; a user unfollowed in the following tab shows the icon to follow him again.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactActivityTest {

    @Rule
    public BackendRule server = new BackendRule();

    private ContactActivity activity;
    private String idol;
    private String me;

    @Before
    public void setUp() throws Exception {
        // `signIn` returns the new user's JSON, and the second argument is the nickname the
        // assertions later compare against.
        String friend = server.signIn("friend", "小红").get("user_id").getAsString();
        String stranger = server.signIn("stranger", "小明").get("user_id").getAsString();
        server.signInApp("me", "我");
        // The app's signed-in user id comes from `UserManager` after `signInApp`, and it is the id
        // the follow strings are built from.
        me = UserManager.getInstance().getUserId();
        server.backend.store.follows.add(me + ">" + friend);
        server.backend.store.follows.add(friend + ">" + me);
        server.backend.store.follows.add(stranger + ">" + me);
        idol = server.signIn("idol", "小刚").get("user_id").getAsString();
        // This link is one-way, so the idol is listed under the following tab but not among
        // friends.
        server.backend.store.follows.add(me + ">" + idol);
        activity = Robolectric.buildActivity(ContactActivity.class).setup().get();
    }

    @Test
    public void friendIsFoundBySearch() {
        // A single character is enough: the search matches "小红" from part of the nickname.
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
        // An empty result is signalled only by this toast, so the test waits for its text rather
        // than for the helper.
        waitUntil(50, () -> "没有搜索到联系人信息".equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(activity.searchHelper.isShowing());
        assertTrue(activity.searchHelper.contacts.isEmpty());
    }

    @Test
    public void aUserUnfollowedInTheFollowingTabShowsTheFollowIcon() {
        activity.viewPager.setCurrentItem(1, false);
        // The following tab's list is taken from the second fragment the manager holds.
        RecyclerView list = activity.getSupportFragmentManager().getFragments().get(1).getView()
                .findViewById(R.id.rv_contact_child);
        ContactAdapter rows = (ContactAdapter) list.getAdapter();
        // Me follows both the friend and the idol, so the following list holds exactly two rows.
        waitUntil(50, () -> rows.getData().size() == 2);
        // The row order is not fixed, so the idol's position is chosen by nickname. For example,
        // if row 0 is "小红", position is 1.
        int position = "小刚".equals(rows.getItem(0).getUser_nickname()) ? 0 : 1;
        ImageView icon = BackendRule.row(list, position).findViewById(R.id.iv_friend_status_contact_message);
        // Before the tap, the idol's row shows the followed-state drawable.
        assertEquals(R.drawable.status_attention_contact, shadowOf(icon.getDrawable()).getCreatedFromResId());

        icon.performClick();
        waitUntil(() -> !server.backend.store.follows.contains(me + ">" + idol));
        // The row's view is looked up again after the change, because the adapter may rebind the
        // row to a new view.
        waitUntil(() -> shadowOf(((ImageView) BackendRule.row(list, position).findViewById(R.id.iv_friend_status_contact_message))
                .getDrawable()).getCreatedFromResId() == R.drawable.status_no_attention_contact);
    }

    @Test
    public void aScreenTheSystemRecreatesStillListsEachTabsOwnContacts() {
        // `recreate()` destroys the activity and builds it again, as the system does after a
        // configuration change.
        ContactActivity again = Robolectric.buildActivity(ContactActivity.class).setup().recreate().get();
        again.viewPager.setCurrentItem(1, false);
        RecyclerView friends = BackendRule.<Fragment>firstPage(again.getSupportFragmentManager(), R.id.vp_contact)
                .getView().findViewById(R.id.rv_contact_child);
        // Only the friend follows back, so the friends list settles at one row.
        waitUntil(50, () -> ((ContactAdapter) friends.getAdapter()).getData().size() == 1);
        assertEquals("小红", ((ContactAdapter) friends.getAdapter()).getItem(0).getUser_nickname());
    }
}
