/*
 * Animation listener for the final slide of a seat's heart, which removes the heart view through
 * the outer listener.
 */
package unnamed;

import android.view.animation.Animation;

/**
 * The last leg of a seat's heart towards its pair: once it has slid aside, the heart is taken out
 * of its frame.
 */
public class SpeedMicNextAnimListener implements Animation.AnimationListener {
    /**
     * The outer listener owns both the container and the heart image being removed.
     */
    public final SpeedMicAnimListener listener;

    public SpeedMicNextAnimListener(SpeedMicAnimListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // removed on the next frame: a view may not leave its parent while that parent draws it
        listener.container.post(() -> listener.container.removeView(listener.image));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
