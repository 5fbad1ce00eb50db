/*
 * Picker callback for the certification screen's height wheel; only the first column's index is
 * used, to pick an entry from the activity's heights list.
 */
package unnamed;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.live.jk.mine.views.activity.BroadcasterCertificationActivity;

/**
 * Shows the height picked on the certification screen, with its unit.
 */
public class HeightPickListener implements OnOptionsSelectListener {
    public final BroadcasterCertificationActivity activity;

    public HeightPickListener(BroadcasterCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        // options1 indexes heights directly, so the picker must have been filled from the same
        // list in the same order.
        activity.tvHeight.setText(activity.heights.get(options1).getValue());
    }
}
