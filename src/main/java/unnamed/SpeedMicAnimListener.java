/*
 * When the animation it listens to ends, the image slides right by DensityUtil.dp2px(45.0F) over
 * one second, holds its end position, and hands off to SpeedMicNextAnimListener.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.live.jk.im.ChatTextMessage;
import com.live.jk.widget.AudioSpeedMicLayout;

public class SpeedMicAnimListener implements Animation.AnimationListener {
    public final int[] positions;
    public final ChatTextMessage.DataBean.CpHandinhand handinhand;
    public final ImageView image;
    public final FrameLayout container;

    public SpeedMicAnimListener(AudioSpeedMicLayout audioSpeedMicLayout, int[] positions, ImageView speakImg, FrameLayout container, ChatTextMessage.DataBean.CpHandinhand content) {
        this.positions = positions;
        this.image = speakImg;
        this.container = container;
        this.handinhand =content;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }
    @Override
    public void onAnimationEnd(Animation animation) {
        // Deltas are relative to the image's layout position. With positions {100, 40} and a dp2px
        // result of 135, X runs from 100 to 235 while Y stays 40.
        Animation animationset = new TranslateAnimation(
                positions[0],
                positions[0] + DensityUtil.dp2px(45.0F),
                positions[1],
                positions[1]);
        animationset.setDuration(1000);
        animationset.setFillEnabled(true);
        animationset.setFillAfter(true);
        image.startAnimation(animationset);

        // The listener is attached after startAnimation; this still works because the animation
        // only begins on the next draw.
        animationset.setAnimationListener(new SpeedMicNextAnimListener(this));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
