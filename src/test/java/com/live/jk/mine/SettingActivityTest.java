/*
 * Signs a user in through the backend rule, opens the settings screen and taps its exit button,
 * then checks three things: the screen finishes, the next started intent targets the login
 * activity, and the token, user id and nickname held by UserManager are all empty.
 */
package com.live.jk.mine;

import static com.live.jk.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.live.jk.BackendRule;
import com.live.jk.login.views.activity.LoginActivity;
import com.live.jk.manager.user.UserManager;
import com.live.jk.mine.views.activity.SettingActivity;
import com.live.syjy.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J75: logging out forgets the signed-in user on this device and opens the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Rule
    public BackendRule server = new BackendRule();

    @Before
    public void setUp() throws Exception {
        // The nickname is also set directly on UserManager so it is surely non-empty before
        // logout, which makes the isEmpty check below prove that logout cleared it.
        server.signInApp("logout-user", "退出用户");
        UserManager.getInstance().setNickName("退出用户");
    }

    @Test
    public void logoutClearsTheUserAndOpensLogin() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(R.id.btn_exit_setting).performClick();

        // Logout goes through the backend, so the test polls until the activity finishes, and only
        // then reads the started intent; before that getNextStartedActivity would return null.
        waitUntil(10, activity::isFinishing);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        // These getters must return empty strings, not null, after logout, or the isEmpty calls
        // throw instead of failing cleanly.
        assertTrue(UserManager.getInstance().getToken().isEmpty());
        assertTrue(UserManager.getInstance().getUserId().isEmpty());
        assertTrue(UserManager.getInstance().getNickName().isEmpty());
    }
}
