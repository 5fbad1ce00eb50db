/*
 * Drives the search screen under Robolectric against the server that BackendRule runs. setUp signs
 * in two searchable users and then the device's user, and only then builds and resumes the
 * activity. Each test types a keyword through search() and polls until the reply reaches the
 * adapter, then checks the list, the empty text, a toast or the history tags. The controller field
 * is shared by setUp, the tests and tearDown, and one test swaps it for a fresh activity, so
 * tearDown closes whichever activity is current.
 */
package com.live.jk.broadcaster.views.activity;

import static com.live.jk.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.live.jk.BackendRule;
import com.live.syjy.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * J14: searching users on the backend stand-in, the history tags and their clearing.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Rule
    public BackendRule server = new BackendRule();

    private ActivityController<SearchActivity> controller;
    private SearchActivity activity;
    private String starId;

    @Before
    public void setUp() throws Exception {
        // The id is kept so the user page's "0x001" extra can be compared with it later.
        starId = server.signIn("star", "小星星").get("user_id").getAsString();
        server.signIn("moon", "月亮");
        // The device's user is signed in before the activity is built, so the screen starts with
        // that session.
        server.signInApp("search-user", "找人的人");
        controller = Robolectric.buildActivity(SearchActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    private void search(String keyword) {
        // Both fields are public on the activity, so the test fills the box and presses the search
        // button exactly as a user would.
        activity.etSearch.setText(keyword);
        activity.findViewById(R.id.tv_search).performClick();
        // the debounced click listeners take clicks again after a main-looper turn
        waitUntil(() -> true);
    }

    @Test
    public void findsTheUserByPartOfTheNicknameAndOpensTheUsersPage() {
        search("星星");
        // The result comes back from the server, so the test polls instead of asserting right
        // after the click.
        waitUntil(() -> activity.adapter.getData().size() == 1);

        assertEquals("小星星", activity.adapter.getData().get(0).getUser_nickname());
        assertEquals(View.GONE, activity.tvEmpty.getVisibility());

        // Measure and layout make the RecyclerView create its row views; without them
        // findViewHolderForAdapterPosition returns null and the tap below has no item view.
        activity.rvSearch.measure(0, 0);
        activity.rvSearch.layout(0, 0, 1080, 1920);
        // the adapter hands a tap on a row to the listener the screen registered
        activity.adapter.getOnItemClickListener().onItemClick(activity.adapter,
                activity.rvSearch.findViewHolderForAdapterPosition(0).itemView, 0);
        // The shadow records the intent the row tap tried to start, which is checked for both
        // target screen and extra.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PersonalActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(starId, started.getStringExtra("0x001"));
    }

    @Test
    public void noMatchSaysSo() {
        search("没有这个人");
        // An unknown nickname gives an empty list, and the empty text is shown instead of rows.
        waitUntil(() -> activity.tvEmpty.getVisibility() == View.VISIBLE);
        assertTrue(activity.adapter.getData().isEmpty());
    }

    @Test
    public void emptyKeywordIsRefusedWithoutSearching() {
        // A keyword of blanks counts as empty: a toast refuses it and no history tag is saved, so
        // the history block stays hidden.
        search("  ");
        assertEquals(activity.getString(R.string.search_empty_keyword), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.llHistory.getVisibility());
    }

    @Test
    public void searchWordsBecomeHistoryTagsThatSearchAgainAndCanBeCleared() {
        search("月亮");
        waitUntil(() -> activity.adapter.getData().size() == 1);
        search("星星");
        // The list already holds one row from the first search, so the wait checks the nickname to
        // know the second reply has replaced it.
        waitUntil(() -> "小星星".equals(activity.adapter.getData().get(0).getUser_nickname()));

        // newest first, kept for the next visit
        controller.pause().stop().destroy();
        // A new activity shows whether the history outlived the destroyed one.
        controller = Robolectric.buildActivity(SearchActivity.class).setup();
        activity = controller.get();
        assertEquals(View.VISIBLE, activity.llHistory.getVisibility());
        // Two searches give two tags, and index 0 holds the newest keyword.
        assertEquals(2, activity.aflHistory.getChildCount());
        assertEquals("星星", ((TextView) activity.aflHistory.getChildAt(0)).getText().toString());

        // Tapping the older tag at index 1 searches for it again and moves it to the front, as the
        // next asserts show.
        activity.aflHistory.getChildAt(1).performClick();
        waitUntil(() -> activity.adapter.getData().size() == 1
                && "月亮".equals(activity.adapter.getData().get(0).getUser_nickname()));
        assertEquals("月亮", ((TextView) activity.aflHistory.getChildAt(0)).getText().toString());

        activity.findViewById(R.id.iv_clear_history).performClick();
        // One main-looper turn lets the clear click take effect before the tag count is read.
        waitUntil(() -> true);
        assertEquals(0, activity.aflHistory.getChildCount());
        assertEquals(View.GONE, activity.llHistory.getVisibility());
    }
}
