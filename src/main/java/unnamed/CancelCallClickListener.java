/*
 * Click handler for the cancel button of the in-room warning; it dismisses only the dialog it was
 * given and sends no request.
 */
package unnamed;

import android.view.View;

import com.live.jk.broadcaster.views.activity.PersonalActivity;

/**
 * Gives up the call to a user who is in a room: closes the question.
 */
public class CancelCallClickListener implements View.OnClickListener {
    public final PersonalActivity activity;
    public final ConfirmDialog dialog;

    public CancelCallClickListener(PersonalActivity activity, ConfirmDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
