package com.live.jk.home.views.activity;

import static com.live.jk.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.live.jk.BackendRule;
import com.live.jk.home.views.fragment.SpeedAudioLiveNewFragment;
import com.live.jk.im.ImManager;
import com.live.jk.manager.user.UserManager;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.syjy.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import server.Store;
import unnamed.HeartbeatHolder;

/**
 * J18: the owner of a new speed-dating room takes its empty host seat with a tap and moves the room
 * from the introductions to heart selection, where a guest on a seat chooses his heart, and on to
 * the result; a guest's screen follows the queue, the phases the host runs and the hat of the
 * most-loved guest through the room's IM group. A round without a couple is told, and a later
 * couple still gets its hearts. J31, J22: the host takes a guest off his seat from his card; what the
 * owner does to other users (admin, invite, kick) stays with them. J7: leaving the room closes its
 * screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SpeedAudioLiveActivityTest {

    @Rule
    public BackendRule server = new BackendRule();

    @Test
    public void theHostMovesTheRoomToHeartSelectionAndOnToTheResult() throws Exception {
        String token = server.signInApp("13800001801");
        String roomId = newRoom(token);
        String[] guests = new String[2];
        String[] ids = new String[2];
        for (int i = 0; i < 2; i++) {
            JsonObject guest = seatedGuest("1380000181" + i, roomId, i + 1);
            guests[i] = guest.get("token").getAsString();
            ids[i] = guest.get("user_id").getAsString();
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
        String roomId = hostedRoom(hostToken);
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

    @Test
    public void theOwnerTakesAGuestOffHisSeatAndStaysHost() throws Exception {
        String token = server.signInApp("13800001831");
        String roomId = newRoom(token);
        seatedGuest("13800001832", roomId, 1);
        SpeedAudioLiveNewFragment page = openRoom(roomId);
        page.getView().findViewById(R.id.lin_avatar).performClick();
        waitUntil(() -> page.isHost && page.ml1.getUserId() != null);

        // the host's seat menu offers the guest's card, which offers to take him off the seat
        page.ml1.performClick();
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.review_info).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.ll_kick_seat) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_kick_seat).performClick();
        waitUntil(() -> page.ml1.getUserId() == null);
        Store.Room room = server.backend.store.rooms.get(Integer.parseInt(roomId));
        assertEquals(Integer.valueOf(UserManager.getInstance().getUserId()), room.host);
        waitUntil(() -> "用户已被踢下座".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void whatTheOwnerDoesToOtherUsersStaysWithThem() throws Exception {
        String owner = server.signIn("13800001841").get("token").getAsString();
        String roomId = hostedRoom(owner);
        JsonObject guest = seatedGuest("13800001842", roomId, 1);
        server.signInApp("13800001843");
        SpeedAudioLiveActivity screen = openRoom(roomId).mSpeedAudioLiveActivity;
        SpeedAudioLiveNewFragment page = screen.fragment;
        String me = UserManager.getInstance().getUserId();
        waitUntil(() -> page.ml1.getUserId() != null);

        // the guest made admin: only he gets the settings button
        server.post("live_room/operate_room_admin", owner, "room_id", roomId, "user_id", guest.get("user_id").getAsString(), "type", "add");
        server.post("live_room/operate_room_admin", owner, "room_id", roomId, "user_id", guest.get("user_id").getAsString(), "type", "del");
        waitUntil(() -> page.getMessageAdapter().getData().stream().anyMatch(line -> line.getMsg() != null && line.getMsg().endsWith(" 被取消管理员")));
        assertEquals(View.GONE, page.roomBottomLayout.settingImage.getVisibility());

        // an invite declined, then another accepted: the user sits on the seat of the second
        server.post("live_room/invite_up_seat", owner, "room_id", roomId, "user_id", me, "seat_num", "2");
        waitUntil(() -> screen.setUpDialog != null && screen.setUpDialog.isShowing());
        screen.setUpDialog.tvCancel.performClick();
        server.post("live_room/invite_up_seat", owner, "room_id", roomId, "user_id", me, "seat_num", "3");
        waitUntil(() -> screen.setUpDialog.isShowing());
        screen.setUpDialog.tvOk.performClick();
        waitUntil(() -> me.equals(page.ml3.getUserId()));

        // the guest kicked out: this user stays in the room
        server.post("live_room/kick", owner, "room_id", roomId, "user_id", guest.get("user_id").getAsString());
        waitUntil(() -> page.ml1.getUserId() == null);
        assertFalse(screen.isFinishing());
        assertEquals(roomId, HeartbeatHolder.roomId);
    }

    @Test
    public void aRoomTheServerNoLongerHasTheUserInClosesWhenTheScreenIsUnlocked() throws Exception {
        String roomId = hostedRoom(server.signIn("13800001861").get("token").getAsString());
        server.signInApp("13800001862");
        SpeedAudioLiveActivity screen = openRoom(roomId).mSpeedAudioLiveActivity;
        waitUntil(() -> roomId.equals(HeartbeatHolder.roomId));

        server.backend.store.users.get(Integer.parseInt(UserManager.getInstance().getUserId())).enterRoomId = "0";
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        waitUntil(screen::isFinishing);
    }

    @Test
    public void aRoundWithoutACoupleIsToldAndALaterCoupleStillGetsItsHearts() throws Exception {
        String owner = server.signIn("13800001851").get("token").getAsString();
        String roomId = hostedRoom(owner);
        JsonObject[] guests = {seatedGuest("13800001852", roomId, 1), seatedGuest("13800001853", roomId, 2)};
        server.signInApp("13800001854");
        SpeedAudioLiveNewFragment page = openRoom(roomId);
        waitUntil(() -> page.ml2.getUserId() != null);

        server.post("live_room_voice_cp/step_checkout", owner, "room_id", roomId, "step", "2");
        server.post("live_room_voice_cp/step_checkout", owner, "room_id", roomId, "step", "3");
        waitUntil(() -> "本场无人牵手".equals(ShadowToast.getTextOfLatestToast()));
        // each heart flies in a view of its own, added to the page and taken off when it lands
        List<View> hearts = new ArrayList<>();
        page.frameLayout.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                hearts.add(child);
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });

        server.post("live_room_voice_cp/step_checkout", owner, "room_id", roomId, "step", "1");
        server.post("live_room_voice_cp/step_checkout", owner, "room_id", roomId, "step", "2");
        for (int i = 0; i < 2; i++) {
            server.post("live_room_voice_cp/select", guests[i].get("token").getAsString(), "room_id", roomId,
                    "user_id", guests[1 - i].get("user_id").getAsString());
        }
        server.post("live_room_voice_cp/step_checkout", owner, "room_id", roomId, "step", "3");
        waitUntil(() -> !hearts.isEmpty());
    }

    @Test
    public void leavingASpeedDatingRoomClosesItsScreen() throws Exception {
        String roomId = hostedRoom(server.signIn("13800001861").get("token").getAsString());
        server.signInApp("13800001862");
        SpeedAudioLiveNewFragment page = openRoom(roomId);
        waitUntil(() -> page.mStep != 0);

        // as when the user leaves it for a chat peer's room or to open one of his own
        RoomBaseNew.getInstance().exitRoom();
        assertTrue(page.mSpeedAudioLiveActivity.isFinishing());
    }

    /** The owner opens a speed-dating room; the room's id. */
    private String newRoom(String owner) throws IOException {
        return server.post("live_room/create_room", owner, "room_name", "心动派对", "room_type", "multi",
                "room_category", "audio_cp").getAsJsonObject("data").get("room_id").getAsString();
    }

    /** The owner opens a speed-dating room, goes into it and takes its host seat; the room's id. */
    private String hostedRoom(String owner) throws IOException {
        String roomId = newRoom(owner);
        server.post("live_room/enter_room", owner, "room_id", roomId);
        server.post("live_room/up_host_seat", owner, "room_id", roomId);
        return roomId;
    }

    /** A user signs in by phone, goes into the room and sits on the seat; his session (token, user_id). */
    private JsonObject seatedGuest(String phone, String roomId, int seat) throws IOException {
        JsonObject guest = server.signIn(phone);
        server.post("live_room/enter_room", guest.get("token").getAsString(), "room_id", roomId);
        server.post("live_room/up_seat", guest.get("token").getAsString(), "room_id", roomId, "seat_num", String.valueOf(seat));
        return guest;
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
