/*
 * Saves the call price chosen in the settings picker through the settings presenter.
 */
package unnamed;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.live.jk.mine.views.activity.SettingActivity;

/**
 * The call price picked on the settings screen is saved.
 */
public class AnchorSetOptions implements OnOptionsSelectListener {
    public final SettingActivity activity;

    public AnchorSetOptions(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        // Only the first wheel is used: options1 indexes coinOptions, e.g. the third row gives
        // coinOptions.get(2).
        activity.presenter.changeCoin(activity.coinOptions.get(options1));
    }
}
