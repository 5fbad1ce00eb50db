/*
 * Debounced click listener for a contribution page's footer that calls
 * ContributionChildFragment.toTotal.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.broadcaster.views.fragment.ContributionChildFragment;
import com.live.jk.broadcaster.views.fragment.ContributionChildFragment_ViewBinding;

/**
 * Debounced click on a contribution page's footer, forwarded to ContributionChildFragment.toTotal;
 * the binding argument is not kept.
 */
public class ToTotalClickListener extends DebouncingOnClickListener {
    public final ContributionChildFragment target;

    public ToTotalClickListener(ContributionChildFragment_ViewBinding binding, ContributionChildFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // Quickly repeated taps are dropped by the debouncing base class, so toTotal runs once per
        // burst.
        target.toTotal();
    }
}
