/*
 * Ties the generated binding's back button to the exchange record screen; the debouncing comes
 * from the ButterKnife base listener.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.DiamondToMoneyRecordActivity;
import com.live.jk.mine.views.activity.DiamondToMoneyRecordActivity_ViewBinding;

/**
 * Debounced click binding that forwards to DiamondToMoneyRecordActivity.back(); the binding argument is not kept.
 */
public class DiamondToMoneyRecordBackClickListener extends DebouncingOnClickListener {
    public final DiamondToMoneyRecordActivity activity;

    public DiamondToMoneyRecordBackClickListener(DiamondToMoneyRecordActivity_ViewBinding binding, DiamondToMoneyRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Runs only for the clicks that the debouncing base passes on.
        activity.back();
    }
}
