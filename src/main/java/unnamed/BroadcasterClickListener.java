/*
 * The main screen's view binding builds it with itself and the activity but stores only the
 * activity; each accepted click calls clickBroadcaster, and the explicit super() just runs the
 * debouncing base's setup.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.main.views.activity.MainActivity_ViewBinding;

/**
 * Shows the broadcaster tab of the main screen; the debounced base drops rapid repeat clicks.
 */
public class BroadcasterClickListener extends DebouncingOnClickListener {
    public final MainActivity activity;

    public BroadcasterClickListener(MainActivity_ViewBinding owner, MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.clickBroadcaster();
    }
}
