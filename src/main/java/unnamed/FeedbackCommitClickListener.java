/*
 * Debounced click listener for the feedback screen that calls clickCommit() on the stored
 * activity.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.FeedbackActivity;
import com.live.jk.mine.views.activity.FeedbackActivity_ViewBinding;

/**
 * Debounced click binding that forwards to FeedbackActivity.clickCommit(); the binding argument is not kept.
 */
public class FeedbackCommitClickListener extends DebouncingOnClickListener {
    public final FeedbackActivity activity;

    public FeedbackCommitClickListener(FeedbackActivity_ViewBinding binding, FeedbackActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs only for clicks the debouncing base accepts, which keeps a fast double tap from
     * committing twice.
     */
    @Override
    public void doClick(View view) {
        activity.clickCommit();
    }
}
