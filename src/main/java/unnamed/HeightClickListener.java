/*
 * Debounced click handler that forwards a click to the certification activity's clickHeight; the
 * butterknife base class drops rapid repeat clicks before doClick runs.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.BroadcasterCertificationActivity;
import com.live.jk.mine.views.activity.BroadcasterCertificationActivity_ViewBinding;

public class HeightClickListener extends DebouncingOnClickListener {
    public final BroadcasterCertificationActivity activity;

    /**
     * Only the activity is kept; the view-binding argument is not stored.
     */
    public HeightClickListener(BroadcasterCertificationActivity_ViewBinding b,
                               BroadcasterCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.clickHeight();
    }
}
