// Stand-in for SVGAPlayer (com.opensource.svgaplayer, yyued), not served by Maven Central: the
// view that plays a movie.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Plays the SVGADrawable it holds. The stand-in's movies have no frames, so a play with a set
 * number of loops ends at once (on the next main-thread turn); with loops 0 it runs until
 * stopAnimation(). When clearsAfterStop is set, an ended play removes the drawable.
 */
public class SVGAImageView extends ImageView {
    private int mLoops;
    private boolean mClearsAfterStop = true;
    private boolean mAnimating;
    private final Runnable mEndRunnable = this::stopAnimation;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * How many times a play repeats; 0 repeats until stopped.
     */
    public void setLoops(int loops) {
        mLoops = loops;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        mClearsAfterStop = clearsAfterStop;
    }

    public boolean isAnimating() {
        return mAnimating;
    }

    /**
     * Starts playing the held movie; without an SVGADrawable there is nothing to play.
     */
    public void startAnimation() {
        if (!(getDrawable() instanceof SVGADrawable)) {
            return;
        }
        removeCallbacks(mEndRunnable);
        mAnimating = true;
        if (mLoops > 0) {
            // No callback hears that a play has ended, while SVGAPlayer's view has an SVGACallback
            // that it tells when a play finishes.
            post(mEndRunnable);
        }
    }

    public void stopAnimation() {
        removeCallbacks(mEndRunnable);
        mAnimating = false;
        if (mClearsAfterStop) {
            setImageDrawable(null);
        }
    }
}
