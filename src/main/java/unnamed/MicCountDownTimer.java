/*
 * Counts down a seat's speaking time with Android's CountDownTimer, writing whole seconds to the
 * seat's countdown TextView on each tick. It serves two seat layouts: each constructor sets one
 * layout field and leaves the other null, and onFinish uses that to pick which one to release.
 * Starting and cancelling the timer are left to the caller.
 */
package unnamed;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.live.jk.widget.AudioMicLayout;
import com.live.jk.widget.AudioSpeedMicLayout;

/**
 * A seat's speaking count-down: shows the seconds left on the seat and hides them when time is up.
 */
public class MicCountDownTimer extends CountDownTimer {
    public final TextView countdownView;
    public AudioMicLayout audioMicLayout;
    public AudioSpeedMicLayout speedMicLayout;

    public MicCountDownTimer(AudioMicLayout layout, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.audioMicLayout = layout;
        this.countdownView = layout.countdownView;
    }

    public MicCountDownTimer(AudioSpeedMicLayout layout, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.speedMicLayout = layout;
        this.countdownView = AudioSpeedMicLayout.getCountDownView(layout);
    }

    /**
     * Seconds are rounded up, so exactly 30000 ms shows "30s" and 1 ms still shows "1s".
     */
    @Override
    public void onTick(long millisUntilFinished) {
        // e.g. 29400 ms left shows "30s"
        countdownView.setText((millisUntilFinished + 999) / 1000 + "s");
    }

    @Override
    public void onFinish() {
        countdownView.setVisibility(View.GONE);
        // A non-null audioMicLayout means the first constructor was used.
        if (audioMicLayout != null) {
            audioMicLayout.blocked = false;
        } else {
            AudioSpeedMicLayout.setCounting(speedMicLayout, false);
        }
    }
}
