/*
 * Builds SplashActivity under Robolectric and checks which of its two views it shows and which
 * screen it starts next. With the preference key 0x222 unset it shows the guide banner; with 0x222
 * set to 1 it shows the splash view and starts a screen after a delay, measured by idling the main
 * looper in steps. Preferences are written before buildActivity because the views are checked
 * straight after setup.
 */
package com.live.jk.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.live.jk.BackendRule;
import com.live.jk.login.views.activity.LoginActivity;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.splash.view.activity.SplashActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import unnamed.AppPreferences;
import unnamed.SpConfigHelper;

/**
 * J1 and J2: the guide pages on a first launch, the splash and its 2 s wait on a later one.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Rule
    public BackendRule server = new BackendRule();

    /**
     * Storage permissions are granted on the shadow application before every test, so the activity
     * built later already holds them.
     */
    @Before
    public void grantPermissions() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void firstLaunchShowsGuideUntilLastPageButtonIsPressed() {
        // setup() takes the activity through create, start and resume, so the views checked next
        // are those it chose on its own launch.
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertEquals(View.VISIBLE, activity.relativeBanner.getVisibility());
        assertEquals(View.GONE, activity.constrainSplash.getVisibility());
        assertEquals(3, activity.banner.getRealCount());
        // The home button is invisible, not gone, while the first of the three pages shows.
        assertEquals(View.INVISIBLE, activity.btnHome.getVisibility());

        // Index 2 is the last of three pages; selecting it makes btnHome visible, called directly
        // here instead of by a swipe.
        activity.onPageSelected(2);
        assertEquals(View.VISIBLE, activity.btnHome.getVisibility());
        activity.btnHome.performClick();

        // The click stores 1 under 0x222, the same value the later-launch tests write to skip the
        // guide.
        assertEquals(1, AppPreferences.getInstance().preferences.getInt("0x222", -1));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void laterLaunchWaitsOnSplashThenOpensLogin() {
        AppPreferences.getInstance().putInt("0x222", 1);
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertEquals(View.VISIBLE, activity.constrainSplash.getVisibility());
        assertEquals(View.GONE, activity.relativeBanner.getVisibility());

        // 1900 ms is short of the 2 s wait, so nothing is started yet; the next 200 ms brings the
        // total to 2100 ms, past it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void laterLaunchOfSignedInUserOpensMain() {
        AppPreferences.getInstance().putInt("0x222", 1);
        // With a token saved, the same wait leads to MainActivity instead of LoginActivity; idling
        // exactly 2000 ms is enough.
        SpConfigHelper.getInstance().saveString("token", "t-1");
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
