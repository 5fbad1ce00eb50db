/*
 * Binds one view of the certification screen so that a tap, once the base class lets it through,
 * runs clickName on the activity.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.BroadcasterCertificationActivity;
import com.live.jk.mine.views.activity.BroadcasterCertificationActivity_ViewBinding;

/**
 * Debounced click binding that forwards to BroadcasterCertificationActivity.clickName(); the binding argument is not kept.
 */
public class NameClickListener extends DebouncingOnClickListener {
    public final BroadcasterCertificationActivity activity;

    public NameClickListener(BroadcasterCertificationActivity_ViewBinding binding, BroadcasterCertificationActivity activity) {
        this.activity = activity;
    }

    /**
     * DebouncingOnClickListener calls doClick only for the clicks it lets through, so rapid
     * repeats never reach the activity.
     */
    @Override
    public void doClick(View view) {
        activity.clickName();
    }
}
