/*
 * Debounced click binding that forwards a click to the fragment's clickBroadcasterCertification.
 * Of the two constructor arguments, only the fragment is kept; the view binding is not stored.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.fragment.MineFragment;
import com.live.jk.mine.views.fragment.MineFragment_ViewBinding;

public class MineCertificationClickListener extends DebouncingOnClickListener {
    public final MineFragment fragment;

    public MineCertificationClickListener(MineFragment_ViewBinding mineFragment_viewbinding, MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    /**
     * DebouncingOnClickListener routes only the clicks that pass its debounce to doClick, so rapid
     * repeat taps do not fire twice.
     */
    @Override
    public void doClick(View view) {
        fragment.clickBroadcasterCertification();
    }
}
