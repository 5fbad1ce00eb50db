/*
 * The broadcaster tab's view binding creates it with itself and the fragment; only the fragment is
 * kept, and each click the base accepts calls clickSearch.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.broadcaster.views.fragment.BroadcasterFragment;
import com.live.jk.broadcaster.views.fragment.BroadcasterFragment_ViewBinding;

/**
 * Opens the search from the broadcaster tab; the debounced base drops rapid repeat clicks.
 */
public class BroadcasterSearchClickListener extends DebouncingOnClickListener {
    public final BroadcasterFragment fragment;

    public BroadcasterSearchClickListener(BroadcasterFragment_ViewBinding binding, BroadcasterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.clickSearch();
    }
}
