/*
 * Each step acts as a user would, through page changes, clicks and typing. follow then builds the
 * activity that the last screen started, from the Intent it sent, and print walks the visible view
 * tree to output every non-empty text. The sign-in uses the code the backend recorded for the
 * phone, and the run turns the looper until login finishes before following on.
 */
package com.live.jk;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.live.jk.splash.view.activity.SplashActivity;
import com.live.syjy.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The program's start under Robolectric, its host (not a test): starts the backend stand-in,
 * launches SplashActivity through the real App, follows it to the screens it reaches (the guide,
 * Login, then Main after a phone sign-in) and prints each screen's name and what it shows.
 * Run with: mvn -B -ntp -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Rule
    public BackendRule server = new BackendRule();

    @Test
    public void run() {
        // Granted before the splash is built, so it starts with both storage permissions already
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        print(splash);
        // the user swipes to the last guide page (the banner reports page 2) and presses its button
        splash.onPageSelected(2);
        splash.btnHome.performClick();

        // Robolectric does not start the next activity by itself; follow builds it from the Intent
        // the splash started.
        Activity login = follow(splash);
        print(login);
        String phone = "13900000000";
        ((TextView) login.findViewById(R.id.et_phone)).setText(phone);
        login.findViewById(R.id.tv_get_code).performClick();
        // The code request answers on another thread, so the looper runs until the backend has
        // recorded a code for this phone.
        BackendRule.waitUntil(() -> server.backend.sentCode(phone) != null);
        ((TextView) login.findViewById(R.id.et_code)).setText(server.backend.sentCode(phone));
        login.findViewById(R.id.btn_login).performClick();
        // Waiting for isFinishing gives the login request time to answer before the next started
        // Intent is read.
        BackendRule.waitUntil(login::isFinishing);

        print(follow(login));
    }

    private static Activity follow(Activity from) {
        // getNextStartedActivity hands out each started Intent once; with none left it gives null
        // and classOf throws.
        Intent next = shadowOf(from).getNextStartedActivity();
        return (Activity) Robolectric.buildActivity(classOf(next), next).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            // The class is loaded by name from the Intent's component, so only explicit Intents
            // can be followed.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void print(Activity activity) {
        StringBuilder shown = new StringBuilder();
        collect(activity.getWindow().getDecorView(), shown);
        // One line per screen: two equals signs, the class's simple name, then each shown text in
        // brackets.
        System.out.println("== " + activity.getClass().getSimpleName() + ":" + shown);
    }

    private static void collect(View view, StringBuilder shown) {
        // A hidden or gone view is skipped with all its children, so texts inside an invisible
        // container are never printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Texts are collected depth-first in child order, so the line reads in the order the views
        // sit in the tree.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            shown.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), shown);
            }
        }
    }
}
