package com.live.jk.home.views.activity;

import static com.live.jk.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.live.jk.BackendRule;
import com.live.jk.home.views.fragment.SpeedAudioLiveNewFragment;
import com.live.jk.im.ImManager;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.syjy.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Store;

/**
 * J18: the owner of a new speed-dating room takes its empty host seat with a tap and moves the room
 * from the introductions to heart selection, where a guest on a seat chooses his heart, and on to
 * the result; a guest's screen follows the queue, the phases the host runs and the hat of the
 * most-loved guest through the room's IM group.
 */
@RunWith(RobolectricTestRunner.class)
public class SpeedAudioLiveActivityTest {

    @Rule
    public BackendRule server = new BackendRule();

    @Test
    public void theHostMovesTheRoomToHeartSelectionAndOnToTheResult() throws Exception {
        String token = server.signInApp("13800001801");
        String roomId = server.post("live_room/create_room", token, "room_name", "心动派对", "room_type", "multi",
                "room_category", "audio_cp").getAsJsonObject("data").get("room_id").getAsString();
        String[] guests = new String[2];
        String[] ids = new String[2];
        for (int i = 0; i < 2; i++) {
            JsonObject guest = server.signIn("1380000181" + i);
            guests[i] = guest.get("token").getAsString();
            ids[i] = guest.get("user_id").getAsString();
            server.post("live_room/enter_room", guests[i], "room_id", roomId);
            server.post("live_room/up_seat", guests[i], "room_id", roomId, "seat_num", String.valueOf(i + 1));
        }
        SpeedAudioLiveNewFragment page = openRoom(roomId);
        waitUntil(() -> page.mStep != 0);
        assertFalse(page.isHost);

        // the owner takes the empty host seat with a tap: the queue and the phases are his
        page.getView().findViewById(R.id.lin_avatar).performClick();
        waitUntil(() -> page.isHost && page.isShowType);
        Store.Room room = server.backend.store.rooms.get(Integer.parseInt(roomId));

        page.rbCardiacSelection.performClick();
        page.messageDialog.findViewById(R.id.tv_ok).performClick();
        waitUntil(() -> page.rbPublish.isEnabled());
        assertEquals(2, room.step);
        assertEquals(200, server.post("live_room_voice_cp/select", guests[0], "room_id", roomId, "user_id", ids[1])
                .get("code").getAsInt());

        page.rbPublish.performClick();
        page.messageDialog.findViewById(R.id.tv_ok).performClick();
        waitUntil(() -> page.rbPreparation.isEnabled());
        assertEquals(3, room.step);
    }

    @Test
    public void theQueueAndPhasesTheHostRunsReachAGuestsScreen() throws Exception {
        JsonObject host = server.signIn("13800001821");
        String hostToken = host.get("token").getAsString();
        String roomId = server.post("live_room/create_room", hostToken, "room_name", "心动派对", "room_type", "multi",
                "room_category", "audio_cp").getAsJsonObject("data").get("room_id").getAsString();
        server.post("live_room/enter_room", hostToken, "room_id", roomId);
        server.post("live_room/up_host_seat", hostToken, "room_id", roomId);
        server.signInApp("13800001822");
        SpeedAudioLiveNewFragment page = openRoom(roomId);
        waitUntil(() -> page.mStep == 1);

        JsonObject guest = server.signIn("13800001823");
        server.post("live_room/enter_room", guest.get("token").getAsString(), "room_id", roomId);
        server.post("live_room_voice_cp/apply_seat_up", guest.get("token").getAsString(), "room_id", roomId);
        server.post("live_room_voice_cp/pull_seat", hostToken, "room_id", roomId, "user_id", guest.get("user_id").getAsString());
        waitUntil(() -> guest.get("user_id").getAsString().equals(page.ml1.getUserId()));

        server.post("live_room_voice_cp/step_checkout", hostToken, "room_id", roomId, "step", "2");
        waitUntil(() -> page.mStep == 2);
        server.post("live_room_voice_cp/step_checkout", hostToken, "room_id", roomId, "step", "3");
        waitUntil(() -> page.mStep == 3);

        // a gift makes the guest on a male seat the one with the most heart value: he wears the hat
        server.backend.paid(server.post("live_user/ali_pay", hostToken, "id", "2").getAsJsonObject("data")
                .get("order_no").getAsString());
        server.post("live_room/send_gift", hostToken, "room_id", roomId, "gift_id", "2", "num", "1",
                "user_id", guest.get("user_id").getAsString());
        waitUntil(() -> page.ml1.hatImage.getVisibility() == View.VISIBLE);
    }

    /** This device's user, signed in to IM, joins the room from the screen he is on; its page. */
    private SpeedAudioLiveNewFragment openRoom(String roomId) {
        ImManager.getInstance().login(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        RoomBaseNew.getInstance().joinRoom(roomId);
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(home).getNextStartedActivity()) != null);
        return Robolectric.buildActivity(SpeedAudioLiveActivity.class, next[0]).setup().get().fragment;
    }
}
