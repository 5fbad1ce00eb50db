/*
 * Turns a click on the bound view into a call of clickShare on the given InviteActivity;
 * DebouncingOnClickListener's onClick decides whether doClick runs.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.InviteActivity;
import com.live.jk.mine.views.activity.InviteActivity_ViewBinding;

/**
 * Debounced click binding that forwards to InviteActivity.clickShare(); the binding argument is not kept.
 */
public class InviteShareClickListener extends DebouncingOnClickListener {
    public final InviteActivity activity;

    public InviteShareClickListener(InviteActivity_ViewBinding binding, InviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is not passed on.
        activity.clickShare();
    }
}
