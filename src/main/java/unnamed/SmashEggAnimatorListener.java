/*
 * When the animator ends, shows the popup's end background image and spins it with an_head_rotate
 * at a constant rate. It then queues message 11 on the popup's handler to run 500 ms later. Start,
 * cancel and repeat events do nothing.
 */
package unnamed;

import android.animation.Animator;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import com.live.jk.smashEgg.views.SmashEggPopup;
import com.live.syjy.R;

public class SmashEggAnimatorListener implements Animator.AnimatorListener {
    public final SmashEggPopup popup;

    public SmashEggAnimatorListener(SmashEggPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        popup.ivGiftEndBg.setVisibility(View.VISIBLE);

        Animation animation = AnimationUtils.loadAnimation(popup.getContext(), R.anim.an_head_rotate);
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        animation.setInterpolator(linearInterpolator);
        popup.ivGiftEndBg.startAnimation(animation);
        // Pending copies of message 11 are removed first, so after this call exactly one is
        // queued, even when the animation ends again within 500 ms.
        SmashEggPopup.getHandler(popup).removeMessages(11);
        Message msg = SmashEggPopup.getHandler(popup).obtainMessage();
        msg.what = 11;
        SmashEggPopup.getHandler(popup).sendMessageDelayed(msg, 500L);
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

}
