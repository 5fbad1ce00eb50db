/*
 * Checks how a room row of the home list is drawn: a room created with a password shows the lock
 * view, a room without one hides it, and the label's background gradient uses the label's two
 * colours. Both rooms are created on the BackendRule server before MainActivity is built, so the
 * first load of the list already holds them. row() finds the HomeChildFragment of label "1" among
 * the home fragment's children, scrolls its RecyclerView to the room and returns the bound row
 * view.
 */
package com.live.jk.home.views.adapter;

import static com.live.jk.BackendRule.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.live.jk.BackendRule;
import com.live.jk.home.views.fragment.HomeChildFragment;
import com.live.jk.home.views.fragment.HomeFragment;
import com.live.jk.main.views.activity.MainActivity;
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
 * J11: a room row of the home list shows the lock of a password room only, and its label in the
 * label's colours.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeChildAdapterTest {

    @Rule
    public BackendRule server = new BackendRule();

    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        // Signs in before any activity exists, so MainActivity starts as a signed-in user; the
        // controller itself is only built inside the test, once the rooms exist.
        server.signInApp("row-user", "看房用户");
    }

    @After
    public void tearDown() {
        // Runs the activity down through pause, stop and destroy, so every test ends with its
        // screen torn down.
        controller.pause().stop().destroy();
    }

    /**
     * The row of the room with this name on the page of label "1".
     */
    private View row(String roomName) {
        HomeFragment home = (HomeFragment) controller.get().currentFragment;
        // One-element arrays carry the found page and position out of the lambda, because captured
        // locals must be effectively final.
        HomeChildFragment[] page = new HomeChildFragment[1];
        int[] position = {-1};
        // Polls because both the label's page and its room data arrive through asynchronous loads;
        // it succeeds only when the page of label "1" lists a room with this exact name.
        waitUntil(() -> {
            for (Fragment f : home.getChildFragmentManager().getFragments()) {
                if (f instanceof HomeChildFragment && ((HomeChildFragment) f).benas.getId().equals("1")) {
                    HomeChildFragment child = (HomeChildFragment) f;
                    for (int i = 0; i < child.adapter.getData().size(); i++) {
                        if (roomName.equals(child.adapter.getData().get(i).getRoom_name())) {
                            page[0] = child;
                            position[0] = i;
                            return true;
                        }
                    }
                }
            }
            return false;
        });
        RecyclerView list = page[0].recyclerView;
        // Scrolling makes the RecyclerView lay out and bind that position; a row that is not laid
        // out has no view holder to return.
        list.scrollToPosition(position[0]);
        waitUntil(() -> list.findViewHolderForAdapterPosition(position[0]) != null);
        return list.findViewHolderForAdapterPosition(position[0]).itemView;
    }

    @Test
    public void onlyThePasswordRoomShowsTheLockAndTheLabelHasItsColours() throws Exception {
        server.createRoom("host-l", "房主L", "上锁的房", "multi", "audio", "1", "8888");
        server.createRoom("host-o", "房主O", "敞开的房", "multi", "audio", "1", "");
        // Built only after both rooms exist, so the list's first load includes them.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Waits until the home tab is the current fragment and its label tabs have arrived, since
        // the label pages are only created from those labels.
        waitUntil(() -> controller.get().currentFragment instanceof HomeFragment
                && !((HomeFragment) controller.get().currentFragment).roomLableBeans.isEmpty());

        View locked = row("上锁的房");
        View open = row("敞开的房");

        assertEquals(View.VISIBLE, locked.findViewById(R.id.iv_block).getVisibility());
        assertEquals(View.GONE, open.findViewById(R.id.iv_block).getVisibility());
        // The open room's label background is read as a GradientDrawable; getColors gives its
        // colours in order, compared here with the label's two colours.
        GradientDrawable label = (GradientDrawable) open.findViewById(R.id.tv_label).getBackground();
        assertArrayEquals(new int[]{Color.parseColor("#FF8AB5"), Color.parseColor("#FF5C8D")}, label.getColors());
    }
}
