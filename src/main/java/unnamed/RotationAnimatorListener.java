/*
 * Applies each animated value as the image view's rotation in degrees, setting CENTER scale type
 * on every frame so the image stays unscaled.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.widget.ImageView;

public final class RotationAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final ImageView imageView;

    public RotationAnimatorListener(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values; any other type makes this cast throw.
        float rotation = (float) animation.getAnimatedValue();
        this.imageView.setScaleType(ImageView.ScaleType.CENTER);
        this.imageView.setRotation(rotation);
    }
}
