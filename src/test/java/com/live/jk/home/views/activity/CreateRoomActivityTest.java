/*
 * Robolectric tests of room creation, run against the backend held by BackendRule. Before each
 * test, a user is signed in and granted camera and microphone permission, and the server's
 * check_open_room answer is fetched. That answer is passed to CreateRoomActivity under the extra
 * "0x031", and the test waits until the server's label and cover choices have loaded. Each test
 * fills the form and taps the create button. It then checks the rooms stored on the server and
 * what the activity did next.
 */
package com.live.jk.home.views.activity;

import static com.live.jk.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;


import com.google.gson.Gson;
import com.live.jk.BackendRule;
import com.live.jk.manager.user.UserManager;
import com.live.jk.net.response.CheckCreateResponse;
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
import org.robolectric.shadows.ShadowToast;

import server.Store;
import unnamed.SpConfigHelper;

/**
 * J15: creating a room on the backend stand-in: a nameless room is refused before any request, a
 * named one is created and entered.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateRoomActivityTest {

    @Rule
    public BackendRule server = new BackendRule();

    private ActivityController<CreateRoomActivity> controller;
    private CreateRoomActivity activity;
    private int userId;

    @Before
    public void setUp() throws Exception {
        server.signInApp("creator", "开房人");
        // The id is kept as an int so that it can be compared directly with the owner field of a
        // stored room.
        userId = Integer.parseInt(UserManager.getInstance().getUserId());
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        String token = SpConfigHelper.getInstance().getString("token", "");
        // The request uses the token that signing in saved, and Gson maps its "data" object into
        // the response the activity expects.
        CheckCreateResponse check = new Gson().fromJson(
                server.post("live_room/check_open_room", token).get("data"), CheckCreateResponse.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateRoomActivity.class)
                .putExtra("0x031", check);
        controller = Robolectric.buildActivity(CreateRoomActivity.class, intent).setup();
        activity = controller.get();
        // the label, cover and background choices come from the server
        waitUntil(() -> activity.cover != null && activity.lableAdapter.getData().size() > 0);
    }

    @After
    public void tearDown() {
        // Only the activity built in setUp is taken through pause, stop and destroy here.
        controller.pause().stop().destroy();
    }

    @Test
    public void roomWithoutNameIsRefusedBeforeAnyRequest() {
        activity.etNotice.setText("一起聊天");
        activity.findViewById(R.id.btn_create_room).performClick();
        waitUntil(() -> true);

        assertEquals("请填写房间名称", ShadowToast.getTextOfLatestToast());
        // An empty room store shows that no create request reached the server, so the name check
        // happened on the device.
        assertTrue(server.backend.store.rooms.isEmpty());
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void namedRoomIsCreatedWithTheChosenLabelAndEntered() {
        activity.etName.setText("我的小屋");
        activity.etNotice.setText("一起聊天");
        activity.findViewById(R.id.btn_create_room).performClick();
        // The test waits for the next started activity because entering the new room is the last
        // step after a successful create.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals(1, server.backend.store.rooms.size());
        Store.Room room = server.backend.store.rooms.values().iterator().next();
        assertEquals("我的小屋", room.name);
        assertEquals(userId, room.owner);
        assertEquals("multi", room.type);
        assertEquals("audio", room.category);
        // The label is compared as text, since the stored room keeps it as a string while the
        // activity holds the value it sent.
        assertEquals(String.valueOf(activity.room_label), room.label);
        assertEquals(activity.cover, room.cover);
        assertTrue(activity.isFinishing());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MultiPlayerAudioLiveActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void aUserWhoMayOpenOnlySoloVideoRoomsCreatesOneWithoutPickingAMode() {
        // The server user is certified before this second activity is built, so the check below
        // applies to a certified user.
        server.backend.store.users.get(userId).certStatus = "Y";
        // The permission list has a single solo video entry, so there is no mode to choose. The
        // created room must take exactly that type and category.
        CheckCreateResponse soloOnly = new Gson().fromJson(
                "{\"room_open_flg\":\"N\",\"permission\":[{\"room_type\":\"solo\",\"room_category\":\"video\"}]}",
                CheckCreateResponse.class);
        CreateRoomActivity solo = Robolectric.buildActivity(CreateRoomActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CreateRoomActivity.class).putExtra("0x031", soloOnly)).setup().get();
        solo.etName.setText("我的直播间");
        solo.etNotice.setText("一起聊天");
        solo.findViewById(R.id.btn_create_room).performClick();
        // Waiting on the store rather than on a started activity is enough here, because only the
        // stored room's type and category are checked.
        waitUntil(() -> !server.backend.store.rooms.isEmpty());

        Store.Room room = server.backend.store.rooms.values().iterator().next();
        assertEquals("solo", room.type);
        assertEquals("video", room.category);
    }
}
