/*
 * Debounced click listener for a ranking page footer that calls toTotal() on the stored fragment.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.broadcaster.views.fragment.CloseListChildFragment;
import com.live.jk.broadcaster.views.fragment.CloseListChildFragment_ViewBinding;

/**
 * Opens the full intimacy ranking from a ranking page's footer; the debounced base drops rapid
 * repeat clicks.
 */
public class FooterClickListener extends DebouncingOnClickListener {
    public final CloseListChildFragment fragment;

    /**
     * Only the fragment is stored. The binding argument is accepted but this listener keeps no
     * reference to it.
     */
    public FooterClickListener(CloseListChildFragment_ViewBinding binding, CloseListChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.toTotal();
    }
}
