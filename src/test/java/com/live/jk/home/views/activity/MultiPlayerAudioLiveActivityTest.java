package com.live.jk.home.views.activity;

import static com.live.jk.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonObject;
import com.live.jk.BackendRule;
import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.jk.home.entity.OnlineBean;
import com.live.jk.home.views.fragment.MultiPlayerAudioLiveNewFragment;
import com.live.jk.home.views.fragment.SingleLiveOnlineFragment;
import com.live.jk.im.ChatMultiMessage;
import com.live.jk.im.ImManager;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.manager.user.UserManager;
import com.live.syjy.R;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.Store;
import unnamed.HeartbeatHolder;

/**
 * J17, J21, J24, J30, J31: the multi-player voice room. A room the server holds opens with its name,
 * its host and the users on its seats; what other users do there (host seat, seats, locks,
 * interactions) reaches the screen through the room's IM group, and a video call to the user
 * shows its invite in the room; a chat line goes to the server,
 * comes back the same way and shows in both chat lists, while an empty one is not sent; an empty
 * seat taken shows the user on it, and leaving it through the user card frees it again. J23: the
 * online page lists the room's users on entry. J27: an announcement the owner saves shows in the
 * open room. J18: the owner takes the empty host seat with a tap and gets the host's music button.
 * J22, J33: a user kicked out, and the audience of a room its owner closes, are told and leave it,
 * while the others stay; only the user made admin gets the settings button. J31: an invite is
 * answered with its own seat, and every online user, over all pages, can be invited, the owner and
 * admins labelled. J36: the header follows gifts and the room's count.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiPlayerAudioLiveActivityTest {

    @Rule
    public BackendRule server = new BackendRule();

    public String roomId;
    public String ownerToken;
    public String guestToken;
    public MultiPlayerAudioLiveActivity room;
    public MultiPlayerAudioLiveNewFragment page;

    /**
     * The owner opens "夜话电台" and hosts it, a guest sits on seat 2, and this device's user joins
     * the room from the screen he is on.
     */
    public void joinRoom() throws Exception {
        JsonObject owner = server.signIn("13800000901");
        ownerToken = owner.get("token").getAsString();
        server.post("anchor/update_anchor_info", ownerToken, "user_nickname", "房主小鹿");
        roomId = server.post("live_room/create_room", ownerToken, "room_name", "夜话电台", "room_type", "multi",
                "room_category", "audio").getAsJsonObject("data").get("room_id").getAsString();
        server.post("live_room/enter_room", ownerToken, "room_id", roomId);
        server.post("live_room/up_host_seat", ownerToken, "room_id", roomId);
        guestToken = server.signIn("13800000902").get("token").getAsString();
        server.post("anchor/update_anchor_info", guestToken, "user_nickname", "嘉宾阿木");
        server.post("live_room/enter_room", guestToken, "room_id", roomId);
        server.post("live_room/up_seat", guestToken, "room_id", roomId, "seat_num", "2");

        server.signInApp("13800000903");
        enterRoom();
    }

    /** This device's user joins the room roomId from the screen he is on. */
    public void enterRoom() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ImManager.getInstance().login(app);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        RoomBaseNew.getInstance().joinRoom(roomId);
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(home).getNextStartedActivity()) != null);
        assertEquals(MultiPlayerAudioLiveActivity.class.getName(), next[0].getComponent().getClassName());
        room = Robolectric.buildActivity(MultiPlayerAudioLiveActivity.class, next[0]).setup().get();
        page = room.fragment;
        waitUntil(() -> page.mEnterRoomResponse != null);
    }

    /** This device's user signs in with the phone number, opens a voice room and enters it. */
    public void enterOwnRoom(String phone, String name) throws Exception {
        String token = server.signInApp(phone);
        roomId = server.post("live_room/create_room", token, "room_name", name, "room_type", "multi",
                "room_category", "audio").getAsJsonObject("data").get("room_id").getAsString();
        enterRoom();
    }

    @Test
    public void theOnlinePageListsTheUsersInTheRoomOnEntry() throws Exception {
        joinRoom();

        SingleLiveOnlineFragment online = room.onlineFragment;
        waitUntil(() -> online.adapter.getData().size() == 3);
        List<String> names = new ArrayList<>();
        for (OnlineBean user : online.adapter.getData()) {
            names.add(user.getUser_nickname());
        }
        assertTrue(names.containsAll(Arrays.asList("房主小鹿", "嘉宾阿木")));
    }

    @Test
    public void anAnnouncementTheOwnerSavesShowsInTheOpenRoom() throws Exception {
        enterOwnRoom("13800000904", "周末歌会");

        page.getView().findViewById(R.id.rl_notification).performClick();
        Intent edit = shadowOf(room).getNextStartedActivity();
        assertEquals(RoomAnnouncementSettingActivity.class.getName(), edit.getComponent().getClassName());
        RoomAnnouncementSettingActivity editor = Robolectric.buildActivity(RoomAnnouncementSettingActivity.class, edit).setup().get();
        editor.noticeEdit.setText("周五晚八点开唱");
        ((DefaultTitleLayout) editor.findViewById(R.id.title_announcement)).rightText.performClick();
        waitUntil(editor::isFinishing);
        waitUntil(() -> "周五晚八点开唱".equals(page.mEnterRoomResponse.getRoom_detail().getRoom_notice_word()));

        page.getView().findViewById(R.id.rl_notification).performClick();
        assertEquals("周五晚八点开唱", shadowOf(room).getNextStartedActivity().getStringExtra("0x1111"));
    }

    @Test
    public void theOwnerTakesTheEmptyHostSeatWithATapAndGetsTheMusicButton() throws Exception {
        enterOwnRoom("13800000905", "午夜电台");
        assertNull(serverRoom().host);
        assertEquals(View.GONE, room.tvMusic.getVisibility());

        page.getView().findViewById(R.id.lin_avatar).performClick();
        waitUntil(() -> room.tvMusic.getVisibility() == View.VISIBLE);
        assertEquals(Integer.valueOf(UserManager.getInstance().getUserId()), serverRoom().host);
    }

    @Test
    public void aUserKickedFromTheRoomIsToldAndHisScreenClosesWhileTheOthersStay() throws Exception {
        joinRoom();

        // the guest is kicked: this user sees his seat freed and stays in the room
        server.post("live_room/kick", ownerToken, "room_id", roomId, "user_id", guestId());
        waitUntil(() -> page.ml2.getUserId() == null);
        assertFalse(room.isFinishing());
        assertEquals(roomId, HeartbeatHolder.roomId);

        server.post("live_room/kick", ownerToken, "room_id", roomId, "user_id", UserManager.getInstance().getUserId());
        waitUntil(room::isFinishing);
        assertEquals("你已被踢出房间!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void closingTheRoomClosesTheAudiencesScreen() throws Exception {
        joinRoom();

        server.post("live_room/close_room", ownerToken, "room_id", roomId);
        waitUntil(room::isFinishing);
        assertEquals("直播间已关闭!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void onlyTheUserMadeAdminGetsTheSettingsButton() throws Exception {
        joinRoom();
        View settings = page.roomBottomLayout.settingImage;

        server.post("live_room/operate_room_admin", ownerToken, "room_id", roomId, "user_id", guestId(), "type", "add");
        waitUntil(() -> page.getMessageAdapter().getData().stream().anyMatch(line -> "嘉宾阿木 被设为管理员".equals(line.getMsg())));
        assertEquals(View.GONE, settings.getVisibility());

        server.post("live_room/operate_room_admin", ownerToken, "room_id", roomId, "user_id",
                UserManager.getInstance().getUserId(), "type", "add");
        waitUntil(() -> settings.getVisibility() == View.VISIBLE);
    }

    @Test
    public void anInviteIsAnsweredWithItsOwnSeat() throws Exception {
        joinRoom();

        server.post("live_room/invite_up_seat", ownerToken, "room_id", roomId, "user_id",
                UserManager.getInstance().getUserId(), "seat_num", "5");
        waitUntil(() -> room.setUpDialog != null && room.setUpDialog.isShowing());
        // an invite to someone else comes in before this user answers his own
        server.post("live_room/invite_up_seat", ownerToken, "room_id", roomId, "user_id", guestId(), "seat_num", "3");
        server.post("live_room/lock_seat", ownerToken, "room_id", roomId, "seat", "6", "action", "add");
        waitUntil(() -> "true".equals(page.ml6.getBlockFlag()));
        room.setUpDialog.tvOk.performClick();
        waitUntil(() -> UserManager.getInstance().getUserId().equals(page.ml5.getUserId()));
        assertEquals(Integer.valueOf(UserManager.getInstance().getUserId()), serverRoom().seats[5]);
    }

    @Test
    public void theHeaderFollowsGiftsAndTheRoomsCount() throws Exception {
        joinRoom();
        assertEquals("礼物0", room.tvRoomGIft.getText().toString());

        server.backend.paid(server.post("live_user/ali_pay", guestToken, "id", "2").getAsJsonObject("data")
                .get("order_no").getAsString());
        server.post("live_room/send_gift", guestToken, "room_id", roomId, "gift_id", "2", "num", "1",
                "user_id", String.valueOf(serverRoom().owner));
        waitUntil(() -> "礼物10".equals(room.tvRoomGIft.getText().toString()));

        server.post("live_room/enter_room", server.signIn("13800000906").get("token").getAsString(), "room_id", roomId);
        waitUntil(() -> "房间4人".equals(room.tvRoomInfo.getText().toString()));
    }

    @Test
    public void aLoadOfMoreListenersThatFailsEndsAndAsksForThatPageAgain() throws Exception {
        joinRoom();
        Intent open = new Intent(room, InviteSeatUpActivity.class).putExtra("room_id", roomId).putExtra("seat_index", 4);
        InviteSeatUpActivity invite = Robolectric.buildActivity(InviteSeatUpActivity.class, open).setup().get();
        waitUntil(() -> !invite.mAdapter.getData().isEmpty());

        server.backend.stop();
        invite.refresh.autoLoadMore();
        waitUntil(50, () -> "网络异常，请稍后重试".equals(ShadowToast.getTextOfLatestToast())
                && invite.refresh.getState() == RefreshState.None);
        assertEquals(1, invite.page);
    }

    @Test
    public void everyOnlineUserCanBeInvitedAndTheOwnerAndAdminsKeepTheirLabels() throws Exception {
        joinRoom();
        server.post("live_room/operate_room_admin", ownerToken, "room_id", roomId, "user_id",
                UserManager.getInstance().getUserId(), "type", "add");
        for (int i = 10; i < 28; i++) {
            server.post("live_room/enter_room", server.signIn("138000009" + i).get("token").getAsString(), "room_id", roomId);
        }
        Intent open = new Intent(room, InviteSeatUpActivity.class).putExtra("room_id", roomId).putExtra("seat_index", 4);
        InviteSeatUpActivity invite = Robolectric.buildActivity(InviteSeatUpActivity.class, open).setup().get();
        waitUntil(() -> invite.mAdapter.getData().size() == 20);
        invite.onLoadMore(invite.refresh);
        waitUntil(() -> invite.mAdapter.getData().size() == 21);

        // a row that showed a listener, bound again for the owner and for an admin
        BaseViewHolder holder = invite.mAdapter.createViewHolder(invite.onlineList, 0);
        TextView label = holder.getView(R.id.online_identity);
        invite.mAdapter.onBindViewHolder(holder, 1);
        assertEquals(View.GONE, label.getVisibility());
        invite.mAdapter.onBindViewHolder(holder, 0);
        assertEquals(View.VISIBLE, label.getVisibility());
        assertEquals("房主", label.getText().toString());
        invite.mAdapter.onBindViewHolder(holder, 1);
        invite.mAdapter.onBindViewHolder(holder, 2);
        assertEquals("管理员", label.getText().toString());
        assertEquals(View.VISIBLE, label.getVisibility());

        // the last user, on the last page, is invited to the seat
        invite.onlineList.scrollToPosition(20);
        BackendRule.row(invite.onlineList, 20).performClick();
        waitUntil(invite::isFinishing);
    }

    public String guestId() {
        return String.valueOf(server.backend.store.rooms.get(Integer.parseInt(roomId)).seats[2]);
    }

    public Store.Room serverRoom() {
        return server.backend.store.rooms.get(Integer.parseInt(roomId));
    }

    @Test
    public void enteringARoomShowsItsNameHostAndSeats() throws Exception {
        joinRoom();

        assertEquals("夜话电台", room.tvTitle.getText().toString());
        assertEquals("房主小鹿", page.tvHostName.getText().toString());
        assertEquals("2.嘉宾阿木", page.ml2.nameView.getText().toString());
        assertEquals("虚位以待", page.ml1.nameView.getText().toString());
        assertNull(page.ml1.getUserId());
        assertTrue(serverRoom().online.contains(Integer.parseInt(UserManager.getInstance().getUserId())));
    }

    @Test
    public void whatOtherUsersDoInTheRoomReachesTheScreenOverIm() throws Exception {
        joinRoom();

        server.post("live_room/down_host_seat", ownerToken, "room_id", roomId);
        waitUntil(() -> room.tvMusic.getVisibility() == View.GONE);
        server.post("live_room/up_host_seat", ownerToken, "room_id", roomId);
        waitUntil(() -> room.tvMusic.getVisibility() == View.VISIBLE);
        assertEquals("房主小鹿", page.tvHostName.getText().toString());

        server.post("live_room/up_seat", guestToken, "room_id", roomId, "seat_num", "5");
        waitUntil(() -> "5.嘉宾阿木".equals(page.ml5.nameView.getText().toString()));
        assertNull(page.ml2.getUserId());

        server.post("live_room/lock_seat", ownerToken, "room_id", roomId, "seat", "6", "action", "add");
        waitUntil(() -> "true".equals(page.ml6.getBlockFlag()));

        server.post("live_room/interaction", guestToken, "room_id", roomId, "id", "1");
        waitUntil(() -> page.getMessageAdapter().getData().stream()
                .anyMatch(line -> line.getMsg() != null && line.getMsg().startsWith("互动: 嘉宾阿木 骰子结果为【")));
    }

    @Test
    public void aVideoCallToTheUserInTheRoomShowsItsInviteThere() throws Exception {
        joinRoom();
        // the user is a certified anchor who takes calls; the guest buys coins to call him
        Store.User me = server.backend.store.users.get(Integer.parseInt(UserManager.getInstance().getUserId()));
        me.certStatus = "Y";
        me.cameraStatus = "D";
        server.backend.paid(server.post("live_user/ali_pay", guestToken, "id", "2").getAsJsonObject("data")
                .get("order_no").getAsString());

        server.post("camera/apply", guestToken, "room_category", "video", "to_user_id", String.valueOf(me.id));
        waitUntil(() -> room.relAvatar.getVisibility() == View.VISIBLE);
        assertEquals("嘉宾阿木", room.tvUserName.getText().toString());
    }

    @Test
    public void aChatLineSentShowsInTheRoomChatAndAnEmptyOneIsNotSent() throws Exception {
        joinRoom();
        int shown = page.getMessageAdapter().getData().size();

        room.findViewById(R.id.ll_msg).performClick();
        EditText input = page.msgSendLayout.findViewById(R.id.et_input);
        input.setText("   ");
        page.msgSendLayout.findViewById(R.id.tv_msg_send).performClick();
        assertEquals("请添加内容后再发送", ShadowToast.getTextOfLatestToast());

        input.setText("大家晚上好");
        page.msgSendLayout.findViewById(R.id.tv_msg_send).performClick();
        waitUntil(() -> page.getMessageAdapter().getData().size() == shown + 1);
        ChatMultiMessage line = page.getMessageAdapter().getData().get(shown);
        assertEquals("大家晚上好", line.getMsg());
        assertEquals(UserManager.getInstance().getUserId(), line.getData().getFrom_account().getUser_id());
        assertEquals("大家晚上好", room.chatFragment.getMessageAdapter().getData()
                .get(room.chatFragment.getMessageAdapter().getData().size() - 1).getMsg());
        assertEquals("", input.getText().toString());
    }

    @Test
    public void takingAnEmptySeatPutsTheUserOnItAndLeavingFreesIt() throws Exception {
        joinRoom();
        String me = UserManager.getInstance().getUserId();

        page.ml3.performClick();
        waitUntil(() -> me.equals(page.ml3.getUserId()));
        assertEquals(Integer.valueOf(me), serverRoom().seats[3]);

        // the user's own card on his seat offers to leave it; leaving asks first
        page.ml3.performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.ll_seat_down) != null);
        Dialog card = ShadowDialog.getLatestDialog();
        card.findViewById(R.id.ll_seat_down).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_ok_confirm).performClick();
        waitUntil(() -> page.ml3.getUserId() == null);
        assertNull(serverRoom().seats[3]);
        assertEquals("虚位以待", page.ml3.nameView.getText().toString());
    }
}
