/*
 * Shows the minimised video room bubble by posting an event to the main screen, clicks the bubble
 * and inspects the intent that was started. It does not run the room screen. Instead it reads the
 * launch mode declared for SinglePlayerLiveVideoActivity through the package manager.
 */
package com.live.jk.main.views.activity;

import static com.live.jk.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;

import com.live.jk.BackendRule;
import com.live.jk.home.views.activity.SinglePlayerLiveVideoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.MessageEvent;
import unnamed.ViewUtils;

/**
 * J7, J16: the bubble of a minimised video room starts the room screen, which runs in a task of its
 * own, so that the start brings the running room back instead of a new one without its room data.
 */
@RunWith(RobolectricTestRunner.class)
public class MinimisedVideoRoomTest {

    @Rule
    public BackendRule server = new BackendRule();

    @Test
    public void theBubbleBringsTheRunningVideoRoomBack() throws Exception {
        server.signInApp("13800001603");
        // Camera and microphone are granted before the activity is built, as in the other
        // main-screen tests.
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewUtils.post(new MessageEvent<>(111132));
        waitUntil(() -> main.fraPop.getVisibility() == View.VISIBLE);

        main.fraPop.performClick();

        // The intent is read right after the click, so the start must happen synchronously inside
        // the click.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(SinglePlayerLiveVideoActivity.class.getName(), started.getComponent().getClassName());
        ActivityInfo room = main.getPackageManager().getActivityInfo(started.getComponent(), 0);
        // singleInstance keeps one running instance in its own task, so starting it again brings
        // that existing room back.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_INSTANCE, room.launchMode);
    }
}
