/*
 * Bound by the intimacy ranking screen's view binding; each accepted click calls the activity's
 * back() and nothing else, and the binding argument is dropped in the constructor.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.broadcaster.views.activity.CloseListActivity;
import com.live.jk.broadcaster.views.activity.CloseListActivity_ViewBinding;

/**
 * Closes the intimacy ranking; the debounced base drops rapid repeat clicks.
 */
public class CloseListBackClickListener extends DebouncingOnClickListener {
    public final CloseListActivity activity;

    public CloseListBackClickListener(CloseListActivity_ViewBinding binding, CloseListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.back();
    }
}
