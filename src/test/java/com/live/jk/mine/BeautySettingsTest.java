/*
 * Shows that beauty levels chosen on the settings screen reach the video engine. The user is
 * certified through the backend, sets whitening and smoothing on SkinCareActivity, then creates a
 * video room and joins it. The live screen is built from the intent the join started, and the test
 * reads the ZegoLiveRoom that ZGManager holds. The levels are set before the room is joined.
 */
package com.live.jk.mine;

import static com.live.jk.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.live.jk.BackendRule;
import com.live.jk.home.views.activity.SinglePlayerLiveVideoActivity;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.manager.user.UserManager;
import com.live.jk.manager.zego.ZGManager;
import com.live.jk.mine.views.activity.SkinCareActivity;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.constants.ZegoBeauty;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J73: the whitening and smoothing set on the beauty screen apply to the camera the user
 * publishes in the video room.
 */
@RunWith(RobolectricTestRunner.class)
public class BeautySettingsTest {

    @Rule
    public BackendRule server = new BackendRule();

    @Test
    public void beautyLevelsApplyToThePublishedCamera() throws Exception {
        String token = server.signInApp("13800000731");
        String me = UserManager.getInstance().getUserId();
        server.post("live_user/add_certify", token, "user_nickname", "主播小美", "user_gender", "female",
                "phone", "13800000731", "images", "http://app.example/cert/" + me + ".png");
        // Approves the application directly on the backend, so the user counts as certified before
        // the room is made.
        server.backend.reviewCertify(me, true);
        SkinCareActivity skinCare = Robolectric.buildActivity(SkinCareActivity.class).setup().get();
        skinCare.sbWhiten.setProgress(80);
        skinCare.sbPolish.setProgress(20);

        String roomId = server.post("live_room/create_room", token, "room_name", "小美的房间", "room_type", "solo",
                "room_category", "video").getAsJsonObject("data").get("room_id").getAsString();
        // Grants camera and microphone up front, so the live screen does not stop at a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        RoomBaseNew.getInstance().joinRoom(roomId);
        Intent[] next = new Intent[1];
        // joinRoom starts the next activity from the bare host. The one-element array lets the
        // lambda keep the intent it found, which then builds the live screen.
        waitUntil(() -> (next[0] = shadowOf(home).getNextStartedActivity()) != null);
        Robolectric.buildActivity(SinglePlayerLiveVideoActivity.class, next[0]).setup();
        ZegoLiveRoom camera = ZGManager.getInstance().getZegoLiveRoom();
        // A non-zero feature mask is the sign that the engine has received beauty settings.
        waitUntil(() -> camera.beautyFeature != 0);

        // Both flags must be set in the mask. Slider 80 is expected to arrive as whiten factor
        // 0.8, and slider 20 as polish step 4.
        assertEquals(ZegoBeauty.POLISH | ZegoBeauty.WHITEN, camera.beautyFeature);
        assertEquals(0.8f, camera.whitenFactor, 0.001f);
        assertEquals(4f, camera.polishStep, 0.001f);
    }
}
