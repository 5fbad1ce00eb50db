/*
 * Scale-and-fade animator for a view. animateIn and animateOut each run a 0-to-1 ValueAnimator
 * over AnimationSettings.duration with an EaseInterpolator, letting ScaleAlphaInListener or
 * ScaleAlphaOutListener apply each frame. resetState puts the view back into the starting pose.
 */
package unnamed;

import android.animation.FloatEvaluator;
import android.animation.IntEvaluator;
import android.animation.ValueAnimator;
import android.view.View;

public class ScaleAlphaAnimator extends PivotState {

    public int startValue;
    public int endValue;
    public FloatEvaluator floatEvaluator = new FloatEvaluator();
    public IntEvaluator intEvaluator = new IntEvaluator();


    /**
     * Starting pose for resetState is alpha 0.2 and scale 0; skipScaleY leaves the vertical scale
     * untouched.
     */
    public float alpha = 0.2f;
    public float scale = 0f;
    public boolean skipScaleY = false;

    public ScaleAlphaAnimator(View view, AnimationMode config) {
        super(view, config);
    }

    @Override
    public void animateIn() {
        final ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
        valueAnimator.addUpdateListener(new ScaleAlphaInListener(this));
        valueAnimator.setDuration(AnimationSettings.duration).setInterpolator(new EaseInterpolator());
        valueAnimator.start();
    }


    @Override
    public void animateOut() {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
        valueAnimator.addUpdateListener(new ScaleAlphaOutListener(this));
        valueAnimator.setDuration(AnimationSettings.duration).setInterpolator(new EaseInterpolator());
        valueAnimator.start();

    }

    @Override
    public void resetState() {
        this.targetView.setAlpha(this.alpha);
        this.targetView.setScaleX(this.scale);
        if (!this.skipScaleY) {
            this.targetView.setScaleY(this.scale);
        }

        // Posted, so PivotResetTask runs later on the view's message queue rather than inside this
        // call.
        this.targetView.post(new PivotResetTask(this));
    }
}
