/*
 * Holds only the activity, so the listener keeps it reachable as long as the bound view keeps the
 * listener, and calls clickFront on each click the base lets through.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.IdCardCertActivity;
import com.live.jk.mine.views.activity.IdCardCertActivity_ViewBinding;

/**
 * Debounced click binding that forwards to IdCardCertActivity.clickFront(); the binding argument is not kept.
 */
public class IdCardFrontClickListener extends DebouncingOnClickListener {
    public final IdCardCertActivity activity;

    public IdCardFrontClickListener(IdCardCertActivity_ViewBinding binding, IdCardCertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // No state is checked first, so a call reaches clickFront whenever the base lets a click
        // through.
        activity.clickFront();
    }
}
