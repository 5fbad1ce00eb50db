/*
 * A plain click listener, not a debounced one, that starts InviteDetailActivity through the invite
 * activity's own launchActivity.
 */
package unnamed;

import android.view.View;

import com.live.jk.mine.views.activity.InviteActivity;
import com.live.jk.mine.views.activity.InviteDetailActivity;

/**
 * The title's right text of the invite screen opens the invite earnings list.
 */
public class InviteTitleRightClickListener implements View.OnClickListener {
    public final InviteActivity activity;

    public InviteTitleRightClickListener(InviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Each click that reaches this listener makes its own launch call.
        activity.launchActivity(InviteDetailActivity.class);
    }
}
