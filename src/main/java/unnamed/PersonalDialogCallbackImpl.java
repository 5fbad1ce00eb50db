/*
 * Receives the choice made in the profile screen's report list and forwards it either to the
 * presenter's personalReport2 or to a ClickOtherDialog.
 */
package unnamed;

import com.live.jk.broadcaster.views.activity.PersonalActivity;

/**
 * Reports the profile's user with the reason picked from the list (sent as both type and content),
 * or, for "other", opens the dialog that asks for a written reason.
 */
public class PersonalDialogCallbackImpl implements ActionCallback {
    public final PersonalActivity activity;

    public PersonalDialogCallbackImpl(PersonalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void clickType(String type) {
        activity.presenter.personalReport2(type, type);
    }

    @Override
    public void clickOther() {
        // The written-reason dialog is made only once, kept in activity.dataHelper and wired to
        // activity.clickListener, so later picks of "other" show the same dialog.
        if (activity.dataHelper == null) {
            activity.dataHelper = new ClickOtherDialog(activity);
            activity.dataHelper.clickCallback = activity.clickListener;
        }
        activity.dataHelper.show();
    }
}
