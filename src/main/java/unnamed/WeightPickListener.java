/*
 * Writes the option the user picked in the weight picker into the certification screen's weight
 * field.
 */
package unnamed;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.live.jk.mine.views.activity.BroadcasterCertificationActivity;

/**
 * Shows the weight picked on the certification screen, with its unit.
 */
public class WeightPickListener implements OnOptionsSelectListener {
    public final BroadcasterCertificationActivity activity;

    public WeightPickListener(BroadcasterCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        // Only the first column's index is used; it indexes the activity's weights list, so that
        // list must match the options the picker was filled with.
        activity.tvWeight.setText(activity.weights.get(options1).getValue());
    }
}
