/*
 * Runs on the main looper and locks the helper, so a cancel cannot fall between its check and a
 * tick. The time left is measured against elapsedRealtime, so changes to the wall clock do not
 * move the end.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

/**
 * Drives a CountdownHelper: on message 1 it reports the time left and posts the next message one
 * interval later, or reports the end once the stop time has passed.
 */
public class CountdownHandler extends Handler {
    public final CountdownHelper helper;

    public CountdownHandler(CountdownHelper helper) {
        super(Looper.getMainLooper());
        this.helper = helper;
    }

    @Override
    public void handleMessage(Message msg) {
        synchronized (helper) {
            // A message that was already queued before a cancel stops here, and nothing more is
            // posted.
            if (helper.cancelled) {
                return;
            }
            long millisLeft = helper.stopTimeMillis - SystemClock.elapsedRealtime();
            if (millisLeft <= 0) {
                helper.listener.onFinish();
            } else {
                helper.listener.onTick(millisLeft);
                // The wait is capped by the time left: with 2500 ms left and a 1000 ms interval it
                // waits 1000 ms, but with 300 ms left it waits 300 ms, so the end is reported on
                // time.
                sendMessageDelayed(obtainMessage(1), Math.min(millisLeft, helper.countdownInterval));
            }
        }
    }
}
