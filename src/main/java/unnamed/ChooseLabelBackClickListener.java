/*
 * Bound by the label chooser's view binding to its back view; an accepted click calls back(), and
 * the activity decides what leaving the screen does.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.ChooseLabelActivity;
import com.live.jk.mine.views.activity.ChooseLabelActivity_ViewBinding;

/**
 * Debounced click binding that forwards to ChooseLabelActivity.back(); the binding argument is not kept.
 */
public class ChooseLabelBackClickListener extends DebouncingOnClickListener {
    public final ChooseLabelActivity activity;

    public ChooseLabelBackClickListener(ChooseLabelActivity_ViewBinding binding, ChooseLabelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.back();
    }
}
