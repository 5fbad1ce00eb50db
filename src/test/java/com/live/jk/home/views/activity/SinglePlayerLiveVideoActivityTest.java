package com.live.jk.home.views.activity;

import static com.live.jk.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.live.jk.BackendRule;
import com.live.jk.home.views.fragment.SinglePlayerLiveVideoFragment;
import com.live.jk.im.ImManager;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.manager.room.VideoMicManager;
import com.live.jk.manager.zego.ZGManager;
import com.live.syjy.R;
import com.zego.zegoliveroom.ZegoLiveRoom;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import unnamed.MessageEvent;

/**
 * J16: joining a single-anchor video room the server holds opens the video room screen with the
 * room's name, and the host's camera stream, published in the Zego room, plays on the video page
 * in place of the room background; an IM sign-in while the room is open reloads it (J42).
 */
@RunWith(RobolectricTestRunner.class)
public class SinglePlayerLiveVideoActivityTest {

    @Rule
    public BackendRule server = new BackendRule();

    public String hostId;
    public String roomId;
    public ZegoLiveRoom hostPhone;
    public ActivityController<SinglePlayerLiveVideoActivity> screen;

    /**
     * A certified anchor opens a solo video room, goes into it and starts the camera; this device's
     * user joins it from the screen they are on. The room's screen.
     */
    public SinglePlayerLiveVideoActivity joinRoom() throws Exception {
        JsonObject host = server.signIn("13800000201");
        hostId = host.get("user_id").getAsString();
        String hostToken = host.get("token").getAsString();
        server.post("anchor/update_anchor_info", hostToken, "user_nickname", "主播阿星");
        server.post("live_user/add_certify", hostToken, "user_nickname", "主播阿星", "user_gender", "female",
                "phone", "13800000201", "images", "http://app.example/cert/" + hostId + ".png");
        server.backend.reviewCertify(hostId, true);
        roomId = server.post("live_room/create_room", hostToken, "room_name", "星空电台", "room_type", "solo",
                "room_category", "video").getAsJsonObject("data").get("room_id").getAsString();
        server.post("live_room/enter_room", hostToken, "room_id", roomId);
        hostPhone = new ZegoLiveRoom();
        hostPhone.loginRoom(roomId, 1, (errorCode, streams) -> {
        });
        hostPhone.startPublishing(hostId, "", 0);

        server.signInApp("13800000202");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        RoomBaseNew.getInstance().joinRoom(roomId);
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(home).getNextStartedActivity()) != null);
        assertEquals(SinglePlayerLiveVideoActivity.class.getName(), next[0].getComponent().getClassName());
        screen = Robolectric.buildActivity(SinglePlayerLiveVideoActivity.class, next[0]).setup();
        return screen.get();
    }

    @Test
    public void aVideoRoomTheServerHoldsOpensWithItsHostShown() throws Exception {
        SinglePlayerLiveVideoActivity room = joinRoom();
        assertEquals("星空电台", room.tvTitle.getText().toString());
        SinglePlayerLiveVideoFragment video = room.fragment;
        assertEquals("主播阿星", video.enterRoomResponse.getRoom_host_user().getUser_nickname());
        waitUntil(() -> video.playStreamIDs.contains(hostId));
        assertEquals(View.GONE, room.imgBg.getVisibility());
        assertEquals(1, video.playStreamIDs.size());
        assertTrue(server.backend.store.rooms.get(Integer.parseInt(roomId)).online.contains(
                Integer.parseInt(com.live.jk.manager.user.UserManager.getInstance().getUserId())));

        // J42: when the IM connection comes back and the user signs in again, the server's
        // login_success makes the room reload, which shows the smash-egg entry
        assertEquals(View.GONE, room.smashEgg.getVisibility());
        ImManager.getInstance().onConnected();
        waitUntil(() -> room.smashEgg.getVisibility() == View.VISIBLE);
    }

    @Test
    public void aRoomPageThatClosesLetsGoOfItsSeatViews() throws Exception {
        joinRoom();
        assertNotNull(VideoMicManager.getInstance().micLayoutList);
        screen.pause().stop().destroy();
        assertNull(VideoMicManager.getInstance().micLayoutList);
    }

    @Test
    public void theFollowIconKeepsTheFollowStateAndTheMenuUncollectsTheRoom() throws Exception {
        SinglePlayerLiveVideoActivity room = joinRoom();
        SinglePlayerLiveVideoFragment video = room.fragment;
        waitUntil(() -> video.enterRoomResponse != null);

        video.linAttentionPersonal.performClick();
        waitUntil(() -> video.isAttention == 1);
        assertEquals(R.drawable.ic_attention, shadowOf(video.linAttentionPersonal.getDrawable()).getCreatedFromResId());
        // the heartbeat's answer, which comes every 10 s, leaves the icon as it is
        video.receiveEvent(new MessageEvent(12312));
        assertEquals(R.drawable.ic_attention, shadowOf(video.linAttentionPersonal.getDrawable()).getCreatedFromResId());

        room.findViewById(R.id.tv_collection).performClick();
        waitUntil(() -> "1".equals(room.isCollection));
        room.findViewById(R.id.iv_more).performClick();
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.cancel_collection).performClick();
        waitUntil(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", room.isCollection);
    }

    /** The host's phone and this device leave the media room, which outlives the test. */
    @After
    public void leaveTheMediaRoom() {
        hostPhone.logoutRoom();
        ZGManager.getInstance().loginOutRoom();
    }
}
