/*
 * Runnable that, when run, starts the heart animation of AudioSpeedMicLayout from a frame to a
 * target image through a static method.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;

import com.live.jk.widget.AudioSpeedMicLayout;

/**
 * Runs a seat's heart flight towards the other pairing image on the main thread.
 */
public class FrameHeartAnimationRunnable implements Runnable {
    public final AudioSpeedMicLayout layout;
    public final FrameLayout frame;
    public final ImageView target;

    public FrameHeartAnimationRunnable(AudioSpeedMicLayout layout, FrameLayout frame, ImageView target) {
        this.layout = layout;
        this.frame = frame;
        this.target = target;
    }

    /**
     * All three references are captured at construction and run only forwards them. That lets it
     * be posted to a view or handler and run later.
     */
    @Override
    public void run() {
        AudioSpeedMicLayout.startHeartToFrame(layout, frame, target);
    }
}
