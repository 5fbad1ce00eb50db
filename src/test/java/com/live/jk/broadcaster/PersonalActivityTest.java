/*
 * Each test opens PersonalActivity on a certified host as a separate phone user, once setUp has
 * waited for the host's nickname to arrive. The follow test reads the button's icon resource and
 * asks the server for the fan count. The report test drives the more menu, the reason dialog and
 * the written-reason dialog, and checks both the toasts and the reports the backend stored.
 */
package com.live.jk.broadcaster;

import static com.live.jk.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.live.jk.BackendRule;
import com.live.jk.broadcaster.views.activity.PersonalActivity;
import com.live.syjy.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import unnamed.PersonalReportDialog;

/**
 * J47 to J49 on another user's profile: it shows the user the server holds, with the city in the
 * header; follow and unfollow change the follow state on the server and on the button; a report
 * needs a reason.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalActivityTest {

    @Rule
    public BackendRule server = new BackendRule();

    private String starId;
    /**
     * Kept so fansOfStar can query the server as the star.
     */
    private String starToken;
    private PersonalActivity activity;

    @Before
    public void setUp() throws Exception {
        JsonObject star = server.signIn("star", "主播小美");
        starId = star.get("user_id").getAsString();
        starToken = star.get("token").getAsString();
        // City and intro are sent with the certification, so the approved profile has a city to
        // show.
        server.post("live_user/add_certify", starToken, "user_nickname", "主播小美", "user_gender", "female",
                "phone", "13800000402", "images", "http://app.example/cert/" + starId + ".png",
                "user_city", "杭州", "user_intro", "爱唱歌的小美");
        // Approving directly in the backend makes the star a certified host without any review
        // step.
        server.backend.reviewCertify(starId, true);
        server.signInApp("13800000401");
        // The star's id is passed as the 0x001 extra of the Intent that opens the profile.
        Intent intent = new Intent().putExtra("0x001", starId);
        activity = Robolectric.buildActivity(PersonalActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.tv_name_personal);
        // The name is filled in once the profile request answers; the tests rely on the header
        // being loaded by then.
        waitUntil(() -> "主播小美".equals(name.getText().toString()));
    }

    @Test
    public void theHeaderShowsTheUsersCity() {
        assertEquals("杭州", ((TextView) activity.findViewById(R.id.tv_city_personal)).getText().toString());
    }

    @Test
    public void followChangesTheFollowStateAndASecondPressUndoesIt() throws Exception {
        ImageView follow = activity.findViewById(R.id.ll_attention_personal);
        // getCreatedFromResId tells which mipmap the drawable came from, so the follow state is
        // read from the icon itself.
        assertEquals(R.mipmap.ic_per_unattention, shadowOf(follow.getDrawable()).getCreatedFromResId());

        // Each press sends a request; the wait holds until its answer has switched the icon.
        follow.performClick();
        waitUntil(() -> shadowOf(follow.getDrawable()).getCreatedFromResId() == R.mipmap.ic_per_attention);
        // The server's count changes too: one follower after the first press, none after the
        // second.
        assertEquals("1", fansOfStar());

        follow.performClick();
        waitUntil(() -> shadowOf(follow.getDrawable()).getCreatedFromResId() == R.mipmap.ic_per_unattention);
        assertEquals("0", fansOfStar());
    }

    /**
     * The star's follower count as the server tells it, asked as the star.
     */
    private String fansOfStar() throws Exception {
        // Asked with the star's own token, for the star's id.
        JsonObject page = server.post("anchor/homepage", starToken, "user_id", starId).getAsJsonObject("data");
        return page.getAsJsonObject("detail").get("fans").getAsString();
    }

    @Test
    public void aReportWithoutAReasonIsRefused() {
        activity.findViewById(R.id.more).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        menu.findViewById(R.id.tv_report_more_menu).performClick();
        // idle runs the work the click posted, so the reason dialog is showing before
        // getLatestDialog reads it.
        shadowOf(Looper.getMainLooper()).idle();

        PersonalReportDialog reasons = (PersonalReportDialog) ShadowDialog.getLatestDialog();
        RecyclerView list = reasons.findViewById(R.id.rv_personal_report);
        // Waits until the row at position 5, the sixth reason, is bound.
        waitUntil(() -> list.findViewHolderForAdapterPosition(5) != null);
        // the last reason, "其他", asks for a written one; the row's click goes to the dialog
        // (handed over directly: BRVAH 3.0.14 reads a RecyclerView 1.2 method the build's 1.1 lacks)
        reasons.onItemClick(reasons.reportAdapter, list.findViewHolderForAdapterPosition(5).itemView, 5);
        shadowOf(Looper.getMainLooper()).idle();

        Dialog other = ShadowDialog.getLatestDialog();
        // Submitting with the field empty is refused before any request: the dialog stays open and
        // the backend stores no report.
        other.findViewById(R.id.tv_submit_click_other).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请填写举报原因", ShadowToast.getTextOfLatestToast());
        assertTrue(other.isShowing());
        assertTrue(server.backend.store.reports.isEmpty());

        ((EditText) other.findViewById(R.id.et_content_click_other)).setText("冒充他人");
        other.findViewById(R.id.tv_submit_click_other).performClick();
        // With text typed, the second submit reaches the server; the success toast is the signal
        // to check the store.
        waitUntil(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.backend.store.reports.size());
        Map<String, Object> report = server.backend.store.reports.get(0);
        // to_user_id may be stored as a number, so it is compared as a string.
        assertEquals(starId, String.valueOf(report.get("to_user_id")));
        assertEquals("其他", report.get("type"));
        assertEquals("冒充他人", report.get("content"));
        // A successful report also closes the dialog.
        assertFalse(other.isShowing());
    }
}
