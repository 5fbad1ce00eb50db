/*
 * Ties the generated binding's back button to the diamond exchange screen; the debouncing comes
 * from the ButterKnife base listener.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.DiamondToMoneyActivity;
import com.live.jk.mine.views.activity.DiamondToMoneyActivity_ViewBinding;

/**
 * Debounced click binding that forwards to DiamondToMoneyActivity.back(); the binding argument is not kept.
 */
public class DiamondToMoneyBackClickListener extends DebouncingOnClickListener {
    public final DiamondToMoneyActivity activity;

    public DiamondToMoneyBackClickListener(DiamondToMoneyActivity_ViewBinding binding, DiamondToMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Runs only for the clicks that the debouncing base passes on.
        activity.back();
    }
}
