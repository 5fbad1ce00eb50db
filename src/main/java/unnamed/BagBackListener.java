/*
 * Routes a debounced tap on the bag screen's back button to the activity.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.BagActivity;
import com.live.jk.mine.views.activity.BagActivity_ViewBinding;

/**
 * Debounced click binding that forwards to BagActivity.back(); the binding argument is not kept.
 */
public class BagBackListener extends DebouncingOnClickListener {
    public final BagActivity activity;

    public BagBackListener(BagActivity_ViewBinding binding, BagActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener calls doClick only for clicks that pass its debounce; dropped
        // clicks never reach back().
        activity.back();
    }
}
