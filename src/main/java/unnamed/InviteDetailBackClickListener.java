/*
 * Turns a click on the bound view into a call of back on the given InviteDetailActivity;
 * DebouncingOnClickListener's onClick decides whether doClick runs.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.InviteDetailActivity;
import com.live.jk.mine.views.activity.InviteDetailActivity_ViewBinding;

/**
 * Debounced click binding that forwards to InviteDetailActivity.back(); the binding argument is not kept.
 */
public class InviteDetailBackClickListener extends DebouncingOnClickListener {
    public final InviteDetailActivity activity;

    public InviteDetailBackClickListener(InviteDetailActivity_ViewBinding binding, InviteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is not passed on.
        activity.back();
    }
}
