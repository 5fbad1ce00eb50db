/*
 * A click listener holding the data fragment; each click the debouncing base lets through calls
 * clickGiftList on it.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.broadcaster.views.fragment.DataFragment;
import com.live.jk.broadcaster.views.fragment.DataFragment_ViewBinding;

/**
 * Opens the whole gift wall from the profile data tab; the debounced base drops rapid repeat clicks.
 */
public class GiftListClickListener extends DebouncingOnClickListener {
    public final DataFragment fragment;

    /**
     * Only the fragment is stored; the binding argument is taken and dropped.
     */
    public GiftListClickListener(DataFragment_ViewBinding binding, DataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.clickGiftList();
    }
}
