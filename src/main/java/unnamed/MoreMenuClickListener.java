/*
 * Turns the "more" menu's choices into actions on the profile screen by reaching its presenter and
 * dialog fields directly.
 */
package unnamed;

import com.live.jk.broadcaster.views.activity.PersonalActivity;

/**
 * Carries out the profile screen's "more" menu: blacklists the user, or opens the report reasons,
 * whose choice goes to the screen's actionListener.
 */
public class MoreMenuClickListener implements MoreMenuCallback {
    public final PersonalActivity activity;

    public MoreMenuClickListener(PersonalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void blacklist() {
        activity.presenter.addToBlackList2();
    }

    @Override
    public void report() {
        // The report dialog is made only once and kept in activity.callHelper, so later reports
        // show the same dialog with the same listener.
        if (activity.callHelper == null) {
            activity.callHelper = new PersonalReportDialog(activity);
            activity.callHelper.listener = activity.actionListener;
        }
        activity.callHelper.show();
    }
}
