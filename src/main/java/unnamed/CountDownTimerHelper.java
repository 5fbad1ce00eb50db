/*
 * Wraps android.os.CountDownTimer so that it can be set up through fields and restarted, while the
 * listener stays separate.
 */
package unnamed;

import android.os.CountDownTimer;

/**
 * A count-down set up through its fields: millisInFuture and countDownInterval, then start();
 * listener gets every tick and the end.
 */
public class CountDownTimerHelper {
    public long millisInFuture;
    public long countDownInterval;
    public OnCountDownListener listener;
    public CountDownTimer timer;

    /**
     * millisInFuture, countDownInterval and listener must all be set before this call: the timer
     * reads them when it is built, and listener is called without a null check.
     */
    public void start() {
        timer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                listener.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                listener.onFinish();
            }
        }.start();
    }

    public void cancel() {
        // Does nothing if start() has not run yet.
        if (timer != null) {
            timer.cancel();
        }
    }

    public interface OnCountDownListener {
        void onTick(long millisUntilFinished);

        void onFinish();
    }
}
