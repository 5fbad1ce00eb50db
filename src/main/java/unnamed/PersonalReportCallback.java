/*
 * Forwards the ClickCallback's reportOther event to the activity's presenter, passing the user id
 * and image straight to personalReport2.
 */
package unnamed;

import com.live.jk.broadcaster.views.activity.PersonalActivity;

public class PersonalReportCallback implements ClickCallback {
    public final PersonalActivity activity;

    public PersonalReportCallback(PersonalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void reportOther(String uid, String Image) {
        ((PersonalPresenter) activity.presenter).personalReport2(uid, Image);
    }
}
