/*
 * Finishes a load-finish animation on a SmartRefreshLayout: it clears layout.Ka, calls
 * layout.g(true) when callFinish is set on the parent, and resets the phase.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RefreshAnimListener extends AnimatorListenerAdapter {
    public final LoadFinishStep holder;

    public RefreshAnimListener(LoadFinishStep step) {
        this.holder = step;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        SmartRefreshLayout layout = this.holder.parent.layout;
        layout.Ka = false;
        if (this.holder.parent.callFinish) {
            layout.g(true);
        }
        // The phase is reset to None only if it is still LoadFinish when the animation ends.
        if (this.holder.parent.layout.Ca == RefreshPhase.LoadFinish) {
            this.holder.parent.layout.a(RefreshPhase.None);
        }
    }
}
