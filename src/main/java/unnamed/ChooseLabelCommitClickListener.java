/*
 * Bound by the label chooser's view binding; an accepted click calls commit(), and a second tap
 * before the debounce resets is dropped rather than calling commit() again.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.ChooseLabelActivity;
import com.live.jk.mine.views.activity.ChooseLabelActivity_ViewBinding;

/**
 * Debounced click binding that forwards to ChooseLabelActivity.commit(); the binding argument is not kept.
 */
public class ChooseLabelCommitClickListener extends DebouncingOnClickListener {
    public final ChooseLabelActivity activity;

    public ChooseLabelCommitClickListener(ChooseLabelActivity_ViewBinding binding, ChooseLabelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.commit();
    }
}
