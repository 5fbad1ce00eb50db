/*
 * Acts only at the end of the slide animation: it takes the heart image out of its frame through
 * the MicAnimationListener it was given, and leaves the start and repeat hooks empty.
 */
package unnamed;

import android.view.animation.Animation;

/**
 * The last leg of a seat's pairing heart: once it has slid aside, the heart is taken out of its
 * frame.
 */
public class MicSlideAnimationListener implements Animation.AnimationListener {
    public final MicAnimationListener listener;

    public MicSlideAnimationListener(MicAnimationListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    /**
     * frameLayout and imageView are read from the listener when the animation ends.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        // removed on the next frame: a view may not leave its parent while that parent draws it
        listener.frameLayout.post(() -> listener.frameLayout.removeView(listener.imageView));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
