/*
 * Debounced click listener from the main activity's view binding that calls the activity's close
 * method on each accepted click.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.main.views.activity.MainActivity_ViewBinding;

public class MainCloseClickListener extends DebouncingOnClickListener {
    public final MainActivity activity;

    /**
     * The binding owner is received but not stored; the activity is the only target.
     */
    public MainCloseClickListener(MainActivity_ViewBinding owner, MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.close();
    }
}
