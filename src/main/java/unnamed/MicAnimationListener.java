/*
 * Chains a second animation onto a mic image once the first finishes. The image slides left from
 * its recorded start location and keeps its end position. The next step is handed to
 * MicSlideAnimationListener.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.live.jk.widget.AudioSpeedMicLayout;

public class MicAnimationListener implements Animation.AnimationListener {
    public final int[] startLocation;
    public final ImageView imageView;
    public final FrameLayout frameLayout;

    public MicAnimationListener(AudioSpeedMicLayout audioSpeedMicLayout, int[] startLocation, ImageView imageView, FrameLayout frameLayout) {
        this.startLocation = startLocation;
        this.imageView = imageView;
        this.frameLayout = frameLayout;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Only x moves, by 45 dp. With startLocation {300, 500}, the x offset goes from 300 to 300
        // minus 45 dp while y stays at 500.
        TranslateAnimation translateAnimationRunnable = new TranslateAnimation(startLocation[0], startLocation[0] - DensityUtil.dp2px(45.0F), startLocation[1], startLocation[1]);
        translateAnimationRunnable.setDuration(1000L);
        translateAnimationRunnable.setFillEnabled(true);//使其可以填充效果从而不回到原地
        translateAnimationRunnable.setFillAfter(true);//不回到起始位置
        imageView.startAnimation(translateAnimationRunnable);
        // Passes this listener, with its stored image, layout and start location, to the follow-up
        // listener.
        translateAnimationRunnable.setAnimationListener(new MicSlideAnimationListener(this));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
