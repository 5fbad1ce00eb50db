/*
 * Gives the signed-in user 120 experience in the backend store and opens LevelActivity. It waits
 * for the experience label to read 380, then lets the bar finish before reading its percentage.
 */
package com.live.jk.mine;

import static com.live.jk.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.live.jk.BackendRule;
import com.live.jk.manager.user.UserManager;
import com.live.jk.mine.views.activity.LevelActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * J69: the level bar shows the share of the way to the next level (20 of 400 experience).
 */
@RunWith(RobolectricTestRunner.class)
public class LevelProgressTest {

    @Rule
    public BackendRule server = new BackendRule();

    @Test
    public void barShowsTheExperienceShare() throws Exception {
        server.signInApp("13800000691");
        // Experience is set in the store before the screen loads, so its first request already
        // sees 120.
        server.backend.store.users.get(Integer.parseInt(UserManager.getInstance().getUserId())).exp = 120;
        LevelActivity level = Robolectric.buildActivity(LevelActivity.class).setup().get();
        waitUntil(() -> "380".equals(level.tvExp.getText().toString()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // 20 of 400 is 0.05, accepted within 0.001.
        assertEquals(0.05f, level.barPercentView.percentage, 0.001f);
    }
}
