/*
 * Ties the generated binding's record entry to the diamond exchange screen; the debouncing comes
 * from the ButterKnife base listener.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.DiamondToMoneyActivity;
import com.live.jk.mine.views.activity.DiamondToMoneyActivity_ViewBinding;

/**
 * Debounced click binding that forwards to DiamondToMoneyActivity.clickDiamondToMoneyRecord(); the binding argument is not kept.
 */
public class DiamondToMoneyRecordEntryClickListener extends DebouncingOnClickListener {
    public final DiamondToMoneyActivity activity;

    public DiamondToMoneyRecordEntryClickListener(DiamondToMoneyActivity_ViewBinding binding, DiamondToMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Runs only for the clicks that the debouncing base passes on.
        activity.clickDiamondToMoneyRecord();
    }
}
