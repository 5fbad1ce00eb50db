/*
 * Drives the home tab's room pages through MainActivity against a BackendRule server: each test
 * creates rooms, opens the main screen, switches the view pager to a label's tab and acts on its
 * room list. openHome waits for the home fragment and its labels; showLabel selects a tab and
 * polls the child fragments until the one for that label lists the room; tap scrolls the row into
 * view and calls the adapter's item-click listener; nextStarted waits for the launched Intent.
 * Tests then check which room screen was started, the entry response it carries, the password
 * dialog of a locked room, and pull-to-refresh.
 */
package com.live.jk.home.views.fragment;

import static com.live.jk.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.live.jk.BackendRule;
import com.live.jk.home.views.activity.MultiPlayerAudioLiveActivity;
import com.live.jk.home.views.activity.SinglePlayerLiveVideoActivity;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.net.response.EnterRoomResponse;
import com.live.jk.net.response.HomeRoomResponse;
import com.live.jk.widget.InputPwdDialog;
import com.live.syjy.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * J11 rooms by label with refresh, J12 joining a room from the list (the room kind's screen, the
 * password of a locked room), on the home tab of the main screen against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeChildFragmentTest {

    @Rule
    public BackendRule server = new BackendRule();

    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private HomeFragment home;

    @Before
    public void setUp() throws Exception {
        server.signInApp("home-user", "看房用户");
        // Grants camera and record-audio permissions to Robolectric's application before any room
        // screen is started.
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    /**
     * Builds MainActivity and waits until the home tab is current and its label list is filled,
     * since showLabel looks tabs up in that list.
     */
    private void openHome() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        waitUntil(() -> activity.currentFragment instanceof HomeFragment
                && !((HomeFragment) activity.currentFragment).roomLableBeans.isEmpty());
        home = (HomeFragment) activity.currentFragment;
    }

    /**
     * Shows the tab of the label and waits for its list to hold a room with this name.
     */
    private HomeChildFragment showLabel(String labelId, String roomName) {
        // The loop keeps the last matching index; -1 is left when no tab carries the id, which the
        // assertion below reports by label.
        int index = -1;
        for (int i = 0; i < home.roomLableBeans.size(); i++) {
            if (home.roomLableBeans.get(i).getId().equals(labelId)) {
                index = i;
            }
        }
        assertTrue("label " + labelId + " is a tab", index >= 0);
        // Selecting the tab lets the pager create that label's HomeChildFragment, which then loads
        // its rooms on its own.
        home.viewPager.setCurrentItem(index);
        HomeChildFragment[] page = new HomeChildFragment[1];
        // The page can exist before its data arrives, so the wait needs both the label id and the
        // room name to match.
        waitUntil(() -> {
            for (Fragment f : home.getChildFragmentManager().getFragments()) {
                if (f instanceof HomeChildFragment && ((HomeChildFragment) f).benas.getId().equals(labelId)
                        && position(((HomeChildFragment) f), roomName) >= 0) {
                    page[0] = (HomeChildFragment) f;
                    return true;
                }
            }
            return false;
        });
        return page[0];
    }

    /**
     * Linear scan for the first row with this room name, -1 when absent; serves both to locate a
     * row and, in a wait, to detect that refreshed data arrived.
     */
    private static int position(HomeChildFragment page, String roomName) {
        for (int i = 0; i < page.adapter.getData().size(); i++) {
            if (roomName.equals(page.adapter.getData().get(i).getRoom_name())) {
                return i;
            }
        }
        return -1;
    }

    private void tap(HomeChildFragment page, String roomName) {
        // showLabel has already waited for the room, so this index is at least 0 here.
        int position = position(page, roomName);
        RecyclerView list = page.recyclerView;
        list.scrollToPosition(position);
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        // BaseQuickAdapter hands a tap on a row to the listener the fragment registered (its own
        // click plumbing calls RecyclerView 1.2's getBindingAdapterPosition)
        page.adapter.getOnItemClickListener().onItemClick(page.adapter,
                list.findViewHolderForAdapterPosition(position).itemView, position);
    }

    /**
     * peek waits without consuming; get then removes the Intent from the shadow's queue, so a
     * later call sees the next start.
     */
    private Intent nextStarted() {
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void roomCreatedEarlierShowsUnderItsLabelAndOpensTheVoiceRoomScreen() throws Exception {
        // The last argument is the room password; an empty one gives an open room, against "8888"
        // for the locked room below.
        String roomId = server.createRoom("host-c", "房主C", "星光语音", "multi", "audio", "1", "");
        openHome();

        HomeChildFragment page = showLabel("1", "星光语音");
        tap(page, "星光语音");

        Intent started = nextStarted();
        assertEquals(MultiPlayerAudioLiveActivity.class.getName(), started.getComponent().getClassName());
        // The entered room travels as a Serializable EnterRoomResponse under the key "0x025"; its
        // room id must equal the id the server returned at creation.
        EnterRoomResponse entered = (EnterRoomResponse) started.getSerializableExtra("0x025");
        assertEquals(roomId, entered.getRoom_detail().getRoom_id());
    }

    @Test
    public void videoRoomOpensTheVideoScreenFromTheRecommendTab() throws Exception {
        // A video room of label "2", looked up on the recommend tab, whose id comes from a string
        // resource rather than from the room's label.
        server.createRoom("host-v", "主播V", "视频连麦", "solo", "video", "2", "");
        openHome();

        HomeChildFragment page = showLabel(activity.getString(R.string.room_lable_recommend_id), "视频连麦");
        tap(page, "视频连麦");

        assertEquals(SinglePlayerLiveVideoActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void lockedRoomAsksForThePasswordAndEntersWithIt() throws Exception {
        String roomId = server.createRoom("host-d", "房主D", "秘密花园", "multi", "audio", "1", "8888");
        openHome();

        HomeChildFragment page = showLabel("1", "秘密花园");
        tap(page, "秘密花园");
        // A locked room opens an InputPwdDialog instead of a screen; the next assertion confirms
        // nothing was started before the password.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof InputPwdDialog
                && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(shadowOf(activity).peekNextStartedActivity() == null);

        InputPwdDialog dialog = (InputPwdDialog) ShadowDialog.getLatestDialog();
        // The same password the room was created with, confirmed through the dialog's own button.
        dialog.etPwd.setText("8888");
        dialog.findViewById(R.id.tv_confirm_pwd).performClick();

        Intent started = nextStarted();
        // The dialog is already dismissed by the time the room screen is started.
        assertFalse(dialog.isShowing());
        assertEquals(MultiPlayerAudioLiveActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(roomId, ((EnterRoomResponse) started.getSerializableExtra("0x025")).getRoom_detail().getRoom_id());
    }

    @Test
    public void pullToRefreshShowsARoomOpenedAfterTheFirstLoad() throws Exception {
        server.createRoom("host-e", "房主E", "早安", "multi", "audio", "1", "");
        openHome();
        HomeChildFragment page = showLabel("1", "早安");

        // Created after the first load, so this room only shows if onRefresh requests the list
        // again.
        server.createRoom("host-f", "房主F", "晚安", "multi", "audio", "1", "");
        page.onRefresh(page.refreshLayout);
        waitUntil(() -> position(page, "晚安") >= 0);

        // Exactly two rooms: refreshing did not add the first room twice, and every room listed
        // carries label "1".
        assertEquals(2, page.adapter.getData().size());
        for (HomeRoomResponse room : page.adapter.getData()) {
            assertEquals("1", room.room_label);
        }
    }
}
