/*
 * Bound by the full ranking screen's view binding; each accepted click calls the activity's
 * back(), and the binding argument is not stored.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.broadcaster.views.activity.CloseAllListActivity;
import com.live.jk.broadcaster.views.activity.CloseAllListActivity_ViewBinding;

/**
 * Closes the full intimacy ranking; the debounced base drops rapid repeat clicks.
 */
public class CloseAllListBackClickListener extends DebouncingOnClickListener {
    public final CloseAllListActivity activity;

    public CloseAllListBackClickListener(CloseAllListActivity_ViewBinding binding, CloseAllListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.back();
    }
}
