package com.live.jk.mine;

import static com.live.jk.mine.MineTestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.live.jk.login.views.activity.LoginActivity;
import com.live.jk.manager.user.UserManager;
import com.live.jk.mine.views.activity.SettingActivity;
import com.live.syjy.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J75: logging out forgets the signed-in user on this device and opens the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private MineTestServer server;

    @Before
    public void setUp() throws Exception {
        server = new MineTestServer().start();
        server.signInApp("logout-user", "退出用户");
        UserManager.getInstance().setNickName("退出用户");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void logoutClearsTheUserAndOpensLogin() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(R.id.btn_exit_setting).performClick();

        waitUntil(activity::isFinishing);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(UserManager.getInstance().getToken().isEmpty());
        assertTrue(UserManager.getInstance().getUserId().isEmpty());
        assertTrue(UserManager.getInstance().getNickName().isEmpty());
    }
}
