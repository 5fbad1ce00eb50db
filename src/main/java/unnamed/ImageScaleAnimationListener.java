/*
 * Animator callback that applies each animated float as both the X and Y scale of one image, with
 * the image drawn centered.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.widget.ImageView;

public final class ImageScaleAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final ImageView imageView;

    public ImageScaleAnimationListener(ImageView image) {
        this.imageView = image;
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator animation) {
        // The animator must produce Float values; any other type makes this cast throw
        // ClassCastException.
        Float scale = (Float) animation.getAnimatedValue();
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        imageView.setScaleX(scale);
        imageView.setScaleY(scale);
    }
}
