/*
 * Captures a seat layout, its target image, the frame and the pairing data so that the static
 * AudioSpeedMicLayout.startHeartToView can run later, when the runnable is posted.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;

import com.live.jk.im.ChatTextMessage;
import com.live.jk.widget.AudioSpeedMicLayout;

/**
 * Runs a seat's heart flight towards the pairing image on the main thread.
 */
public class HeartAnimationRunnable implements Runnable {
    public final AudioSpeedMicLayout layout;
    public final ImageView target;
    public final FrameLayout frame;
    public final ChatTextMessage.DataBean.CpHandinhand cpHandinhand;

    public HeartAnimationRunnable(AudioSpeedMicLayout layout, ImageView target, FrameLayout frame, ChatTextMessage.DataBean.CpHandinhand cpHandinhand) {
        this.layout = layout;
        this.target = target;
        this.frame = frame;
        this.cpHandinhand = cpHandinhand;
    }

    @Override
    public void run() {
        // All four values are passed on unchanged; this class adds no checks of its own.
        AudioSpeedMicLayout.startHeartToView(layout, target, frame, cpHandinhand);
    }
}
