/*
 * Forwards each click the debouncing base lets through to MainActivity.clickHome; the binding
 * argument is taken but not stored.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.main.views.activity.MainActivity_ViewBinding;

/**
 * Shows the home tab of the main screen; the debounced base drops rapid repeat clicks.
 */
public class HomeClickListener extends DebouncingOnClickListener {
    public final MainActivity activity;

    public HomeClickListener(MainActivity_ViewBinding owner, MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Nothing else is done here, so the tab switch lies wholly in clickHome.
        this.activity.clickHome();
    }
}
