/*
 * Calls AlarmReceiver.onReceive directly with two intents that differ only in action, and reads
 * the latest toast after each one. The second check also shows that the first toast was replaced
 * rather than kept.
 */
package com.live.jk.main.service;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * J86: the alarm receiver names the alarm that fired.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {

    @Test
    public void shortAlarmAndAnyOtherAlarmAreToldApart() {
        // Robolectric supplies an application context, so the receiver's toast is captured by
        // ShadowToast without any activity running.
        Context context = RuntimeEnvironment.getApplication();
        AlarmReceiver receiver = new AlarmReceiver();

        receiver.onReceive(context, new Intent("short_action"));
        assertEquals("short alarm", ShadowToast.getTextOfLatestToast());

        receiver.onReceive(context, new Intent("repeating_action"));
        assertEquals("repeating alarm", ShadowToast.getTextOfLatestToast());
    }
}
