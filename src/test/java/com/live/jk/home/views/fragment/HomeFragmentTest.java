/*
 * Checks the home tab of MainActivity: the order of its label tabs and which one is selected, the
 * banner click, and the search and add buttons. setUp signs in, builds the activity and waits
 * until the home fragment has both its labels and at least one banner, so each test starts from a
 * fully loaded page. Tests then read the fragment's fields or click views, and inspect the Intent
 * that Robolectric's shadow activity recorded.
 */
package com.live.jk.home.views.fragment;

import static com.live.jk.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.live.jk.BackendRule;
import com.live.jk.broadcaster.views.activity.SearchActivity;
import com.live.jk.home.views.activity.CreateRoomActivity;
import com.live.jk.home.views.activity.WebviewActivity;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.net.response.CheckCreateResponse;
import com.live.jk.net.response.HomeBannerResponse;
import com.live.syjy.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * J10 banners opening their web page, the label tabs in their fixed order, and the entries to
 * search (J14) and to creating a room (J15) on the home tab.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Rule
    public BackendRule server = new BackendRule();

    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private HomeFragment home;

    @Before
    public void setUp() throws Exception {
        server.signInApp("banner-user", "看横幅");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Labels and banners come from separate loads, so the wait covers both before any test
        // reads them.
        waitUntil(() -> activity.currentFragment instanceof HomeFragment
                && !((HomeFragment) activity.currentFragment).roomLableBeans.isEmpty()
                && ((HomeFragment) activity.currentFragment).bannerAdapter.getItemCount() > 0);
        home = (HomeFragment) activity.currentFragment;
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    @Test
    public void tabsAreCollectionRecommendThenServerLabelsThenMoreWithRecommendSelected() {
        // Index of the last tab, where More sits after all server labels.
        int last = home.roomLableBeans.size() - 1;
        assertEquals(home.getString(R.string.collection_text), home.roomLableBeans.get(0).getName());
        assertEquals(home.getString(R.string.recommend_text), home.roomLableBeans.get(1).getName());
        // the server's labels in its order ("1" 交友, "2" 情感 in the stand-in's catalogue)
        assertEquals("1", home.roomLableBeans.get(2).getId());
        assertEquals("2", home.roomLableBeans.get(3).getId());
        assertEquals(home.getString(R.string.more_text), home.roomLableBeans.get(last).getName());
        assertEquals(home.getString(R.string.room_labl_more_id), home.roomLableBeans.get(last).getId());
        // The pager has one page per label, More included.
        assertEquals(home.roomLableBeans.size(), home.viewPager.getAdapter().getCount());
        // Index 1 is Recommend, selected at start; index 0 is Collection.
        assertEquals(1, home.viewPager.getCurrentItem());
    }

    @Test
    public void bannerOpensItsWebPage() {
        HomeBannerResponse first = home.bannerAdapter.getData(0);
        // Calls the fragment's banner click handler directly with the first banner and its
        // position, instead of tapping the banner view.
        home.OnBannerClick(first, 0);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), started.getComponent().getClassName());
        // The banner's href and title pass to WebviewActivity as the "BANNER_URL" and
        // "BANNER_TITLE" extras.
        assertEquals(first.getHref(), started.getStringExtra("BANNER_URL"));
        assertEquals(first.getTitle(), started.getStringExtra("BANNER_TITLE"));
    }

    @Test
    public void searchBarOpensSearch() {
        activity.findViewById(R.id.ll_search_home_main).performClick();
        // the debounced click listeners take clicks again after a main-looper turn
        waitUntil(() -> true);
        assertEquals(SearchActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void addButtonOfUserWithoutRoomOpensCreateRoomWithTheAllowedKinds() {
        // The create screen is started only after an asynchronous reply, hence the wait before
        // reading the Intent.
        activity.findViewById(R.id.iv_add_home_main).performClick();
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreateRoomActivity.class.getName(), started.getComponent().getClassName());
        // That reply travels on to CreateRoomActivity as a CheckCreateResponse under the key
        // "0x031".
        CheckCreateResponse check = (CheckCreateResponse) started.getSerializableExtra("0x031");
        assertNotNull(check);
        // "N" matches this signed-in user, who has created no room; hasPermission must still allow
        // creating one.
        assertEquals("N", check.getRoom_open_flg());
        assertTrue(check.hasPermission());
    }
}
