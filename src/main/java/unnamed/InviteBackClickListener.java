/*
 * Turns a click on the bound view into a call of back on the given InviteActivity;
 * DebouncingOnClickListener's onClick decides whether doClick runs.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.InviteActivity;
import com.live.jk.mine.views.activity.InviteActivity_ViewBinding;

/**
 * Debounced click binding that forwards to InviteActivity.back(); the binding argument is not kept.
 */
public class InviteBackClickListener extends DebouncingOnClickListener {
    public final InviteActivity activity;

    public InviteBackClickListener(InviteActivity_ViewBinding binding, InviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is not passed on.
        activity.back();
    }
}
