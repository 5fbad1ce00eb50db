/*
 * Covers the broadcaster certification form as opened from the Mine page. openForm attaches
 * MineFragment to a bare activity, waits for its certification answer, clicks the certification
 * row and builds the form from the intent that click started. The first test picks the sex in the
 * dialog and submits. The second marks an earlier application as rejected on the backend and
 * submits it again unchanged. Both set the three media paths directly on the form and read the
 * outcome from the backend's store.
 */
package com.live.jk.mine;

import static com.live.jk.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.live.jk.BackendRule;
import com.live.jk.manager.user.UserManager;
import com.live.jk.mine.views.activity.BroadcasterCertificationActivity;
import com.live.jk.mine.views.fragment.MineFragment;
import com.live.syjy.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.Store;

/**
 * J71: a user who has not set his sex chooses it on the certification form, and it goes to the
 * server with the application; a rejected form sent again unchanged keeps its height and weight.
 */
@RunWith(RobolectricTestRunner.class)
public class BroadcasterCertificationActivityTest {

    @Rule
    public BackendRule server = new BackendRule();

    @Test
    public void anUnsetSexIsChosenOnTheFormAndSent() throws Exception {
        server.signInApp("13800007101");
        BroadcasterCertificationActivity form = openForm();

        form.findViewById(R.id.rl_sex_broadcaster_certification).performClick();
        // The selection dialog is the latest one shown after the sex row click; choosing female
        // must set the label to the female text.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_female_sex_select).performClick();
        assertEquals("女", form.tvSex.getText().toString());
        // what the ID card, video and photo pages answer
        form.idCardPath = "file:///cos/id.jpg";
        form.videoPath = "file:///cos/video.mp4";
        form.photoPath = "file:///cos/photo.jpg";
        // Runs the work queued on the main thread before the commit click.
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.btn_commit_broadcaster_certification).performClick();
        // The form finishing marks the end of the submission; only then is the store read.
        waitUntil(form::isFinishing);
        Store.User me = server.backend.store.user(UserManager.getInstance().getUserId());
        assertEquals("female", me.gender);
        // "C" is the status the store holds after a submission; the second test waits for the same
        // value.
        assertEquals("C", me.certStatus);
    }

    @Test
    public void aRejectedFormResubmittedUnchangedKeepsItsHeightAndWeight() throws Exception {
        String token = server.signInApp("13800007102");
        server.post("live_user/add_certify", token, "user_nickname", "小鹿", "user_gender", "male", "phone", "13800007102",
                "images", "file:///cos/photo.jpg", "user_height", "170", "user_weight", "60");
        Store.User me = server.backend.store.user(UserManager.getInstance().getUserId());
        // Marks the stored application as rejected, so the form opens with the values sent
        // earlier.
        me.certStatus = "R";
        BroadcasterCertificationActivity form = openForm();
        // The stored height is shown with a cm suffix, so 170 reads "170cm".
        assertEquals("170cm", form.tvHeight.getText().toString());

        form.idCardPath = "file:///cos/id.jpg";
        form.videoPath = "file:///cos/video.mp4";
        form.photoPath = "file:///cos/photo.jpg";
        form.findViewById(R.id.btn_commit_broadcaster_certification).performClick();
        waitUntil(() -> "C".equals(me.certStatus));
        // Height and weight are never touched on the form, so these values can only come from what
        // it loaded.
        assertEquals("170", me.height);
        assertEquals("60", me.weight);
    }

    /** The certification form as the Mine page opens it. */
    private BroadcasterCertificationActivity openForm() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MineFragment mine = new MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        // The row is clicked only after the fragment has received its certification answer.
        waitUntil(() -> mine.certifyResponse != null);
        mine.getView().findViewById(R.id.rl_broadcaster_certification_mine).performClick();
        // Building the form from the started intent gives it the same extras the Mine page sends.
        Intent next = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(BroadcasterCertificationActivity.class, next).setup().get();
    }
}
