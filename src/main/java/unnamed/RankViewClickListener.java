/*
 * One handler serves several views of the rankings screen: the clicked view is passed on, so
 * RankActivity.onViewClicked decides by the view what to do; the binding argument is not stored.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.broadcaster.views.activity.RankActivity;
import com.live.jk.broadcaster.views.activity.RankActivity_ViewBinding;

/**
 * Passes a click on the rankings' back button or titles to the screen; the debounced base drops
 * rapid repeat clicks.
 */
public class RankViewClickListener extends DebouncingOnClickListener {
    public final RankActivity activity;

    public RankViewClickListener(RankActivity_ViewBinding binding, RankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
