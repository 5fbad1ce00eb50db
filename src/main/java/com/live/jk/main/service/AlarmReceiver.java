/*
 * Receives a broadcast and shows a long toast for it: "short alarm" when the intent action is
 * exactly "short_action", and "repeating alarm" for every other action.
 */
package com.live.jk.main.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.tencent.imsdk.TIMManager;

public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        {
            String action = intent.getAction();

            {
                StringBuilder logBuilder = new StringBuilder().append("action=");
                logBuilder.append(action);
                String message = logBuilder.toString();
            }

            TIMManager.mInstance.getNetworkStatus();

            // The comparison is exact and case-sensitive, so any other action string falls to the
            // repeating-alarm toast.
            if (action.equals("short_action")) {
                Toast.makeText(context, "short alarm", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(context, "repeating alarm", Toast.LENGTH_LONG).show();
            }
        }
    }
}
