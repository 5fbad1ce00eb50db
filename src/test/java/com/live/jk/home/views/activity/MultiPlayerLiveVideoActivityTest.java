/*
 * Checks that a certified anchor can create a multi-player video room from the create screen and
 * is then taken into it. The test signs a user in on the device and has their certification
 * approved on the backend. It feeds the open-room check answer into the create screen, fills the
 * form and taps create. It then checks both the room the backend stored and the screen started
 * next.
 */
package com.live.jk.home.views.activity;

import static com.live.jk.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.live.jk.BackendRule;
import com.live.jk.manager.user.UserManager;
import com.live.jk.net.response.CheckCreateResponse;
import com.live.syjy.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Store;

/**
 * J19: a certified anchor creates a multi-player video room on the create screen and is taken
 * into it.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiPlayerLiveVideoActivityTest {

    @Rule
    public BackendRule server = new BackendRule();

    @Test
    public void anAnchorCreatesAMultiPlayerVideoRoomAndEntersIt() throws Exception {
        // Signs the user in on the device, so UserManager holds their id and requests carry this
        // token.
        String token = server.signInApp("13800001901");
        // Certification is filed first and approved on the next line; the open-room check that
        // follows reflects this approved state.
        server.post("live_user/add_certify", token, "user_nickname", "主播小雨", "user_gender", "female",
                "phone", "13800001901", "images", "file:///cos/photo.jpg");
        server.backend.reviewCertify(UserManager.getInstance().getUserId(), true);
        // Camera and microphone are granted up front so the create screen and the video room do
        // not stop at a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // The check answer's data object is turned into the response type the create screen reads
        // from its extra.
        CheckCreateResponse check = new Gson().fromJson(
                server.post("live_room/check_open_room", token).get("data"), CheckCreateResponse.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateRoomActivity.class).putExtra("0x031", check);
        CreateRoomActivity create = Robolectric.buildActivity(CreateRoomActivity.class, intent).setup().get();
        // The cover and the labels load asynchronously; tapping create before they arrive would
        // test an incomplete form.
        waitUntil(() -> create.cover != null && create.lableAdapter.getData().size() > 0);

        create.findViewById(R.id.rb_multiplayer_video).performClick();
        create.etName.setText("视频交友");
        create.etNotice.setText("一起视频聊天");
        // Runs the work queued by the type switch and the text changes before the create tap reads
        // them.
        shadowOf(Looper.getMainLooper()).idle();
        create.findViewById(R.id.btn_create_room).performClick();
        // Room creation answers asynchronously, so the test waits until a screen has been started;
        // peek leaves the intent for the assertion below.
        waitUntil(() -> shadowOf(create).peekNextStartedActivity() != null);

        // The store starts empty for each test, so the first room in it is the one just created.
        Store.Room room = server.backend.store.rooms.values().iterator().next();
        assertEquals("multi", room.type);
        assertEquals("video", room.category);
        assertEquals(MultiPlayerLiveVideoActivity.class.getName(),
                shadowOf(create).getNextStartedActivity().getComponent().getClassName());
    }
}
