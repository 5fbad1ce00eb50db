/*
 * Routes a debounced tap on the profile tab's bag entry to the fragment.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.fragment.MineFragment;
import com.live.jk.mine.views.fragment.MineFragment_ViewBinding;

/**
 * Debounced click binding that forwards to MineFragment.clickBag(); the binding argument is not kept.
 */
public class BagClickListener extends DebouncingOnClickListener {
    public final MineFragment fragment;

    public BagClickListener(MineFragment_ViewBinding binding, MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener calls doClick only for clicks that pass its debounce; dropped
        // clicks never reach clickBag().
        fragment.clickBag();
    }
}
