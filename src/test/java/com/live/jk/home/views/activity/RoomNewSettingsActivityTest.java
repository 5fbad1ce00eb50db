/*
 * Checks the owner's room settings screen against the test backend. Setup creates a room, fetches
 * its detail as the screen's launch extra, and waits for the labels, cover and background to load.
 * Saving sends the new name, welcome text and background to the server. A blank name is stopped on
 * the screen. Closing the room ends it on the server and opens its summary.
 */
package com.live.jk.home.views.activity;

import static com.live.jk.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.live.jk.BackendRule;
import com.live.jk.net.response.RoomDetailResponse;
import com.live.syjy.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Store;

/**
 * J32/J33: the owner's room settings against the backend stand-in. A new room name reaches the
 * server; an empty one is refused before any request; closing the room shows its summary.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomNewSettingsActivityTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private Store.Room room;
    private RoomNewSettingsActivity activity;

    @Before
    public void setUp() throws Exception {
        String token = backend.signInApp("13800000201");
        String roomId = backend.post("live_room/create_room", token, "room_name", "老名字", "room_type", "multi",
                "room_category", "audio", "room_label", "1").getAsJsonObject("data").get("room_id").getAsString();
        // Keeps the store's own room record, so the assertions read what the server now holds
        // rather than a copy made at setup.
        room = backend.backend.store.rooms.get(Integer.parseInt(roomId));
        // The detail answer is passed in as the room the screen edits; its name is the old name
        // that must stay when saving is refused.
        RoomDetailResponse detail = new Gson().fromJson(
                backend.post("live_room/room_detail", token, "room_id", roomId).get("data"), RoomDetailResponse.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoomNewSettingsActivity.class)
                .putExtra("0x1112", detail)
                .putExtra("room_type", 112234)
                .putExtra("room_lable_id", "1");
        activity = Robolectric.buildActivity(RoomNewSettingsActivity.class, intent).setup().get();
        // the labels, covers and backgrounds come from the server
        waitUntil(() -> activity.lableAdapter.getData().size() > 0 && activity.cover != null
                && activity.backgroundUrl != null);
    }

    @Test
    public void newRoomNameReachesTheServer() {
        activity.etName.setText("新名字");
        activity.etNotice.setText("欢迎来玩");
        // The title bar's right text is the save action.
        activity.defaultTitle.rightText.performClick();
        // the server keeps the name before its answer reaches the screen
        waitUntil(activity::isFinishing);

        assertEquals("新名字", room.name);
        assertEquals("欢迎来玩", room.welcome);
        // The background sent is the one the screen loaded, since no other was picked.
        assertEquals(activity.backgroundUrl, room.background);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyRoomNameIsRefusedBeforeAnyRequest() {
        // Spaces alone count as empty, so the name check must trim before it tests for emptiness.
        activity.etName.setText("  ");
        activity.etNotice.setText("欢迎来玩");
        activity.defaultTitle.rightText.performClick();
        waitUntil(() -> true);

        assertEquals("请先填写房间名称", ShadowToast.getTextOfLatestToast());
        assertEquals("老名字", room.name);
        // A refused save leaves the screen open and the stored name unchanged.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void closingTheRoomShowsItsSummary() {
        // The close button is shown to this user, who owns the room.
        assertEquals(View.VISIBLE, activity.btnCloseRoom.getVisibility());
        activity.btnCloseRoom.performClick();
        // The close needs confirming in a dialog; tapping its OK button sends the close.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok_confirm).performClick();
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);

        // The server marks the room closed before the summary screen starts.
        assertFalse(room.open);
        Intent summary = shadowOf(activity).getNextStartedActivity();
        assertEquals(CloseRoomActivity.class.getName(), summary.getComponent().getClassName());
        CloseRoomActivity closed = Robolectric.buildActivity(CloseRoomActivity.class, summary).setup().get();
        assertEquals("老名字", ((TextView) closed.findViewById(R.id.tv_close_room_name)).getText().toString());
        // Nobody else entered and no gift was sent, so both the visitor count and the coin count
        // are 0.
        assertEquals("0", ((TextView) closed.findViewById(R.id.tv_close_room_visitor)).getText().toString());
        assertEquals("0", ((TextView) closed.findViewById(R.id.tv_close_room_coin)).getText().toString());
    }
}
