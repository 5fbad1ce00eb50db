/*
 * Starts a countdown by computing an end time on the elapsed-realtime clock and posting message 1
 * to its CountdownHandler; cancel removes any pending message 1.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;

public class CountdownHelper {

    public CountdownListener listener;
    public long stopTimeMillis;
    public long millisInFuture;
    public long countdownInterval;
    public boolean cancelled = false;

    public Handler handler = new CountdownHandler(this);


    public interface CountdownListener {
        void onTick(long millis);

        void onFinish();
    }

    public final synchronized void cancel() {
        if (handler != null)
            handler.removeMessages(1);
    }

    public final synchronized void start() {
        // Throws only when both are non-positive, so a millisInFuture of 0 with a 1000 ms interval
        // still starts.
        if (millisInFuture <= 0 && countdownInterval <= 0)
            throw new RuntimeException("you must set the millisInFuture > 0 or countdownInterval >0");

        cancelled = false;
        stopTimeMillis = SystemClock.elapsedRealtime() + millisInFuture;
        handler.sendMessage(handler.obtainMessage(1));
    }

}
