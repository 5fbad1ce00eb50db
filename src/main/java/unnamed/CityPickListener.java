/*
 * Resolves the picker's selected indexes against the activity's provinces and cities lists;
 * options3 is ignored, so only two levels are used.
 */
package unnamed;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.live.jk.mine.views.activity.BroadcasterCertificationActivity;

/**
 * Keeps the province and city picked on the certification screen and shows them.
 */
public class CityPickListener implements OnOptionsSelectListener {
    public final BroadcasterCertificationActivity activity;

    public CityPickListener(BroadcasterCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        activity.province = activity.provinces.get(options1).getProvinceName();
        // cities is indexed by province first, so picking province 2, city 0 reads cities[2][0].
        activity.city = activity.cities.get(options1).get(options2).getCityName();
        activity.tvCity.setText(activity.province + " " + activity.city);
    }
}
