/*
 * Bound by the phone binding screen's view binding; an accepted click calls the activity's
 * commit(), and only the activity is kept from the two constructor arguments.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.BindingPhoneActivity;
import com.live.jk.mine.views.activity.BindingPhoneActivity_ViewBinding;

/**
 * Debounced click binding that forwards to BindingPhoneActivity.commit(); the binding argument is not kept.
 */
public class CommitClickListener2 extends DebouncingOnClickListener {
    public final BindingPhoneActivity activity;

    public CommitClickListener2(BindingPhoneActivity_ViewBinding binding, BindingPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.commit();
    }
}
