/*
 * Each tap builds a new report dialog and gives it the chat screen's listener before showing it,
 * so the dialog's choices go to that listener.
 */
package unnamed;

import android.view.View;

import com.live.jk.message.views.activity.MessageSessionActivity;

/**
 * The chat title's menu button: opens the report menu for the peer.
 */
public class RightImageClickListener implements View.OnClickListener {
    public final MessageSessionActivity activity;

    public RightImageClickListener(MessageSessionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PersonalReportDialog dialog = new PersonalReportDialog(activity);
        dialog.listener = activity.listener;
        dialog.show();
    }
}
