/*
 * Bound by the broadcaster list's view binding; unlike the other bindings it passes the clicked
 * View to onViewClicked, so one fragment method receives clicks from the view it is bound to.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.broadcaster.views.fragment.BroadcasterChildFragment;
import com.live.jk.broadcaster.views.fragment.BroadcasterChildFragment_ViewBinding;

/**
 * Passes a click on the join-room guide's close button to the broadcaster list; the debounced base
 * drops rapid repeat clicks.
 */
public class CloseClickListener extends DebouncingOnClickListener {
    public final BroadcasterChildFragment fragment;

    public CloseClickListener(BroadcasterChildFragment_ViewBinding binding, BroadcasterChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
