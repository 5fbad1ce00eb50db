/*
 * Writes the gender chosen in SexSelectDialog into the certification screen's tvSex field.
 */
package unnamed;

import com.live.jk.mine.views.activity.BroadcasterCertificationActivity;

/**
 * Shows the gender picked on the certification screen.
 */
public class SexSelectListener implements SexSelectDialog.OnSexSelectListener {
    public final BroadcasterCertificationActivity activity;

    public SexSelectListener(BroadcasterCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSexSelect(String sex) {
        // The label string is shown as is, 男 or 女.
        activity.tvSex.setText(sex);
    }
}
