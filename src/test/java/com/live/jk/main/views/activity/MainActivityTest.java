/*
 * Runs MainActivity against the backend rule with a signed-in user and camera and microphone
 * already granted. It then drives the tabs, the minimised-room bubble, the first-recharge icon and
 * the rejoin dialog. Events are injected with ViewUtils.post. Results are read from activity
 * fields, the fragment manager, started intents and the backend store. Every test starts once the
 * home fragment is visible and ends by taking the activity through pause, stop and destroy.
 */
package com.live.jk.main.views.activity;

import static com.live.jk.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;


import com.live.jk.BackendRule;
import com.live.jk.broadcaster.views.fragment.BroadcasterFragment;
import com.live.jk.home.views.activity.MultiPlayerAudioLiveActivity;
import com.live.jk.home.views.fragment.HomeFragment;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.manager.user.UserManager;
import com.live.jk.message.views.fragment.MessageFragment;
import com.live.jk.mine.views.fragment.MineFragment;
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

import unnamed.ConfirmDialog;
import unnamed.FirstChargeDialog;
import unnamed.MessageEvent;
import unnamed.SpConfigHelper;
import unnamed.ViewUtils;

/**
 * J6 the four tabs, J7 the minimised-room bubble, J8 the first-recharge offer from the heartbeat,
 * J9 the rejoin question, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public BackendRule server = new BackendRule();

    /**
     * Kept so that tearDown can drive this same activity through the rest of its lifecycle.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    /**
     * The signed-in user's id as a string; store lookups parse it into the int key of the users
     * map.
     */
    private String userId;

    @Before
    public void setUp() throws Exception {
        server.signInApp("main-user", "主页用户");
        userId = UserManager.getInstance().getUserId();
        // Granted before the activity is built, so it sees the permissions from its first
        // lifecycle call onward.
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Tests that assert on currentFragment depend on setup ending only after the first
        // fragment is both set and visible.
        waitUntil(() -> activity.currentFragment != null && activity.currentFragment.isVisible());
    }

    @After
    public void tearDown() {
        // Running the remaining lifecycle means the activity's pause, stop and destroy handling
        // also executes in every test.
        controller.pause().stop().destroy();
    }

    /**
     * Used for every tab and close click, so that two clicks in a row are not absorbed by the
     * debounce as one.
     */
    private void click(int id) {
        activity.findViewById(id).performClick();
        // the debounced listeners take one click per main-looper turn
        waitUntil(() -> true);
    }

    @Test
    public void eachTabButtonShowsItsTabAndChecksOnlyItsButton() {
        assertTrue(activity.currentFragment instanceof HomeFragment);
        assertTrue(activity.rbHome.isChecked());

        click(R.id.rl_broadcaster_main);
        assertTrue(activity.currentFragment instanceof BroadcasterFragment);
        assertTrue(activity.rbBroadcaster.isChecked());
        assertFalse(activity.rbHome.isChecked());
        // fragments.get(0) is the home fragment. Switching tabs hides it rather than removing it.
        assertTrue(activity.fragments.get(0).isHidden());

        // The dot is forced visible first, so the GONE check after opening the message tab proves
        // that the tab clears it.
        activity.imgDot.setVisibility(View.VISIBLE);
        click(R.id.rl_message_main);
        assertTrue(activity.currentFragment instanceof MessageFragment);
        assertEquals(View.GONE, activity.imgDot.getVisibility());

        click(R.id.rl_mine_main);
        assertTrue(activity.currentFragment instanceof MineFragment);
        assertTrue(activity.rbMine.isChecked());

        click(R.id.rl_home_main);
        // assertSame proves that going back to home reuses the fragment created at start instead
        // of building a new one.
        assertSame(activity.fragments.get(0), activity.currentFragment);
        assertFalse(activity.currentFragment.isHidden());
        assertTrue(activity.rbHome.isChecked());
        assertFalse(activity.rbMine.isChecked());
    }

    @Test
    public void bubbleOfMinimisedVoiceRoomReopensIt() {
        // No room has been joined in this test, so the bubble appears only because of this posted
        // event.
        ViewUtils.post(new MessageEvent<>(111131));
        waitUntil(() -> activity.fraPop.getVisibility() == View.VISIBLE);

        // The click hides the bubble and starts the voice room screen synchronously, so both are
        // checked without a wait.
        activity.fraPop.performClick();

        assertEquals(View.GONE, activity.fraPop.getVisibility());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MultiPlayerAudioLiveActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void closingTheBubbleLeavesTheRoomOnTheServer() throws Exception {
        String roomId = server.createRoom("host-a", "房主A", "夜聊", "multi", "audio", "1", "");
        // Joining through RoomBaseNew updates enterRoomId on the server, and that update is
        // awaited before the bubble is shown.
        RoomBaseNew.getInstance().joinRoom(roomId);
        waitUntil(() -> server.backend.store.users.get(Integer.parseInt(userId)).enterRoomId.equals(roomId));
        ViewUtils.post(new MessageEvent<>(111131));
        waitUntil(() -> activity.fraPop.getVisibility() == View.VISIBLE);
        // The bubble keeps the joined room id. Closing it must clear this field, which is what the
        // wait after the close click watches.
        assertEquals(roomId, activity.roomId);

        click(R.id.img_close);
        waitUntil(() -> activity.roomId == null);

        assertEquals(View.GONE, activity.fraPop.getVisibility());
        // "0" is the value the store holds for the user after the close click has left the room.
        assertEquals("0", server.backend.store.users.get(Integer.parseInt(userId)).enterRoomId);
        assertNull(RoomBaseNew.getInstance().getRoomId());
    }

    @Test
    public void heartbeatOfUserWhoNeverPaidOffersFirstRecharge() {
        // The user signed in by setUp has never paid, which is the case in which this test expects
        // the icon to appear.
        waitUntil(() -> activity.imgFirstCharge.getVisibility() == View.VISIBLE);

        activity.imgFirstCharge.performClick();
        // One looper turn lets the dialog fragment be committed before it is looked up by its tag.
        waitUntil(() -> true);

        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("firstChargeDialog") instanceof FirstChargeDialog);
    }

    @Test
    public void lostRoomAsksToRejoinAndRejoinsTheStoredRoom() throws Exception {
        String roomId = server.createRoom("host-b", "房主B", "电台", "multi", "audio", "1", "");
        // The room id is saved under room_id before the event is posted, so the rejoin must pick
        // up this stored id.
        SpConfigHelper.getInstance().saveString("room_id", roomId);

        ViewUtils.post(new MessageEvent<>(111254));
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        ConfirmDialog dialog = (ConfirmDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.restart_room_tips), dialog.contentView.getText().toString());

        // The right button is expected to rejoin: the server records the room for the user and the
        // voice room screen is started.
        dialog.rightButton.performClick();
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MultiPlayerAudioLiveActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(roomId, server.backend.store.users.get(Integer.parseInt(userId)).enterRoomId);
        // Only checks that a serializable extra under this key was passed; its content is not
        // inspected.
        assertNotNull(started.getSerializableExtra("0x025"));
    }
}
