/*
 * The receiver is built in the constructor but registered only by setCallback, which also fixes
 * the callback that every broadcast goes to. Each broadcast is checked against four actions and
 * sent to one callback method; anything else is ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Watches the screen while a room is open: screen on and off, unlock, and the Home key (the
 * system dialogs closing for "homekey"). The owner unregisters screenReceiver from context.
 */
public class ScreenStateListener {
    public Context context;
    public BroadcastReceiver screenReceiver;
    public ScreenStateCallback callback;

    public ScreenStateListener(Context context) {
        this.context = context;
        this.screenReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                // Screen on and off broadcasts reach only receivers registered at run time, which
                // is why this receiver is registered in code.
                if (Intent.ACTION_SCREEN_ON.equals(action)) {
                    callback.onScreenOn();
                } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                    callback.onScreenOff();
                } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
                    callback.onUserPresent();
                } else if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(action)
                        && "homekey".equals(intent.getStringExtra("reason"))) {
                    callback.onHome();
                }
            }
        };
    }

    /**
     * Starts reporting to callback.
     */
    public void setCallback(ScreenStateCallback callback) {
        // The callback is stored before the receiver is registered, so the first broadcast already
        // finds it set.
        this.callback = callback;
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        context.registerReceiver(screenReceiver, filter);
    }

    public interface ScreenStateCallback {
        void onScreenOn();

        void onScreenOff();

        void onUserPresent();

        void onHome();
    }
}
