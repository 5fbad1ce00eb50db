/*
 * Debounced click listener for the feedback screen that calls back() on the stored activity.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.FeedbackActivity;
import com.live.jk.mine.views.activity.FeedbackActivity_ViewBinding;

/**
 * Debounced click binding that forwards to FeedbackActivity.back(); the binding argument is not kept.
 */
public class FeedbackBackClickListener extends DebouncingOnClickListener {
    public final FeedbackActivity activity;

    public FeedbackBackClickListener(FeedbackActivity_ViewBinding binding, FeedbackActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs only for clicks the debouncing base accepts, so repeated quick taps call back() once.
     */
    @Override
    public void doClick(View view) {
        activity.back();
    }
}
