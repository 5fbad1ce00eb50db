/*
 * Handles a pick in the options picker by looking up the chosen province and city names in
 * EditActivity's lists and passing both to the presenter's updateCity.
 */
package unnamed;

import android.view.View;

import com.live.jk.mine.entity.City;
import com.live.jk.mine.entity.Province;
import com.live.jk.mine.views.activity.EditActivity;

import java.util.ArrayList;

public class CityPickerListener implements com.bigkoo.pickerview.listener.OnOptionsSelectListener {
    public final EditActivity activity;

    public CityPickerListener(EditActivity activity) {
        this.activity = activity;
    }

    /**
     * options1 indexes the province list and also the outer city list, and options2 indexes the
     * inner list for that province; options3 is not used.
     */
    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        ((PresenterView2) EditActivity.accessPresenter(activity)).updateCity(((Province) EditActivity.accessProvinces(activity).get(options1)).getProvinceName(), ((City) ((ArrayList) EditActivity.accessCities(activity).get(options1)).get(options2)).getCityName());
    }
}
