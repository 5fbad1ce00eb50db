/*
 * Debounced click listener, built by the certification activity's view binding, that calls the
 * activity's clickWeight method on each accepted click.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.BroadcasterCertificationActivity;
import com.live.jk.mine.views.activity.BroadcasterCertificationActivity_ViewBinding;

public class BroadcasterCertClickListener extends DebouncingOnClickListener {
    public final BroadcasterCertificationActivity activity;

    /**
     * The binding owner is received but not stored; the activity is the only reference kept.
     */
    public BroadcasterCertClickListener(BroadcasterCertificationActivity_ViewBinding owner, BroadcasterCertificationActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.clickWeight();
    }
}
